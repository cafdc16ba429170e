/*
 * Shows one user's profile: header details from the navigation arguments, a three-column grid of
 * timeline posts that pages in more as the user scrolls, a stories button and a profile picture
 * download. The first page, its cursor and the hasNextPage flag come from the arguments. Scrolling
 * to the end calls getUserFeed, which appends the page and advances oldCursor and hasNextPage. The
 * loading flag ensures only one page request is in flight. On resume, a true value under
 * "DownloadPhoto" in this screen's saved state fetches the full-size profile picture, stores its
 * URL in downloadUrl and hands it to the download manager.
 */
package com.mt.instdown.ui.userSearch

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.R
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner
import com.mt.instdown.data.entity.getUserInfo.Timeline
import com.mt.instdown.databinding.FragmentUserSearchBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.utils.Resource
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.loadImagesWithGlidePlaceHolder
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.showToastMessage
import com.mt.mtLibrary.mtDownloadManager.DownloadFile
import com.mt.mtLibrary.mtDownloadManager.MTDownloadManager
import com.mt.mtcustomviews.data.ContentParcelizeList
import com.mt.mtcustomviews.data.StoryParcelizeList
import com.mt.mtcustomviews.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * The grid adapter receives this fragment in setData, so taps on grid items arrive in
 * userSearchClickListener.
 */
@AndroidEntryPoint
class UserSearchFragment :
    Hilt_UserSearchFragment<FragmentUserSearchBinding>(),
    IUserSearchClickListener {

    private val args: UserSearchFragmentArgs by navArgs()
    private val viewModel: UserSearchViewModel by viewModels()

    /**
     * Stays null until initDownloadManager runs; downloadPost uses a safe call, so it does nothing
     * before then.
     */
    private var downloadManager: MTDownloadManager? = null
    /**
     * Gates every page request in the scroll listener; false stops paging for good until it is
     * reread from the arguments.
     */
    private var hasNextPage = false
    /**
     * Cursor sent with the next page request: first taken from the arguments, then replaced by
     * each response with status 200.
     */
    private var oldCursor: String? = null
    /**
     * These three counters are refreshed on each downward scroll event and zeroed in onPause.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var pastVisibleItems = 0
    private var contentAdapter = UserContentsRecyclerViewAdapter()
    private var loading = true
    /**
     * Carries the profile picture URL from getBigProfilePhoto to downloadPost, which reads it
     * instead of taking a parameter.
     */
    private var downloadUrl = ""
    /**
     * Set in onResume so that onPause clears the key on the same entry the observer was attached
     * to.
     */
    private var backStackEntry: NavBackStackEntry? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentUserSearchBinding.inflate(layoutInflater, container, false)

    /**
     * initViews reads the arguments before it sets up the grid, so the cursor and hasNextPage are
     * in place before any scroll can request a page.
     */
    override fun onFragmentCreate() {
        super.onFragmentCreate()
        initViews()
    }

    private fun initViews() {
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
        binding.apply {
            backButton.setMarginTopToStatusBar(16, 14, 0, 0)
            backButton.setOnClickListener {
                goBack()
            }
            // The flag set on the activity tells onResume to keep the overlay and animation hidden
            // when this screen comes back from the dialog.
            userImageView.setOnClickListener {
                overlayImageView.gone()
                animationView.gone()
                (requireActivity() as MainActivity).clickedPPImage = true
                val action = UserSearchFragmentDirections.actionUserSearchFragmentToDownloadProfileImageDialogFragment()
                navigateFragment(action)
            }
        }
        // Must run before initRecyclerView, whose scroll listener reads oldCursor and hasNextPage.
        getNavArgsData()
        initRecyclerView()
        initDownloadManager()
        initUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // A fresh observer for "DownloadPhoto" is attached on each resume, and the entry it
        // belongs to is recorded for onPause.
        getBackStackEntryObserver()
        if ((requireActivity() as MainActivity).clickedPPImage) {
            binding.overlayImageView.gone()
            binding.animationView.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        // This screen's own entry, kept at resume: by now the current one may be the destination
        // being opened.
        backStackEntry?.savedStateHandle?.remove<Boolean>("DownloadPhoto")
        // Drops any spinner row left by a page request that had not finished.
        contentAdapter.removeLoadingView()
        visibleItemCount = 0
        totalItemCount = 0
        pastVisibleItems = 0
        // Re-arms the paging latch, so paging works after the screen returns even if the last
        // request failed or was still running.
        loading = true
    }

    private fun getNavArgsData() {
        // The cursor is taken from the arguments only while it is null or empty, so one advanced
        // by paging is kept; hasNextPage, by contrast, is reread every time.
        if (oldCursor.isNullOrEmpty()) {
            oldCursor = args.cursor.toString()
        }
        hasNextPage = args.hasNextPage
    }

    private fun initUserInfo() {
        args.user.profilePicURL?.let {
            binding.userImageView.loadImagesWithGlidePlaceHolder(
                url = it,
                imagePlaceHolder = ContextCompat.getDrawable(requireContext(), R.drawable.profile_place_holder)!!,
            )
        }
        binding.userNameTextView.text = args.user.fullname
        binding.userNickNameTextView.text = args.user.username
        // A null isPrivate counts as public. For a private account the stories button only shows a
        // toast; an empty public account shows a message but can still fetch stories.
        if (args.user.isPrivate == true) {
            binding.privateAccountLayout.show()
            binding.downloadStoriesButton.setOnClickListener {
                showToastMessage(message = getString(R.string.private_account))
            }
        } else if (args.timeline.isEmpty()) {
            binding.emptyAccountMessageText.text =
                getString(R.string.no_content_yet_text, args.user.username)
            binding.emptyAccountLayout.show()
            binding.downloadStoriesButton.setOnClickListener {
                getUserStories()
            }
        } else {
            binding.privateAccountLayout.gone()
            binding.downloadStoriesButton.setOnClickListener {
                getUserStories()
            }
        }
        binding.goInstagramButton.setOnClickListener {
            openInstagram()
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            recyclerView.adapter = contentAdapter
            // Three columns: each post takes one span and the loading row takes all three, so the
            // spinner fills a whole row.
            val layoutManager = GridLayoutManager(context, 3)
            recyclerView.layoutManager = layoutManager
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (contentAdapter.getItemViewType(position)) {
                        Constant.VIEW_TYPE_ITEM -> 1
                        Constant.VIEW_TYPE_LOADING -> 3
                        else -> -1
                    }
                }
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A dy of 0, as delivered after a layout with no scroll, also passes this
                    // check.
                    if (dy > -1) { //check for scroll down
                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        // loading acts as a one-request-at-a-time latch. It is cleared before
                        // a page is requested (an answer may come back within the call) and set
                        // again only on SUCCESS or in onPause, so an ERROR leaves paging off
                        // until the next pause.
                        if (loading) {
                            // True when the last item is on screen. With 12 children visible,
                            // first visible position 18 and 30 items, 12 + 18 = 30 >= 30, so the
                            // next page is requested.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                if (hasNextPage) {
                                    loading = false
                                    getUserFeed()
                                }
                            }
                        }
                    }
                }
            })
        }
        // The first page comes from the arguments; later pages are appended by getUserFeed.
        contentAdapter.setData(args.timeline, this)
    }

    private fun openInstagram() {
        val uri = Uri.parse("http://instagram.com/${args.user.username}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Limits the intent to the app with this package. If it is not installed, startActivity
        // throws ActivityNotFoundException and the catch branch sends the same link to any
        // handler.
        intent.setPackage("com.instagram.android")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/${args.user.username}"),
                ),
            )
        }
    }

    /**
     * Each call observes a new LiveData for the view's lifecycle, driving the adapter's spinner
     * row from LOADING, SUCCESS and ERROR.
     */
    private fun getUserFeed() {
        viewModel.getUserFeed(
            options = mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "userID" to args.user.id.toString(), "cursor" to oldCursor!!,
            ),
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    contentAdapter.addLoadingView()
                }

                Resource.Status.SUCCESS -> {
                    contentAdapter.removeLoadingView()
                    // A success whose body status is not 200 adds nothing and leaves the cursor
                    // and hasNextPage unchanged, yet still re-arms the latch, so the next scroll
                    // to the end asks for the same cursor again.
                    if (it.data?.status == 200) {
                        addDataToRecyclerView(it.data!!.timeline)
                        oldCursor = it.data!!.cursor.toString()
                        // Once the response sets this to false, the scroll listener stops
                        // requesting pages.
                        hasNextPage = it.data!!.hasNextPage!!
                    }
                    loading = true
                }

                Resource.Status.ERROR -> {
                    contentAdapter.removeLoadingView()
                }

                else -> {}
            }
        }
    }

    private fun addDataToRecyclerView(items: List<Timeline?>?) {
        contentAdapter.addData(items)
    }

    /**
     * Shows the activity's loading indicator for the request and opens the stories screen when at
     * least one story is returned.
     */
    private fun getUserStories() {
        viewModel.getUserStories(
            options = mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "userID" to args.user.id.toString(),
            ),
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    (requireActivity() as MainActivity).showLoading()
                }

                Resource.Status.SUCCESS -> {
                    (requireActivity() as MainActivity).hideLoading()
                    // Null entries in the response are skipped; each remaining story is copied as
                    // content URL, id and thumbnail URL.
                    val stories = StoryParcelizeList()
                    it.data?.stories?.forEach { story ->
                        story?.let { st ->
                            stories.add(com.mt.mtcustomviews.data.Story(st.contentURL, st.id, st.thumbnailURL))
                        }
                    }
                    if (stories.size > 0) {
                        // Clears the key before leaving, so a stale true is not replayed to the
                        // observer that onResume attaches when this screen returns.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                            "DownloadPhoto",
                        )
                        val action =
                            UserSearchFragmentDirections.actionGlobalPostDetailStoriesFragment(
                                stories,
                                args.user,
                            )
                        navigateFragment(action)
                    } else {
                        // Reached when the response holds no stories, or only null entries.
                        showToastMessage(getString(R.string.no_story_found))
                    }
                }

                Resource.Status.ERROR -> {
                    (requireActivity() as MainActivity).hideLoading()
                }

                else -> {}
            }
        }
    }

    override fun userSearchClickListener(item: Timeline) {
        // Null entries in the post's contents are dropped before the list is passed on.
        val contentList = ContentParcelizeList()
        item.contents?.forEach { content ->
            content?.let { ct -> contentList.add(ct) }
        }
        // "Story" and "Reels" open the reels screen and every other type opens the carousel. Both
        // paths need a non-null username and shortcode, or they throw; a missing profile picture
        // URL is passed on as empty.
        if (item.type == "Story" || item.type == "Reels") {
            val action =
                UserSearchFragmentDirections.actionGlobalPostDetailReelsFragment(
                    Owner(
                        profilePicURL = args.user.profilePicURL ?: "",
                        username = args.user.username!!,
                    ),
                    contentList,
                    item.shortcode!!,
                    item.type,
                )
            navigateFragment(action)
        } else {
            val action =
                UserSearchFragmentDirections.actionGlobalPostDetailCarouselFragment(
                    contentList,
                    Owner(
                        profilePicURL = args.user.profilePicURL ?: "",
                        username = args.user.username!!,
                    ),
                    item.shortcode!!,
                )
            navigateFragment(action)
        }
    }

    private fun getBackStackEntryObserver() {
        // The current entry is stored in backStackEntry, then its saved state is observed; a null
        // entry means no observer is attached.
        findNavController().currentBackStackEntry.also { backStackEntry = it }?.savedStateHandle
            ?.getLiveData<Boolean>("DownloadPhoto")
            ?.observe(viewLifecycleOwner) { result ->
                if (result != null && result) {
                    getBigProfilePhoto()
                }
            }
    }

    /**
     * Asks for the full-size profile picture by username, showing the activity's loading indicator
     * while the request runs.
     */
    private fun getBigProfilePhoto() {
        viewModel.getBigProfilePicture(
            options = mapOf(
                "token" to (requireActivity() as MainActivity).generateToken(),
                "username" to args.user.username.toString(),
            ),
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    (requireActivity() as MainActivity).showLoading()
                }

                Resource.Status.SUCCESS -> {
                    (requireActivity() as MainActivity).hideLoading()
                    val photoUrl = it.data!!.profilePictureURL
                    // A null or empty URL shows a toast and does not download. Otherwise the URL
                    // is kept in downloadUrl for downloadPost.
                    if (photoUrl.isNullOrEmpty().not()) {
                        downloadUrl = photoUrl!!
                        downloadPost()
                    } else {
                        showToastMessage(getString(R.string.post_detail_not_found))
                    }
                }

                Resource.Status.ERROR -> {
                    (requireActivity() as MainActivity).hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Each download gets a random UUID as its id. The file is typed "JPEG" and the notification
     * icon is sent as a bitmap. The first callback shows the activity's loading indicator and the
     * second hides it.
     */
    private fun downloadPost() {
        downloadManager?.downloadFile(
            DownloadFile(
                UUID.randomUUID().toString(),
                "JPEG",
                downloadUrl,
                ContextCompat
                    .getDrawable(requireContext(), R.drawable.ic_notification)!!.toBitmap(),
            ),
            false,
            {
                showLoading(true)
            },
            {
                showLoading(false)
            },
        )
    }

    /**
     * Built once during initViews with four callbacks: the first hides the loading indicator, the
     * third shows it, and the second and fourth do nothing.
     */
    private fun initDownloadManager() {
        downloadManager =
            MTDownloadManager(
                this,
                requireContext(),
                requireActivity(),
                {
                    showLoading(false)
                },
                {
                },
                {
                    showLoading(true)
                },
                {
                },
            )
    }

    /**
     * Uses a safe cast on activity, so nothing happens when the fragment is detached or the host
     * is not MainActivity, unlike the other calls here, which use requireActivity.
     */
    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            (activity as? MainActivity)?.showLoading()
        } else {
            (activity as? MainActivity)?.hideLoading()
        }
    }
}
