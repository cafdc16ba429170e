/*
 * Shows a post's media items in a slider, with an owner header, a bookmark action and a download
 * action. onFragmentCreate wires the buttons, fills the slider once layout is measured and then
 * creates the download manager. The slider's current position picks the item for bookmarking and
 * downloading. It is saved into the view model when the fragment is destroyed and restored the
 * next time the slider is filled. Tapping the owner's picture fetches user info, then either opens
 * that user's feed or shows an alert; the loading indicator is driven through MainActivity.
 */
package com.mt.instdown.ui.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.databinding.FragmentPostDetailCarouselBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.utils.Resource
import com.mt.instdown.utils.getDeviceHeight
import com.mt.instdown.utils.getDeviceWidth
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.loadImagesWithGlidePlaceHolder
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.showAlertMessage
import com.mt.mtLibrary.mtDownloadManager.DownloadFile
import com.mt.mtLibrary.mtDownloadManager.MTDownloadManager
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtcustomviews.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class PostDetailCarouselFragment :
    Hilt_PostDetailCarouselFragment<FragmentPostDetailCarouselBinding>() {
    /**
     * Created at the end of onFragmentCreate. Because downloadPost uses a safe call, a download
     * request made while this is null does nothing.
     */
    private var downloadManager: MTDownloadManager? = null
    private val args: PostDetailCarouselFragmentArgs by navArgs()
    private val viewModel: PostDetailViewModel by viewModels()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPostDetailCarouselBinding =
        FragmentPostDetailCarouselBinding.inflate(layoutInflater, container, false)


    /**
     * initViews installs the listeners, and customViewSetData only defers work to the first
     * pre-draw. initDownloadManager runs last.
     */
    override fun onFragmentCreate() {
        super.onFragmentCreate()
        initViews()
        customViewSetData()
        initDownloadManager()
    }

    override fun onDestroyFragment() {
        super.onDestroyFragment()
        // The saved position is read back in customViewSetData's pre-draw callback, so the slider
        // reopens on the item that was last shown.
        viewModel.carouselLastVisibleItem = binding.customSliderView.currentItemPosition
    }

    private fun initViews() = binding.apply {
        // Makes the status bar icons dark so they show against a light background.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = true
        backButton.setMarginTopToStatusBar(14, 14, 0, 0)
        backButton.setOnClickListener {
            goBack()
        }
        addToBookmarkVideoButton.setOnClickListener { goAddCollections() }
        downloadButton.setOnClickListener { downloadPost() }
        profileViewIsActiveOrNot()
        // Under the isR flag, the bookmark moves to bookmarkForRv and the download button is
        // hidden, so only the collections path is left.
        if (MTStatusHelper.isR) {
            initForR()
        }
    }

    private fun initForR() = binding.apply {
        addToBookmarkVideoButton.gone()
        bookmarkForRv.show()
        bookmarkForRv.setOnClickListener {
            goAddCollections()
        }
        downloadButton.gone()
    }

    private fun goAddCollections() {
        // Describes the slide currently shown. With more than one post the type is "Carousel"
        // whatever the slide is. With a single post whose isVideo is true, the type is "Video",
        // otherwise "Image".
        val post = PostDetail(
            collectionId = 0,
            isVideo = args.posts[binding.customSliderView.currentItemPosition].isVideo,
            imgUrl = args.posts[binding.customSliderView.currentItemPosition].thumbnail,
            type = if (args.posts.size > 1) "Carousel" else (if (args.posts[binding.customSliderView.currentItemPosition].isVideo!!) "Video" else "Image"),
            shortCode = args.shortCode
        )

        navigateFragment(
            PostDetailCarouselFragmentDirections.actionGlobalCollectionsBottomSheet(
                post
            )
        )
    }

    private fun profileViewIsActiveOrNot() = binding.apply {
        // The header is shown only when both the username and the picture URL are non-empty.
        // Otherwise the three header views are hidden and no click listener is set, so getUserInfo
        // cannot be reached.
        if (args.owner.username.isNotEmpty() && args.owner.profilePicURL.isNotEmpty()) {
            userNameTextView.text = args.owner.username
            val profilePicUrl = args.owner.profilePicURL
            userImageView.loadImagesWithGlidePlaceHolder(
                url = profilePicUrl,
                imagePlaceHolder = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.profile_place_holder
                )!!
            )
            userImageView.setOnClickListener {
                getUserInfo()
            }
        } else {
            imageViewContainer.gone()
            userNameTextView.gone()
            userImageView.gone()
        }
    }

    private fun customViewSetData() {
        // Waiting for pre-draw means the divider, button and header have measured heights before
        // calculatePostCarouselViewHeight reads them; before layout those heights would be zero.
        binding.customSliderView.doOnPreDraw {
            binding.customSliderView.setData(
                args.posts,
                calculatePostCarouselViewHeight(),
                requireActivity().getDeviceWidth()
            )
            binding.customSliderView.scrollToPosition(viewModel.carouselLastVisibleItem)

        }
    }

    private fun getUserInfo() {
        viewModel.getUserInfo(
            mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "username" to args.owner.username
            )
        ).observe(viewLifecycleOwner) {
            // LOADING shows the indicator, ERROR only hides it without any message, and SUCCESS
            // builds the timeline.
            when (it.status) {
                Resource.Status.LOADING -> showLoading(true)
                Resource.Status.ERROR -> showLoading(false)
                Resource.Status.SUCCESS -> {
                    showLoading(false)
                    // Null timeline entries are dropped, so a feed made up only of nulls counts as
                    // empty.
                    val timeLine = TimeLineParcelizeList().apply {
                        it.data?.feed?.timeline?.forEach {
                            if (it != null) {
                                add(it)
                            }
                        }
                    }
                    if (timeLine.isNotEmpty()) {
                        // Hands the user, the filtered timeline, the next-page flag and the cursor
                        // to the user search screen for further paging.
                        navigateFragment(
                            PostDetailCarouselFragmentDirections.actionGlobalUserSearchFragment(
                                it.data?.user!!,
                                timeLine,
                                it.data!!.feed?.hasNextPage!!,
                                it.data!!.feed!!.cursor
                            )
                        )
                    } else {
                        // An empty timeline shows the maintenance text when it is non-empty, and
                        // the generic not-found string otherwise.
                        if (MTStatusHelper.profileMaintenanceText!!.isNotEmpty())
                            requireActivity().showAlertMessage(MTStatusHelper.profileMaintenanceText!!)
                        else
                            requireActivity().showAlertMessage(getString(R.string.user_not_found))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Assumes the host activity is MainActivity, which owns the loading indicator. A download
     * callback that comes after the fragment has left its activity does nothing.
     */
    private fun showLoading(status: Boolean) {
        if (status) {
            (activity as? MainActivity)?.showLoading()
        } else {
            (activity as? MainActivity)?.hideLoading()
        }
    }


    // Space left for the carousel below the other views, capped at the device width.
    private fun calculatePostCarouselViewHeight(): Int {
        // The 50 is extra spacing subtracted with the measured views. For example, a height of
        // 2000 minus (2 + 120 + 50 + 150) gives 1678; with a width of 1080, 1080 is returned. With
        // a width of 1200 and a result of 1000, 1000 is returned.
        val calculateHeight = requireActivity().getDeviceHeight() -
                (binding.dividerView.measuredHeight + binding.downloadButton.measuredHeight + 50 + binding.imageViewContainer.measuredHeight)
        return if (requireActivity().getDeviceWidth() > calculateHeight) calculateHeight else requireActivity().getDeviceWidth()
    }

    private fun downloadPost() {
        // A random UUID file name keeps repeated downloads from sharing a name. The extension
        // follows the current item's isVideo flag, and the notification drawable is passed as the
        // bitmap. The two trailing lambdas show and hide the loading indicator.
        downloadManager?.downloadFile(
            DownloadFile(
                fileName = UUID.randomUUID().toString(),
                fileExtension = if (args.posts[binding.customSliderView.currentItemPosition].isVideo!!) "MP4" else "JPEG",
                contentURL = args.posts[binding.customSliderView.currentItemPosition].url!!,
                bitmap = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_notification
                )!!.toBitmap()
            ),
            MTStatusHelper.isSubscript,
            {
                showLoading(true)
            },
            {
                showLoading(false)
            }
        )
    }

    private fun initDownloadManager() {
        // The success callback hides the indicator and running shows it. The failed callback has
        // an empty body, so it leaves the indicator as it was. A request that needs a purchase
        // opens the subscription screen.
        downloadManager = MTDownloadManager(
            fragment = this,
            context = requireContext(),
            activity = requireActivity(),
            success = {
                showLoading(false)
            },
            failed = {
            },
            running = {
                showLoading(true)
            },
            openInAppPurchase = {
                openSubscriptionFragment()
            }
        )
    }


    /**
     * Uses a global action id, so it works from whichever destination is current.
     */
    private fun openSubscriptionFragment() {
        this.navigateFragment(actionId = R.id.action_global_subscriptionFragment)
    }

}
