package com.mt.instdown.ui.postDetail

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.home.findOnHome
import com.mt.instdown.ui.home.waitForScreen
import com.mt.instdown.ui.userSearch.UserSearchFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragmentDirections
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtcustomviews.data.ContentParcelizeList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.mt.mtcustomviews.R as CR

@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** Owner avatar → profile; back; bookmark → collections sheet; back; download → the loading overlay. */
    private fun checkOwnerBookmarkAndDownload(activity: MainActivity, bookmark: Int) {
        val screen = AppRun.currentFragment(activity)
        screen.requireView().findViewById<View>(R.id.userImageView).performClick()
        waitForScreen<UserSearchFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor { AppRun.currentFragment(activity).javaClass == screen.javaClass }

        val view = AppRun.currentFragment(activity).requireView()
        val nav = navHost(activity).navController
        val here = nav.currentDestination!!.id
        view.findViewById<View>(bookmark).performClick()
        AppRun.waitFor { nav.currentDestination?.id == R.id.collectionsBottomSheet }
        ShadowDialog.getLatestDialog().onBackPressed()
        AppRun.waitFor { nav.currentDestination?.id == here }

        view.findViewById<View>(R.id.downloadButton).performClick()
        AppRun.waitFor { activity.findViewById<View>(R.id.overlayLayout).visibility == View.VISIBLE }
    }

    @Test
    fun carouselCountsItsItemsMarksVideosAndRunsItsButtons() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "https://www.instagram.com/p/SUN03CAR/")
        val list = waitForScreen<PostDetailCarouselFragment>(activity).requireView()
            .findViewById<RecyclerView>(CR.id.carouselRecyclerView)
        val counter = activity.findViewById<TextView>(CR.id.currentItemPosition)
        AppRun.waitFor { list.adapter?.itemCount == 3 && counter.text == "1/3" }

        list.scrollToPosition(1)
        AppRun.waitFor { counter.text == "2/3" }
        val badge = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(CR.id.linearLayout)
        assertEquals(View.VISIBLE, badge.visibility)

        checkOwnerBookmarkAndDownload(activity, R.id.addToBookmarkVideoButton)
    }

    @Test
    fun carouselInRModeOffersOnlyTheBookmarkButton() {
        val activity = AppRun.launch().get()
        MTStatusHelper.setIsR(true)
        try {
            findOnHome(activity, "https://www.instagram.com/p/SUN01IMG/")
            val view = waitForScreen<PostDetailCarouselFragment>(activity).requireView()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.bookmarkForRv).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.addToBookmarkVideoButton).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.downloadButton).visibility)
        } finally {
            MTStatusHelper.setIsR(false)
        }
    }

    @Test
    fun reelsScreenShowsThumbnailAndOwnerAndRunsItsButtons() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "instagram.com/reel/SUN02REEL")
        val view = waitForScreen<PostDetailReelsFragment>(activity).requireView()
        assertEquals("sunny.trails", view.findViewById<TextView>(R.id.textView2).text.toString())
        assertNotNull(view.findViewById<android.widget.ImageView>(R.id.contentImageView).drawable)
        assertEquals(View.GONE, view.findViewById<View>(R.id.downloadStoryButton).visibility)

        checkOwnerBookmarkAndDownload(activity, R.id.addToBookmarkVideoButton)
    }

    @Test
    fun storyShowsItsTitleAndStoryDownloadButNoBookmark() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "https://www.instagram.com/stories/sunny.trails/3001001/")
        val view = waitForScreen<PostDetailReelsFragment>(activity).requireView()
        assertEquals(activity.getString(R.string.story), view.findViewById<TextView>(R.id.toolbarTextView).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.downloadStoryButton).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.downloadButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.addToBookmarkVideoButton).visibility)

        view.findViewById<View>(R.id.downloadStoryButton).performClick()
        AppRun.waitFor { activity.findViewById<View>(R.id.overlayLayout).visibility == View.VISIBLE }
    }

    @Test
    fun reelsScreenWithNoContentToastsAndGoesBack() {
        val activity = AppRun.launch().get()
        navHost(activity).navController.navigate(
            ViewPagerFragmentDirections.actionGlobalPostDetailReelsFragment(
                Owner("", "sunny.trails"), ContentParcelizeList(), "SUN02REEL", "Reels"
            )
        )
        waitForScreen<ViewPagerFragment>(activity)
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.please_try_later) }
    }
}
