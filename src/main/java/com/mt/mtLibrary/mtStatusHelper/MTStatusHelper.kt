package com.mt.mtLibrary.mtStatusHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Every setter mutates one shared Status, so observers receive that same instance each time.
 */
object MTStatusHelper {

    private var mdLiveData=MutableLiveData<Status>()

    private var md=Status(null, null, null, false, false, null, null, null, null, null, null)

    /**
     * Every field but isSubscript (set by setSubscriptionData alone) is copied into the shared
     * Status. Setting LiveData.value needs the main thread.
     */
    var statusResponseData: Status
        get() = md
        set(status) {
        md.annualButtonTitle=status.annualButtonTitle
        md.annualTitle=status.annualTitle
        md.features=status.features
        md.isR=status.isR
        md.maxLimit=status.maxLimit
        md.monthlyTitle=status.monthlyTitle
        md.baseMaintenanceText=status.baseMaintenanceText
        md.lastVersion=status.lastVersion
        md.profileMaintenanceText=status.profileMaintenanceText
        md.urlMaintenanceText=status.urlMaintenanceText
        mdLiveData.value=md
    }
    fun setSubscriptionData(isSubscript: Boolean){
        md.isSubscript = isSubscript
        mdLiveData.value = md
    }
    fun getMd():LiveData<Status>{
        return mdLiveData
    }

    /**
     * Throws until isR has been set.
     */
    fun getIsR(): Boolean {
        return md.isR!!
    }
    val isR: Boolean get() = getIsR()

    /**
     * Observers are not notified.
     */
    fun setIsR(isR: Boolean) {
        md.isR = isR
    }

    fun getIsSubscript(): Boolean {
        return md.isSubscript!!
    }
    val isSubscript: Boolean get() = getIsSubscript()

    fun getMaxLimit(): Int {
        return md.maxLimit!!
    }

    fun getProfileMaintenanceText(): String? {
        return md.profileMaintenanceText
    }
    @get:JvmName("profileMaintenanceText") val profileMaintenanceText: String? get() = md.profileMaintenanceText

    val urlMaintenanceText: String? get() {
        return md.urlMaintenanceText
    }
}
