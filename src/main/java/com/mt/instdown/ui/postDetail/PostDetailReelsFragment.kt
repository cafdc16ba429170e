/*
 * Shows one reel or story post (its thumbnail, the owner's picture and name, and bookmark and
 * download buttons) from the navigation arguments, reading only the first item of args.post.
 * onFragmentCreate checks that list first, then wires the views, then builds the download manager
 * that the download buttons use. args.type and MTStatusHelper.getIsR() choose which buttons stay
 * visible. Tapping the owner's picture asks the view model for the user's profile and feed, and
 * opens the user screen when the feed has posts.
 */
package com.mt.instdown.ui.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.databinding.FragmentPostDetailReelsBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.utils.Resource.Status
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.loadImagesWithGlidePlaceHolder
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.showAlertMessage
import com.mt.instdown.utils.showToastMessage
import com.mt.mtcustomviews.hide
import com.mt.mtcustomviews.show
import com.mt.mtLibrary.mtDownloadManager.DownloadFile
import com.mt.mtLibrary.mtDownloadManager.MTDownloadManager
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class PostDetailReelsFragment :
    Hilt_PostDetailReelsFragment<FragmentPostDetailReelsBinding>() {

    /**
     * Scoped to this fragment by viewModels(); getUserInfo observes the LiveData it returns.
     */
    private val viewModel: PostDetailViewModel by viewModels()
    private val args: PostDetailReelsFragmentArgs by navArgs()
    /**
     * Stays null until initDownloadManager runs, and downloadPost does nothing while it is null,
     * as when args.post is empty and the fragment goes back.
     */
    private var downloadManager: MTDownloadManager? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPostDetailReelsBinding = FragmentPostDetailReelsBinding.inflate(layoutInflater)

    /**
     * Every later step reads args.post[0], so an empty list only shows a toast and pops back, with
     * no views or download manager set up.
     */
    override fun onFragmentCreate() {
        super.onFragmentCreate()
        if (args.post.size > 0) {
            initViews()
            initDownloadManager()
        } else {
            showToastMessage(getString(R.string.please_try_later))
            goBack()
        }
    }

    private fun initViews() {
        // Asks for dark status bar icons, which suit a light background behind the bar.
        WindowCompat.getInsetsController(
            requireActivity().window, requireActivity().window.decorView
        ).apply {
            isAppearanceLightStatusBars = true
        }

        binding.backButton.setMarginTopToStatusBar(14, 14, 0, 0)
        binding.backButton.setOnClickListener {
            goBack()
        }
        // load post video thumbnail
        args.post[0].thumbnail?.let {
            binding.contentImageView.loadImagesWithGlidePlaceHolder(
                it, ContextCompat.getDrawable(
                    requireContext(), R.drawable.placeholder
                )!!
            )
        }

        binding.addToBookmarkVideoButton.setOnClickListener {
            goAddCollections()
        }
        binding.downloadButton.setOnClickListener {
            downloadPost()
        }
        profileViewIsActiveOrNot()
        initForStory()
        // Runs after initForStory, so its visibility changes apply last: the bookmark moves to
        // bookmarkForRv and downloadButton is hidden, whatever the post type.
        if (MTStatusHelper.getIsR()) {
            initForR()
        }
    }

    private fun initForStory() {
        // Exact match on "Story"; any other type keeps the reel layout. INVISIBLE, unlike gone,
        // keeps the space downloadButton takes, while downloadStoryButton takes over the download.
        if (args.type == "Story") {
            binding.addToBookmarkVideoButton.gone()
            binding.toolbarTextView.text = getString(R.string.story)
            binding.downloadButton.visibility = View.INVISIBLE
            binding.downloadStoryButton.show()
            binding.downloadStoryButton.setOnClickListener {
                downloadPost()
            }
        }
    }

    private fun initForR() {
        binding.addToBookmarkVideoButton.gone()
        binding.bookmarkForRv.show()
        binding.bookmarkForRv.setOnClickListener {
            goAddCollections()
        }
        binding.downloadButton.hide()
    }

    private fun goAddCollections() {
        // The bookmark sheet gets a PostDetail built from the first media item and shortCode, with
        // two zero fields and the fixed label "Reels".
        val action = PostDetailReelsFragmentDirections.actionGlobalCollectionsBottomSheet(
            PostDetail(
                0,
                0,
                args.post[0].isVideo,
                args.post[0].thumbnail,
                "Reels",
                args.shortCode,
            )
        )
        navigateFragment(action)
    }

    private fun profileViewIsActiveOrNot() {
        // Both username and picture URL must be non-empty. Otherwise both views are gone, so no
        // click can reach getUserInfo.
        if (args.owner.username.isNotEmpty() && args.owner.profilePicURL.isNotEmpty()) {
            // load profile image
            binding.userImageView.loadImagesWithGlidePlaceHolder(
                args.owner.profilePicURL, ContextCompat.getDrawable(
                    requireContext(), R.drawable.profile_place_holder
                )!!
            )
            // load user name
            binding.textView2.text = args.owner.username
            // open the owner's profile on click
            binding.userImageView.setOnClickListener {
                getUserInfo()
            }
        } else {
            binding.textView2.gone()
            binding.userImageView.gone()
        }
    }

    // fetches the post owner's profile and opens it, or shows why it can't be opened
    private fun getUserInfo() {
        // Each tap builds a new token from MainActivity and adds a new observer tied to the view
        // lifecycle.
        viewModel.getUserInfo(
            mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "username" to args.owner.username
            )
        ).observe(viewLifecycleOwner) { resp ->
            when (resp.status) {
                Status.SUCCESS -> {
                    showLoading(false)
                    val timeLineParcelizeList: TimeLineParcelizeList = TimeLineParcelizeList()
                    // Null timeline entries are skipped; a timeline of [a, null, b] gives a list
                    // of two.
                    resp.data?.feed?.timeline?.forEach { timeline ->
                        if (timeline != null) {
                            timeLineParcelizeList.add(timeline)
                        }
                    }
                    // An empty feed counts as not found. The maintenance text from MTStatusHelper
                    // wins when it is non-empty, else user_not_found is shown.
                    if (timeLineParcelizeList.isNotEmpty()) {
                        navigateFragment(
                            PostDetailReelsFragmentDirections.actionGlobalUserSearchFragment(
                                resp.data?.user!!,
                                timeLineParcelizeList,
                                resp.data?.feed?.hasNextPage!!,
                                resp.data!!.feed!!.cursor
                            )
                        )
                    } else {
                        if (MTStatusHelper.getProfileMaintenanceText()!!.isNotEmpty()) {
                            requireActivity().showAlertMessage(MTStatusHelper.getProfileMaintenanceText()!!)
                        } else {
                            requireActivity().showAlertMessage(getString(R.string.user_not_found))
                        }
                    }
                }

                // An error only hides the loader and shows no message.
                Status.ERROR -> {
                    showLoading(false)
                }

                Status.LOADING -> {
                    showLoading(true)
                }
            }
        }
    }


    private fun showLoading(showLoading: Boolean) {
        // Download and request callbacks can arrive after the fragment is detached, when
        // requireActivity would throw, so the loader is touched only while it is added.
        if (isAdded) {
            if (showLoading) {
                (requireActivity() as MainActivity).showLoading()
            } else {
                (requireActivity() as MainActivity).hideLoading()
            }
        }
    }

    private fun downloadPost() {
        downloadManager?.let {
            // isVideo true gives "MP4" and false gives "JPEG"; that type goes with the random file
            // name to the download manager.
            val fileType: String = if (args.post[0].isVideo!!) {
                "MP4"
            } else {
                "JPEG"
            }
            // A random UUID is used as the file name, so downloading the same post twice gives two
            // different names. The loader is shown and hidden through the two lambdas passed after
            // the subscription flag.
            it.downloadFile(
                DownloadFile( // create download file
                    UUID.randomUUID().toString(), // fileName
                    fileType,                     // file type
                    args.post[0].url!!,           // post direct url that download manager download from this url
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_notification
                    )!!.toBitmap()
                ),
                MTStatusHelper.getIsSubscript(),            // subscript
                { showLoading(true) },      // show downloading
                { showLoading(false) },     // hide downloading
            )
        }
    }

    private fun initDownloadManager() {
        // The lambdas are positional: the first hides the loader, the second does nothing, the
        // third shows the loader, and the fourth opens the subscription screen.
        downloadManager = MTDownloadManager(
            this@PostDetailReelsFragment,
            requireContext(),
            requireActivity(),
            { showLoading(false) },
            { },
            { showLoading(true) },
            { openSubscriptionFragment() })
    }

    /**
     * Navigates by the global action id alone, with null directions.
     */
    private fun openSubscriptionFragment() {
        navigateFragment(
            null, R.id.action_global_subscriptionFragment
        )
    }
}
