/*
 * Shows an app-open ad each time the whole app returns to the foreground. The process-level
 * ON_START event drives showAdIfAvailable, and the activity callbacks keep currentActivity
 * pointing at the activity in front, which hosts the ad. fetchAd caches at most one ad. Dismissal,
 * a failure to show, or a foreground event with no ad ready all trigger another fetch. The
 * constructor registers both listeners, and removeAppOpen undoes both.
 */
package com.mt.mtLibrary.mtAdMobHelper

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

class MTAppOpenManager(myApplication: Application?, appOpenUnitID: String) :
    ActivityLifecycleCallbacks,
    LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAdLoadCallback? = null
    /**
     * Set by onActivityStarted and onActivityResumed, cleared by onActivityDestroyed;
     * showAdIfAvailable uses it with !!.
     */
    private var currentActivity: Activity? = null
    private var myApplication: Application? = null
    /**
     * True from the showed callback until dismissal, so an ON_START while an ad is on screen does
     * not show a second one.
     */
    private var isShowingAd = false
    private var appOpenUnitID = ""


    init {
        this.myApplication = myApplication
        this.appOpenUnitID = appOpenUnitID
        this.myApplication?.registerActivityLifecycleCallbacks(this)
        // ProcessLifecycleOwner reports ON_START for the whole app, not for each activity, so
        // switching between the app's own activities does not show an ad.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    }

    fun removeAppOpen() {
        this.myApplication?.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }


    private val logTag = "AppOpenManager"
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Example: on the first foreground no ad is cached, so this only starts a fetch; the
        // loaded ad is shown on the next foreground.
        showAdIfAvailable()
        Log.d(logTag, "onStart")
    }
    /**
     * Skips the request while an ad is cached. A failed load is ignored and retried on the next
     * ON_START or after a dismissal. It needs a non-null application, because it uses !!.
     */
    fun fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(
            myApplication!!,
            appOpenUnitID, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
        )
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    private fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(logTag, "Will show ad.")
            // The callbacks are attached before show so that the end of the ad clears the cache
            // and starts a refetch.
            val fullScreenContentCallback:
                    FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    // Drops the ad that could not show and fetches a replacement for the next
                    // foreground.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        fetchAd()
                    }
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                    }
                }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // Needs an activity that has already started, because currentActivity is used with !!.
            appOpenAd?.show(currentActivity!!)
        } else {
            Log.d(logTag, "Can not show ad.")
            // With an ad already showing, fetchAd returns at once because the cached ad is still
            // present.
            fetchAd()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // Updated on both start and resume so the host is the activity most recently brought to
        // the front.
        currentActivity = activity
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

}
