/*
 * Shows the story items passed in through navigation arguments, either one image or a slider, and
 * lets the user download the visible item or open the story owner's profile. `onFragmentCreate`
 * runs `initViews` once, which sets up the status bar, the header, the content and the download
 * manager before any download click can reach it. Tapping the avatar asks `PostDetailViewModel`
 * for the user's info; a result with timeline items navigates to the user search screen, and
 * otherwise an alert is shown. Downloads hand the chosen item's content URL to
 * `MTDownloadManager`, whose callbacks toggle the activity's loader through `showLoading`.
 */
package com.mt.instdown.ui.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.databinding.FragmentPostDetailStoryBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.loadImagesWithGlidePlaceHolder
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.show
import com.mt.instdown.utils.showAlertMessage
import com.mt.instdown.utils.Resource
import com.mt.mtLibrary.mtDownloadManager.DownloadFile
import com.mt.mtLibrary.mtDownloadManager.MTDownloadManager
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class PostDetailStoriesFragment :
    Hilt_PostDetailStoriesFragment<FragmentPostDetailStoryBinding>() {
    /**
     * `storyList` and `user` both come from here; several methods read `storyList[0]`, so at least
     * one story is expected.
     */
    private val args: PostDetailStoriesFragmentArgs by navArgs()
    /**
     * Stays null until `initDownloadManager` runs, and the safe calls in `downloadPost` do nothing
     * while it is null.
     */
    private var downloadManager: MTDownloadManager? = null
    private val viewModel: PostDetailViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPostDetailStoryBinding = FragmentPostDetailStoryBinding.inflate(layoutInflater)

    override fun onFragmentCreate() {
        super.onFragmentCreate()
        initViews()
    }


    private fun initViews() {
        // Setting light status bars to true makes the system draw dark status bar icons.
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).isAppearanceLightStatusBars = true
        binding.backButton.setMarginTopToStatusBar(14, 14, 0, 0)
        binding.backButton.setOnClickListener {
            goBack()
        }

        binding.downloadButton.setOnClickListener {
            downloadPost()
        }

        // The header and the content are independent, but both must be bound before the download
        // manager is created.
        profileViewIsActiveOrNot()
        showOneItemViewOrNot()

        initDownloadManager()

    }

    private fun showOneItemViewOrNot() {
        // Zero or one story takes the single-image branch, which reads index 0; two or more go to
        // the slider.
        if (args.storyList.size < 2) {
            binding.oneItemView.show()
            binding.storyImageView.loadImagesWithGlidePlaceHolder(
                args.storyList[0].thumbnailURL!!,
                ContextCompat.getDrawable(requireContext(), R.drawable.placeholder)!!
            )
        } else {
            binding.customStorySliderView.setData(args.storyList)
        }
    }

    private fun profileViewIsActiveOrNot() {
        // The profile picture is loaded only when its URL is non-null; the username is bound
        // either way.
        args.user.profilePicURL?.let {
            binding.userImageView.loadImagesWithGlidePlaceHolder(
                it,
                ContextCompat.getDrawable(requireContext(), R.drawable.profile_place_holder)!!
            )
        }
        binding.textView2.text = args.user.username
        binding.userImageView.setOnClickListener {
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        // The request carries a token from `MainActivity`, so the fragment must be hosted by that
        // activity. Observing with `viewLifecycleOwner` stops updates once the view is destroyed.
        viewModel.getUserInfo(
            options = mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "username" to args.user.username!!
            )
        ).observe(
            viewLifecycleOwner
        ) {
            // A loading state shows the loader, while an error only hides it and gives the user no
            // message.
            when (it.status) {
                Resource.Status.LOADING -> {
                    showLoading(true)
                }

                Resource.Status.ERROR -> {
                    showLoading(false)
                }

                Resource.Status.SUCCESS -> {

                    showLoading(false)

                    // Null timeline entries are dropped, so a feed of [a, null, b] yields a list
                    // of two items.
                    val list = TimeLineParcelizeList()
                    it.data?.feed?.timeline?.forEach { timeline ->
                        timeline?. let {
                            list.add(it)
                        }
                    }


                    // The user search screen opens only when at least one item survives, and it
                    // receives the user, the items, `hasNextPage` and the cursor for paging.
                    if (list.isNotEmpty()) {
                        navigateFragment(
                            destination = PostDetailStoriesFragmentDirections.actionGlobalUserSearchFragment(
                                it.data?.user!!,
                                list,
                                it.data.feed?.hasNextPage!!,
                                it.data.feed.cursor
                            )
                        )
                    } else {

                        // With no items, a non-empty maintenance text from `MTStatusHelper` takes
                        // priority, and an empty one falls back to the `user_not_found` string.
                        MTStatusHelper.profileMaintenanceText!!.apply {
                            if (length > 0) {
                                requireActivity().showAlertMessage(
                                    alertMessage = this@apply
                                )
                            } else {
                                requireActivity().showAlertMessage(
                                    alertMessage = this@PostDetailStoriesFragment
                                        .getString(R.string.user_not_found)
                                )
                            }
                        }

                    }

                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // The loader is shown only while the fragment is attached. Hiding runs whenever the
        // fragment still has its activity; a stop callback after it is detached does nothing.
        if (show && isAdded) (requireActivity() as MainActivity).showLoading()
        else (activity as? MainActivity)?.hideLoading()
    }

    private fun downloadPost() {
        // This uses the same threshold as `showOneItemViewOrNot`, so the downloaded item matches
        // what is on screen: index 0 for a single story, otherwise the slider's current position.
        if (args.storyList.size < 2) {

            // Each download gets a new random UUID as its file name, so saving the same story
            // twice produces two names.
            downloadManager?.downloadFile(
                DownloadFile(
                    fileName = UUID.randomUUID().toString(),
                    fileExtension =
                    if (args.storyList[0].contentURL?.contains(".mp4") == true)
                        "MP4"
                    else "JPEG",
                    contentURL = args.storyList[0].contentURL!!,
                    bitmap = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification
                    )!!.toBitmap()
                ),
                isPremiumUser = MTStatusHelper.isSubscript,
                startLoading = {
                    showLoading(true)
                },
                stopLoading = {
                    showLoading(false)
                })

        } else {
            // The slider position is read once for the extension and again for the URL, so both
            // come from the same item while the position is unchanged.
            downloadManager?.downloadFile(
                DownloadFile(
                    fileName = UUID.randomUUID().toString(),
                    fileExtension =
                    if (args.storyList[binding.customStorySliderView.getCurrentItemPosition()].contentURL?.contains(
                            ".mp4"
                        ) == true
                    )
                        "MP4"
                    else "JPEG",
                    contentURL = args.storyList[binding.customStorySliderView.getCurrentItemPosition()].contentURL!!,
                    bitmap = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_notification
                    )!!.toBitmap()
                ),
                isPremiumUser = MTStatusHelper.isSubscript,
                startLoading = {
                    showLoading(true)
                },
                stopLoading = {
                    showLoading(false)
                })
        }
    }

    private fun initDownloadManager() {
        // The trailing lambdas are matched by position after success, so their order must
        // follow the constructor: an empty one, one that shows loading, and one that opens the
        // subscription screen.
        downloadManager = MTDownloadManager(
            fragment = this,
            context = requireContext(),
            activity = requireActivity(),
            success = {
                showLoading(false)
            }, {
            }, {
                showLoading(true)
            }, {
                openSubscriptionFragment()
            })
    }

    /**
     * This is reached only through the last callback given to `MTDownloadManager`.
     */
    private fun openSubscriptionFragment() {
        navigateFragment(
            actionId = R.id.action_global_subscriptionFragment
        )
    }
}
