/*
 * Runs the home screen, where a search field's find button sorts the typed text into a post link,
 * a username or invalid input. Post links and usernames go through HomeViewModel, and the result
 * opens the matching detail screen with its items packed into parcelable lists. Each request's
 * LiveData is observed on the view lifecycle: LOADING shows the host activity's loading overlay,
 * and ERROR or SUCCESS clears it. MTStatusHelper flags are read on every click and applied again
 * on each status emission, which switches labels, icons and error toasts and decides whether a
 * banner ad is added. The help and premium buttons open a prefilled mail intent and, once
 * offerings load, the subscription screen.
 */
package com.mt.instdown.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.databinding.FragmentHomeBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.viewpager.ViewPagerFragmentDirections
import com.mt.instdown.utils.Resource
import com.mt.instdown.utils.getDeviceWidth
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.hideKeyboard
import com.mt.instdown.utils.isInstagramUrl
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.showAlertMessage
import com.mt.instdown.utils.showToastMessage
import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtcustomviews.data.ContentParcelizeList
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {
    /**
     * Scoped to this fragment by viewModels(); both network lookups below go through it.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding {
        // Inflates with the fragment's own layoutInflater and passes no container, so the root is
        // not attached here.
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreate() {
        super.onFragmentCreate()

        binding.helpButton.setMarginTopToStatusBar(14, 14, 0, 0)

        // initViews applies the MTStatusHelper flags once, then observeStatus applies them again
        // on each later status emission.
        initViews()
        observeStatus()
    }

    override fun onResume() {
        super.onResume()
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // Set again on every resume, so the status bar uses light icons whenever this screen comes
        // back to the foreground.
        windowInsetsController.isAppearanceLightStatusBars = false

        // Paired with removeAllInitial in onStop, so this setup runs once for each time the screen
        // becomes visible.
        binding.searchView.setClipboard(requireActivity(), binding.root)
    }

    override fun onStop() {
        super.onStop()
        binding.searchView.removeAllInitial(binding.root)
    }

    private fun initViews() {
        binding.rootLayout.setOnClickListener {
            hideKeyboard(requireActivity())
        }

        binding.searchView.setWindowListener()
        binding.searchView.setFindButtonClickListener {
            // Example routing: "someuser" fails isInstagramUrl, is non-empty and is not a valid
            // URL, so it reaches getUserInfo unless isR is set. An empty string, or a valid URL
            // that fails isInstagramUrl, falls to the last branch and only shows a toast.
            val isInstagramPostOrReelsUrl = binding.searchView.getUrlOrUsername().isInstagramUrl()

            if (isInstagramPostOrReelsUrl) {
                // While isR is set, links containing "/stories/" are rejected with the same
                // url_error_2 toast instead of being looked up.
                if (MTStatusHelper.isR && binding.searchView.getUrlOrUsername().contains("/stories/")) {
                    showToastMessage(this, getString(R.string.url_error_2))
                } else {
                    getPostDetail()
                }
            } else if (binding.searchView.getUrlOrUsername().isNotEmpty() && !URLUtil.isValidUrl(binding.searchView.getUrlOrUsername())) {
                // While isR is set, username lookups are blocked completely.
                if (MTStatusHelper.isR) {
                    showToastMessage(this, getString(R.string.url_error_2))
                } else {
                    getUserInfo()
                }
            } else {
                if (MTStatusHelper.isR) {
                    showToastMessage(this, getString(R.string.url_error_2))
                } else {
                    showToastMessage(this, getString(R.string.url_error))
                }
            }
        }

        binding.helpButton.setOnClickListener {
            sendHelpEmail()
        }

        binding.premiumButton.setOnClickListener {
            // The overlay goes up before the offerings fetch and comes down in its callback,
            // whatever the result; the subscription screen opens only when inAppPurchaseList is
            // non-empty.
            showLoading(true)
            MTRevenuecatHelper.getOfferingsWithAction {
                showLoading(false)
                if (MTRevenuecatHelper.inAppPurchaseList.size > 0) {
                    openSubscriptionFragment()
                } else {
                    showToastMessage(this, "Package not available.")
                }
            }
        }

        binding.howToAddBookmarkButton.setOnClickListener {
            navigateFragment(null, R.id.action_viewPagerFragment_to_howToMakeBottomSheet)
        }

        initForRorNot()
    }

    /**
     * Requires the host activity to be MainActivity, because the cast throws otherwise;
     * getPostDetail and getUserInfo depend on the same cast for generateToken.
     */
    fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            (requireActivity() as MainActivity).showLoading()
        } else {
            (requireActivity() as MainActivity).hideLoading()
        }
    }

    private fun getPostDetail() {
        // A fresh token is generated for each request, and the raw search text is sent as postURL.
        val mapParams = mapOf<String, String>(
            "token" to (requireActivity() as MainActivity).generateToken(),
            "postURL" to binding.searchView.getUrlOrUsername()
        )
        // A new LiveData is observed on every find click, scoped to viewLifecycleOwner.
        viewModel.getPostDetail(mapParams).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showLoading(true)
                }

                Resource.Status.ERROR -> {
                    showAlertMessage(requireActivity(), getString(R.string.post_detail_not_found))
                    showLoading(false)
                }

                Resource.Status.SUCCESS -> {
                    // Success needs both a postDetail and a non-empty owner username; anything
                    // else falls through to the maintenance or not-found alert.
                    if (it.data?.postDetail != null && it.data!!.owner.username != "") {
                        val timeline = ContentParcelizeList()
                        // Null content entries are dropped, so the list passed on may be shorter
                        // than contents, or empty.
                        it.data!!.postDetail.contents?.forEach {
                            if (it != null) {
                                timeline.add(it)
                            }
                        }
                        // Only "Story" and "Reels" open the reels screen, which also receives the
                        // type; any other value opens the carousel screen. Both screens require a
                        // non-null shortcode.
                        if (it.data!!.postDetail.type == "Story" || it.data!!.postDetail.type == "Reels") {
                            val action = ViewPagerFragmentDirections.actionGlobalPostDetailReelsFragment(
                                it.data!!.owner,
                                timeline,
                                it.data!!.postDetail.shortcode!!,
                                it.data!!.postDetail.type
                            )
                            navigateFragment(action)
                        } else {
                            val action = ViewPagerFragmentDirections.actionGlobalPostDetailCarouselFragment(
                                timeline,
                                it.data!!.owner,
                                it.data!!.postDetail.shortcode!!
                            )
                            navigateFragment(action)
                        }
                    } else {
                        // Non-empty maintenance text from MTStatusHelper takes priority over the
                        // generic not-found message.
                        if (MTStatusHelper.urlMaintenanceText != null && MTStatusHelper.urlMaintenanceText!!.isNotEmpty()) {
                            showAlertMessage(requireActivity(), MTStatusHelper.urlMaintenanceText!!)
                        } else {
                            showAlertMessage(requireActivity(), getString(R.string.post_detail_not_found))
                        }
                    }

                    showLoading(false)
                }
            }
        }
    }

    private fun getUserInfo() {
        val mapParams = mapOf<String, String>(
            "token" to (requireActivity() as MainActivity).generateToken(),
            "username" to binding.searchView.getUrlOrUsername()
        )
        viewModel.getUserInfo(mapParams).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    showLoading(true)
                }

                Resource.Status.ERROR -> {
                    showAlertMessage(requireActivity(), getString(R.string.post_detail_not_found))
                    showLoading(false)
                }

                Resource.Status.SUCCESS -> {
                    // Null timeline entries are skipped, and a missing feed or timeline yields an
                    // empty list.
                    val timeline = TimeLineParcelizeList()
                    it.data?.feed?.timeline?.forEach {
                        if (it != null) {
                            timeline.add(it)
                        }
                    }

                    // The overlay is cleared before branching, so it is hidden on both the
                    // navigate and the alert paths.
                    showLoading(false)
                    // A status above zero counts as a found user. A null hasNextPage becomes
                    // false, and a null cursor is passed on as the string "null".
                    if (it.data!!.status!! > 0) {
                        val action = ViewPagerFragmentDirections.actionGlobalUserSearchFragment(
                            it.data!!.user!!,
                            timeline,
                            it.data!!.feed?.hasNextPage == true,
                            it.data!!.feed?.cursor.toString()
                        )
                        navigateFragment(action)

                    } else {
                        if (MTStatusHelper.profileMaintenanceText != null && MTStatusHelper.profileMaintenanceText!!.isNotEmpty()) {
                            showAlertMessage(requireActivity(), MTStatusHelper.profileMaintenanceText!!)
                        } else {
                            showAlertMessage(requireActivity(), getString(R.string.user_not_found))
                        }
                    }
                }
            }
        }
    }

    private fun sendHelpEmail() {
        // The leading blank lines leave room for the user's message above the device details.
        val deviceInfo = StringBuilder()
        deviceInfo.append("\n\n\n\n\n")
        deviceInfo.append("App Version: 1.0.2\n")
        deviceInfo.append("Android Version: ${Build.VERSION.RELEASE}\n")
        deviceInfo.append("Device Model: ${Build.MANUFACTURER} ${Build.MODEL}\n")
        deviceInfo.append("Language: ${Locale.getDefault()}\n")

        // The device's ANDROID_ID is included in the mail body as the UUID line.
        val androidId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
        deviceInfo.append("UUID: $androidId\n")

        // The clipboard link is appended only when it exists, is not the literal text "null" and
        // passes isInstagramUrl.
        if (binding.searchView.clipboardUri != null && binding.searchView.clipboardUri != "null" && binding.searchView.clipboardUri.toString()
                .isInstagramUrl()
        ) {
            deviceInfo.append("Clipboard Link: ${binding.searchView.clipboardUri}")
        }

        val feedbackEmail = "support@mail.example"

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayListOf(feedbackEmail))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Support Team")
        intent.putExtra(Intent.EXTRA_TEXT, deviceInfo.toString())

        // The mailto URI repeats the subject and body, alongside the extras set above.
        val data: Uri = Uri.parse("mailto:$feedbackEmail?subject=Feedback - Support Team&body=$deviceInfo")
        intent.data = data
        // ActivityNotFoundException is thrown when no app handles the intent; the dialog's OK
        // button then opens a web page through ACTION_VIEW.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                .setMessage(getString(R.string.can_send_mail))
                .setPositiveButton(
                    resources.getString(R.string.ok)
                ) { dialog, _ ->
                    val i = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://mail.google.com"))
                    startActivity(i)
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun openSubscriptionFragment() {
        // Uses a global action id, so it can be called from the premium button's callback wherever
        // this fragment sits in the graph.
        navigateFragment(null, R.id.action_global_subscriptionFragment)
    }

    private fun initBannerAds() {
        // The listener waits for the first layout pass so bannerLayout has a measured height, then
        // removes itself so that pass adds exactly one AdView. Each call to this method registers
        // a fresh listener, which adds nothing once a banner is in place.
        binding.bannerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A banner is already present, so this listener only unregisters itself.
                if (binding.bannerLayout.childCount > 0) {
                    binding.bannerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                // Example: a 1080 px wide device and a 165 px container at density 2.75 give an ad
                // size of 392 × 60 dp, since pxToDp truncates.
                val adSize = AdSize(
                    pxToDp(requireActivity().getDeviceWidth()),
                    pxToDp(binding.bannerLayout.height)
                )
                val adView = AdView(requireContext())
                adView.setAdSize(adSize)
                adView.adUnitId = getString(R.string.banner_unit_id_2)
                binding.bannerLayout.addView(adView)
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                // Unregistered after the single AdView is added, so later layout passes do not
                // create another banner.
                binding.bannerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Uses the system display density rather than the activity's, and the Int conversion truncates
     * toward zero: 100 px at density 3.0 gives 33 dp.
     */
    private fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun observeStatus() {
        // Every emission re-runs initForRorNot, so the banner, labels and premium button follow
        // the latest flags while the view exists.
        MTStatusHelper.getStatusLiveData().observe(viewLifecycleOwner) {
            initForRorNot()
        }
    }

    /**
     * Runs once from initViews and again on every status emission, so the labels, icon and banner
     * follow the current MTStatusHelper flags.
     */
    private fun initForRorNot() {
        // Only the isR branch sets the search title, and only the other branch sets the help
        // button's drawable; neither undoes what the other branch set.
        if (MTStatusHelper.isR) {
            binding.searchView.setEditTextTitle(getString(R.string.please_insert_instagram_post_or_reels_link))
            binding.howToAddBookmarkButton.text = getString(R.string.how_to_add_bookmark)
        } else {
            binding.howToAddBookmarkButton.text = getString(R.string.how_to_make_download)
            binding.howToAddBookmarkButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_how_to_download,
                0,
                0,
                0
            )
        }

        // Subscribed users get no banner. Every other call to initBannerAds adds another
        // banner-loading listener, which loads a banner only while the container has none.
        if (MTStatusHelper.isSubscript) {
            // Along with hiding the banner container, the premium button switches to its
            // subscribed label and icon.
            binding.bannerLayout.gone()
            binding.premiumButton.text = getString(R.string.premium)
            binding.premiumButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_premium, 0, 0, 0)
        } else {
            initBannerAds()
        }
    }
}
