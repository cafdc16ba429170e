/*
 * Hosts the app's navigation graph and, on startup, fetches a remote status record whose result
 * decides what happens next. While the request runs, the loading overlay blocks the screen. On
 * success the app shows a maintenance or update dialog, loads subscription offerings, sets up ads
 * for non-subscribers and stores the record in MTStatusHelper. On failure with a connection, the
 * app continues in R mode with a mostly empty record. Once a record is stored, observeStatus
 * reacts to later changes to it, and destination changes decide whether the banner strip is
 * visible.
 */
package com.mt.instdown.ui

import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.BuildConfig
import com.mt.instdown.R
import com.mt.instdown.databinding.ActivityMainBinding
import com.mt.instdown.utils.Resource
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.hasInternetConnection
import com.mt.instdown.utils.randomString
import com.mt.instdown.utils.replaceChar
import com.mt.instdown.utils.show
import com.mt.instdown.utils.showAlertMessage
import com.mt.instdown.utils.stringNumberToLetters
import com.mt.mtLibrary.mtAdMobHelper.MTAdMobHelper
import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtLibrary.mtStatusHelper.Status
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    var clickedPPImage = false

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)
    private val viewModel by viewModels<MainViewModel>()
    override fun themeSet() {
        setTheme(R.style.Theme_statusBarTransparent)
    }
    /**
     * Navigation is set up before the status request so that the destination listener is already
     * attached when the nav host is made visible.
     */
    public override fun onCreateActivity() {
        setupNavigation()
        getStatusAn()
    }
    private fun getStatusAn() {
        // The status request sends the app version under "vr" and the device locale's country code
        // under "Ic".
        viewModel.getStatusAnFromRemote(mapOf("vr" to BuildConfig.VERSION_NAME , "Ic" to Locale.getDefault().country)).observe(this) { response ->
            when (response.status) {
                Resource.Status.LOADING -> {
                    showLoading()
                }
                Resource.Status.SUCCESS -> {
                    hideLoading()
                    // A non-empty maintenance text takes precedence, so the update check is
                    // skipped whenever that dialog is shown.
                    if (response.data?.baseMaintenanceText?.isNotEmpty() == true) {
                        showMaintenanceText(response.data!!.baseMaintenanceText!!)
                    }else{
                        // The versions are compared as exact strings, so "1.3" against "1.3.0"
                        // still shows the popup; a null or empty lastVersion never does.
                        if (response.data!!.lastVersion?.isNotEmpty() == true && BuildConfig.VERSION_NAME != response.data!!.lastVersion ){
                            showUpdatePopup()
                        }
                    }
                    MTAdMobHelper.getInstance().adMobSetActivity(this)
                    // These callbacks share the same overlay as the status request, so the overlay
                    // shown here is cleared by a single hideLoading on either success or error.
                    MTRevenuecatHelper.getOfferings(
                        loading = {
                            showLoading()
                        },
                        success = {
                            hideLoading()
                        },
                        error = {
                            hideLoading()
                        }
                    )
                    // maxLimit is force-unwrapped inside the callback, so a successful response
                    // must carry a non-null maxLimit whenever this callback runs.
                    MTRevenuecatHelper.checkIsSubscribeUser(initAdMob =  {
                        initAdMob(response.data!!.maxLimit!!)
                    })
                    // isSubscript is always stored as false here, whatever the response says; the
                    // status record must be set before observeStatus below starts observing it.
                    MTStatusHelper.statusResponseData = Status(
                        annualButtonTitle = response.data!!.annualButtonTitle,
                        annualTitle = response.data!!.annualTitle,
                        features = response.data!!.features,
                        isR = response.data!!.isR,
                        isSubscript = false,
                        maxLimit = response.data!!.maxLimit,
                        monthlyTitle = response.data!!.monthlyTitle,
                        baseMaintenanceText = response.data!!.baseMaintenanceText,
                        lastVersion = response.data!!.lastVersion ,
                        profileMaintenanceText = response.data!!.profileMaintenanceText,
                        urlMaintenanceText = response.data!!.urlMaintenanceText,

                    )
                    observeStatus()
                        binding?.navHostFragment?.show()

                }

                Resource.Status.ERROR -> {
                    hideLoading()
                    // With a connection the app carries on without remote data; without one, the
                    // navigation content is hidden and only the network error alert remains.
                    if (hasInternetConnection(this, this)) {
                        binding?.navHostFragment?.show()
                        MTStatusHelper.setIsR(true)
                        // Positional order is Status's: isSubscript false, isR true (R mode, as
                        // set above), everything else null. Ads are not initialised on this
                        // path.
                        MTStatusHelper.statusResponseData = Status(
                            null, null, null, false, true,
                            null, null, null, null, null, null
                        )
                        observeStatus()
                    } else {
                        binding?.navHostFragment?.gone()
                        showAlertMessage(this, getString(R.string.network_error))
                    }
                }

            }
        }
    }


    /**
     * FLAG_NOT_TOUCHABLE stops the whole window from receiving touches while the overlay is up, so
     * every call must be matched by hideLoading.
     */
    fun showLoading() {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding?.overlayLayout?.show()
        binding?.animationView?.playAnimation()
    }

    /**
     * Clearing the flag is what restores input, and the animation is only paused, not reset.
     */
    fun hideLoading() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        binding?.overlayLayout?.gone()
        binding?.animationView?.pauseAnimation()

    }
    private fun setupNavigation() {
        // The cast throws if the layout has no NavHostFragment under this id, so the layout must
        // contain one before onCreateActivity runs.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHost.navController
        // The subscription flag is read on each destination change, so a change in subscription
        // only affects the banner after the next navigation.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // The banner is shown only on the carousel, reels, stories and saved-post screens,
                // and only for non-subscribers; every other destination hides it.
                R.id.postDetailCarouselFragment -> {showBanner(!MTStatusHelper.getIsSubscript())}
                R.id.postDetailReelsFragment -> {showBanner(!MTStatusHelper.getIsSubscript())}
                R.id.postDetailStoriesFragment -> {showBanner(!MTStatusHelper.getIsSubscript())}
                R.id.savedPostFragment -> {showBanner(!MTStatusHelper.getIsSubscript())}
              else -> { showBanner(false) }
            }
        }
    }
    /**
     * Builds a token from two randomly filled strings. The first carries the two-letter encodings
     * of 13 random positions, written at offsets taken from BuildConfig.URL_ARRAY. The second
     * carries the letter form of the current time, written at those random positions.
     */
    fun generateToken(): String {
        val baseToken = System.currentTimeMillis().toString()
        val randomIndices = mutableListOf<Int>()
        // This loop collects 13 distinct values in 10..97, and the list order is kept because
        // later steps pair each value with the same list index.
        while (randomIndices.size != 13) {
            val randomIndex = (10..97).random()
            if (randomIndex !in randomIndices) {
                randomIndices.add(randomIndex)
            }
        }
        val targetIndices = mutableListOf<Int>()
        // URL_ARRAY must hold at least 13 entries that parse as integers, since the loops below
        // read targetIndices[0] to targetIndices[12].
        for (indexString in BuildConfig.URL_ARRAY) {
            val index = indexString.toInt()
            targetIndices.add(index)
        }
        var result = randomString("", 100)
        randomIndices.forEachIndexed { index, i ->
            val generatedString = stringNumberToLetters(i.toString())
            val char1 = generatedString[0]
            val char2 = generatedString[1]
            val firstIndexToReplace: Int = targetIndices[index]
            val secondIndexToReplace: Int = targetIndices[index]
            result = replaceChar(result, firstIndexToReplace, char1.toString())
            // Each random index takes two adjacent slots, at n and n+1. For example, a target of
            // 40 writes char1 at 40 and char2 at 41.
            result = replaceChar(result, secondIndexToReplace + 1, char2.toString())
        }
        // The time string must convert to at least 13 letters, because indices 0 to 12 are read in
        // the loop below.
        val baseTokenlettre = stringNumberToLetters(baseToken)
        var token = randomString("", 124)
        randomIndices.forEachIndexed { index, i ->
            token = replaceChar(token, i, baseTokenlettre[index].toString())
        }
        return result+token
    }
    /**
     * The SDK is initialised first, then the interstitial, rewarded and app-open units are set up
     * with the "Tw" preferences, then the limit is applied. The banner is loaded last, but its
     * visibility is still decided by showBanner.
     */
    fun initAdMob(maxLimit :Int) {
        MTAdMobHelper.getInstance().initAdMob(applicationContext)
        val interstitialAdId = getString(R.string.interstitial_unit_id)
        val rewardedAdId = getString(R.string.rewarded_unit_id)
        val adPreferences = getSharedPreferences("Tw", MODE_PRIVATE)
        val appOpenAdId = getString(R.string.app_open_unit_id)
        MTAdMobHelper.getInstance().initAdsAndAppOpen(
            interstitialUnitId = interstitialAdId,
            rewardedUnitId = rewardedAdId,
            sharedPreferences = adPreferences,
            appOpenUnitID = appOpenAdId,
            application = application
             )
        MTAdMobHelper.getInstance().setMaxLimit(maxLimit)
        initBannerAds()
    }
    private fun initBannerAds() {
        val adRequest = AdRequest.Builder().build()
        binding?.adView?.loadAd(adRequest)
    }
    private fun showBanner(show: Boolean) {
        if (show){
            binding?.bannerLayout?.show()
        }else{
            binding?.bannerLayout?.gone()
        }
    }

    /**
     * The dialog cannot be cancelled, and OK only dismisses it, so the rest of the success path
     * still runs after it appears.
     */
    private fun showMaintenanceText(message: String){
    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        .setMessage(message)
        .setPositiveButton(
            resources.getString(
                R.string.ok
            )
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        .setCancelable(false)
        .show()
}
    /**
     * Both buttons only dismiss the dialog, and the code shown here takes no further action for
     * either one.
     */
    private fun showUpdatePopup() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
            .setTitle(getString(R.string.update_title))
            .setMessage(getString(R.string.update_message))
            .setPositiveButton(getString(R.string.update_message_button_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.update_message_not_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }
    private fun observeStatus() {
        // A record whose isR is null triggers a new status fetch, which in turn calls
        // observeStatus again. A subscribed record removes the app-open ad.
        MTStatusHelper.getStatusLiveData().observe(this) {
            if (it.isR == null) {
                getStatusAn()
            }
            if (it.isSubscript == true) {
                MTAdMobHelper.getInstance().removeAppOpen()
            }
        }
    }





    }
