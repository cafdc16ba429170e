package com.mt.instdown

import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class InstDownApplication : Hilt_InstDownApplication() {

    override fun onCreate() {
        super.onCreate()
        // Purchases.sharedInstance is used from MainActivity on, so billing is configured here.
        MTRevenuecatHelper.initRevenuecat(this, BuildConfig.gsk)
    }
}
