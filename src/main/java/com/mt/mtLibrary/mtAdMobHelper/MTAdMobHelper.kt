/*
 * Loads rewarded and interstitial ads and, when asked, picks one outcome for the caller: show an
 * ad, send the user to the store, or report a first run. Every outcome reaches the caller through
 * IAdMobAction.openAdMob. The singleton holds the shared state: unit ids, preferences, the host
 * activity and the two loaded-ad references. Load callbacks fill those references, and the show
 * paths clear them. Preferences keep a first-run flag and a call counter, which is checked against
 * maxLimit. initAdsAndAppOpen also builds the MTAppOpenManager that shows app-open ads on each
 * return to the foreground.
 */
package com.mt.mtLibrary.mtAdMobHelper

import android.app.Activity
import android.app.Application
import android.content.ContentValues.TAG
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Process-wide singleton. adMobSetActivity must run before initAdsAndAppOpen or
 * showAdsIfIsAvailable, because both ad loads dereference the activity with !!.
 */
class MTAdMobHelper {
    private var interstitialUnitId: String = ""
    private var rewardedUnitId: String = ""
    private var appOpenUnitId: String = ""
    /**
     * The download count must go above this value before showAds stops offering ads and reports
     * ONLY_OPEN_STORE. It defaults to 1000 and setMaxLimit changes it.
     */
    private var maxLimit = 1000
    /**
     * Supplies the applicationContext for every ad load and hosts every full-screen show; it stays
     * until adMobSetActivity replaces it.
     */
    private var activity: Activity? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * A non-null value here or in mRewardedAd means a loaded ad is ready. Load callbacks set these
     * references; starting a load, a failed load, or using the ad clears them.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    private var tag = "AdMobHelper"
    private var appOpenManager: MTAppOpenManager? = null
    private var application: Application? = null
    /**
     * Set to true only on the branch of showAds that reports OPEN_STORE_AND_DOWNLOAD.
     */
    internal var downloadVideo = false


    companion object {
        @Volatile
        private var INSTANCE: MTAdMobHelper? = null

        @JvmStatic
        fun getInstance(): MTAdMobHelper {
            // The volatile read skips the lock once the instance exists. The second check inside
            // the lock stops two racing threads from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MTAdMobHelper().also { INSTANCE = it }
            }
        }
    }

    fun adMobSetActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Starts the Mobile Ads SDK with an empty completion listener, so callers get no signal when
     * setup finishes; nothing else in this class calls it.
     */
    fun initAdMob(context: Context) {
        MobileAds.initialize(context) {
        }
    }

    fun initAdsAndAppOpen(
        interstitialUnitId: String,
        rewardedUnitId: String,
        sharedPreferences: SharedPreferences,
        appOpenUnitID: String,
        application: Application
    ) {
        this.interstitialUnitId = interstitialUnitId
        this.rewardedUnitId = rewardedUnitId
        this.sharedPreferences = sharedPreferences
        this.appOpenUnitId = appOpenUnitID
        this.application = application
        // Both ad loads start right away; after that, initAppOpen builds a new MTAppOpenManager.
        // Every call of this method builds another manager, and removeAppOpen reaches only the
        // most recent one.
        initAds(interstitialUnitId, rewardedUnitId, sharedPreferences)
        initAppOpen(appOpenUnitId, application)
    }

    /**
     * Detaches the app-open manager from lifecycle events; does nothing if initAdsAndAppOpen has
     * not run.
     */
    fun removeAppOpen() {
        appOpenManager?.removeAppOpen()
    }

    private fun initAds(
        interstitialUnitId: String,
        rewardedUnitId: String,
        sharedPreferences: SharedPreferences
    ) {
        this.interstitialUnitId = interstitialUnitId
        this.rewardedUnitId = rewardedUnitId
        this.sharedPreferences = sharedPreferences

        initInterstitialAds()
        initRewardedAds()
    }

    private fun initAppOpen(
        appOpenUnitID: String,
        application: Application
    ) {
        this.appOpenUnitId = appOpenUnitID
        // The constructor registers the manager for lifecycle events at once, so it reacts from
        // the next time the app comes to the foreground.
        appOpenManager = MTAppOpenManager(application, appOpenUnitID)

    }

    /**
     * Takes effect on the next showAds and has no range check. For example, a limit of -1 makes a
     * count of 0 already exceed it.
     */
    fun setMaxLimit(limit: Int) {
        maxLimit = limit
    }


    internal fun showAdsIfIsAvailable(
        adMobAction: IAdMobAction,
        loading: () -> Unit,
        running: () -> Unit
    ) {
        // A loaded ad is shown at once (on a first run showAds takes the FIRST_RUN path and
        // displays none); otherwise fresh ads are loaded and polled for.
        if (adIsAvailable()) {
            showAds(adMobAction)
        } else {
            // Counts poll attempts. Each check at 1 s through 20 s increments it from 1 to 21 and
            // reposts. The check at about 21 s sees 21, takes the else branch and calls showAds
            // with no ad loaded.
            var callTime = 1
            // loading() signals the wait. running() is called just before showAds on both exits of
            // the poll, so callers can pair the two.
            loading()
            // Both loads restart, and each clears its reference first, so the poll only sees ads
            // from these new requests.
            initRewardedAds()
            initInterstitialAds()
            // The main looper runs the polling, and showAds with it, on the main thread whatever
            // thread made the call.
            val handler = Handler(Looper.getMainLooper())
            // Polls once a second until an ad is loaded or the retries run out.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (adIsAvailable()) {
                        Log.v("adsAvaliable", "adIsAvailable")
                        running()
                        showAds(adMobAction)
                    } else {
                        if (callTime <= 20) {
                            Log.v("adsAvaliable", "callTime<=20")
                            callTime++
                            handler.postDelayed(this, 1000)
                        } else {
                            Log.v("adsAvaliable", "else")
                            // Timeout path: showAds will report FIRST_RUN, ONLY_OPEN_STORE or
                            // OPEN_STORE_AND_DOWNLOAD, since no ad is loaded.
                            running()
                            showAds(adMobAction)
                        }
                    }
                }
            }, 1000)
        }
    }


    /**
     * Checks in fixed order: first run, then the count limit, then a rewarded ad over an
     * interstitial, then the store fallback. For example, when it is not a first run, a count of
     * 1001 with maxLimit 1000 gives ONLY_OPEN_STORE even with an ad loaded.
     */
    private fun showAds(
        adMobAction: IAdMobAction
    ) {
        if (isFirstRun()) {
            adMobAction.openAdMob(AdMobType.FIRST_RUN)

        } else
            if (getDownloadCount() > maxLimit) {
                adMobAction.openAdMob(AdMobType.ONLY_OPEN_STORE)
            } else
                if (mRewardedAd != null) {
                    showRewardedAds(adMobAction)
                } else if (mInterstitialAd != null) {
                    showInterstitialAds(adMobAction)
                } else {
                    downloadVideo = true
                    adMobAction.openAdMob(AdMobType.OPEN_STORE_AND_DOWNLOAD)
                }
        // Runs after every branch, FIRST_RUN and ONLY_OPEN_STORE included, so it counts calls
        // rather than downloads. Starting from 0 with the default limit, the 1002nd call is the
        // first to see a count above 1000.
        setDownloadCount(getDownloadCount() + 1)
    }

    /**
     * Clearing first makes adIsAvailable false until the asynchronous load callback stores a new
     * ad or fails.
     */
    private fun initInterstitialAds() {
        mInterstitialAd = null
        var adRequest = AdRequest.Builder().build()

        this.activity!!.let {
            InterstitialAd.load(
                it.applicationContext,
                interstitialUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(tag, adError.toString())
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(tag, "Ad was loaded.")
                        // The mediation adapter name is logged only when the response reports one.
                        val mediationAdapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
                        if (mediationAdapterClassName != null) {
                            Log.d(
                                "mediationClassName",
                                mediationAdapterClassName
                            )
                        }
                        mInterstitialAd = interstitialAd
                    }
                })
        }
    }

    /**
     * Same pattern as initInterstitialAds, for the rewarded unit id and mRewardedAd.
     */
    private fun initRewardedAds() {
        mRewardedAd = null
        var adRequest = AdRequest.Builder().build()
        this.activity!!.let {
            RewardedAd.load(
                it.applicationContext,
                rewardedUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(tag, adError.toString())
                        mRewardedAd = null
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.d(tag, "Ad was loaded.")
                        val mediationAdapterClassName = rewardedAd.responseInfo.mediationAdapterClassName
                        if (mediationAdapterClassName != null) {
                            Log.d(
                                "mediationClassName",
                                mediationAdapterClassName
                            )
                        }
                        mRewardedAd = rewardedAd
                    }
                })
            mRewardedAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(tag, "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(tag, "Ad dismissed content fullscreen ct.")
                        mRewardedAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.e(tag, "Ad failed to show fullscreen content.")
                        mRewardedAd = null
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(tag, "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(tag, "Ad recorded an impression.")
                    }

                }

        }
    }

    /**
     * REWARDED is reported only from the reward listener, that is, when the user earns the reward.
     * If the ad is closed without a reward, nothing is reported here. The reload at the end clears
     * the reference as soon as show is called.
     */
    private fun showRewardedAds(
        adMobAction: IAdMobAction
    ) {
        if (mRewardedAd != null) {
            mRewardedAd?.show(this.activity!!) {
                Log.d(tag, "User earned the reward.")
                mRewardedAd = null
                adMobAction.openAdMob(AdMobType.REWARDED)
            }
        } else {
            Log.d(tag, "The rewarded ad wasn't ready yet.")
        }
        initRewardedAds()
    }

    /**
     * INTERSTITIAL_AD is reported from the dismiss or show-failure callback, not when show
     * returns. If no ad is loaded, nothing is reported and no reload starts.
     */
    private fun showInterstitialAds(
        adMobAction: IAdMobAction
    ) {
        if (mInterstitialAd != null) {
            // The callback is attached before show so dismissal, or a failure to show, reports
            // INTERSTITIAL_AD.
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdClicked() {
                        // Called when a click is recorded for an ad.
                        Log.d(TAG, "Ad was clicked.")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(TAG, "Ad dismissed fullscreen content.")
                        mInterstitialAd = null
                        adMobAction.openAdMob(AdMobType.INTERSTITIAL_AD)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e(TAG, "Ad failed to show fullscreen content.")
                        mInterstitialAd = null
                        adMobAction.openAdMob(AdMobType.INTERSTITIAL_AD)
                    }

                    override fun onAdImpression() {
                        // Called when an impression is recorded for an ad.
                        Log.d(TAG, "Ad recorded an impression.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d(TAG, "Ad showed fullscreen content.")
                    }
                }
            if (mInterstitialAd != null)
                mInterstitialAd?.show(this.activity!!)
            // Starts the replacement load right after show, so adIsAvailable is false until that
            // load finishes.
            initInterstitialAds()
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }


    private fun getDownloadCount(): Int {
        // Before initAdsAndAppOpen stores the preferences, this returns 0.
        return sharedPreferences?.getInt("DownloadCount", 0) ?: 0
    }

    fun isFirstRun(): Boolean {
        // Stays true until setIsFirstRun writes false; it returns false while no preferences are
        // stored, so in that state showAds never reports FIRST_RUN.
        return sharedPreferences?.getBoolean("IsFirstRun", true) ?: false
    }

    private fun setDownloadCount(downloadCount: Int) {
        sharedPreferences?.edit()?.putInt("DownloadCount", downloadCount)?.apply()
    }

    /**
     * The caller decides when the first run ends; apply() writes to disk asynchronously, but later
     * reads see the new value at once.
     */
    fun setIsFirstRun() {
        sharedPreferences?.edit()?.putBoolean("IsFirstRun", false)?.apply()
    }

    private fun adIsAvailable(): Boolean = mRewardedAd != null || mInterstitialAd != null
}
