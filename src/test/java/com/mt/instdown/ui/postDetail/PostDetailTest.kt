/*
 * Checks the post detail screens, meaning the carousel, reels and story screens reached by pasting
 * links into Home with findOnHome, plus the slider views and Parcelable lists they use. Each
 * screen test launches the app, waits for the expected fragment through waitForScreen and reads
 * views from its root. checkOwnerBookmarkAndDownload runs the steps shared by the carousel and
 * reels screens in a fixed order, returning to the same screen after each side trip before
 * pressing the next button. R mode is set on MTStatusHelper and reset in finally blocks. The last
 * test builds the custom views straight from an attribute set, with no navigation.
 */
package com.mt.instdown.ui.postDetail

import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.data.entity.getPostDetailWithUrl.Owner
import com.mt.instdown.data.entity.getUserInfo.Timeline
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.home.findOnHome
import com.mt.instdown.ui.home.waitForScreen
import com.mt.instdown.ui.userSearch.UserSearchFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragmentDirections
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtcustomviews.CustomStorySliderView
import com.mt.mtcustomviews.MtCustomCarouselPostSliderView
import com.mt.mtcustomviews.data.Content
import com.mt.mtcustomviews.data.ContentParcelizeList
import com.mt.mtcustomviews.data.Story
import com.mt.mtcustomviews.data.StoryParcelizeList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.mt.mtcustomviews.R as CR

@RunWith(RobolectricTestRunner::class)
class PostDetailTest {

    /**
     * Looked up on each call rather than kept, since every test launches its own activity.
     */
    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** Owner avatar → profile; back; bookmark → collections sheet; back; download → the loading overlay. */
    private fun checkOwnerBookmarkAndDownload(activity: MainActivity, bookmark: Int) {
        // The screen is kept only for its class: after back navigation the current fragment is
        // found again and matched by class, not by instance.
        val screen = AppRun.currentFragment(activity)
        screen.requireView().findViewById<View>(R.id.userImageView).performClick()
        waitForScreen<UserSearchFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor { AppRun.currentFragment(activity).javaClass == screen.javaClass }

        // The view is read again after the profile trip and then reused through the bookmark
        // sheet. The sheet is a dialog over the screen, so this same view is expected to hold the
        // download button afterwards.
        val view = AppRun.currentFragment(activity).requireView()
        val nav = navHost(activity).navController
        // here records the screen's destination id, so the wait after closing the sheet confirms
        // that navigation came back to this screen and not somewhere else.
        val here = nav.currentDestination!!.id
        view.findViewById<View>(bookmark).performClick()
        AppRun.waitFor { nav.currentDestination?.id == R.id.collectionsBottomSheet }
        // The sheet is closed through its dialog's back handling, which pops the collections
        // destination.
        ShadowDialog.getLatestDialog().onBackPressed()
        AppRun.waitFor { nav.currentDestination?.id == here }

        view.findViewById<View>(R.id.downloadButton).performClick()
        // The only check is that the loading overlay shows. The rest of the download is left
        // running on the looper.
        AppRun.waitFor { activity.findViewById<View>(R.id.overlayLayout).visibility == View.VISIBLE }
    }

    @Test
    fun carouselCountsItsItemsMarksVideosAndRunsItsButtons() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "https://www.instagram.com/p/SUN03CAR/")
        val list = waitForScreen<PostDetailCarouselFragment>(activity).requireView()
            .findViewById<RecyclerView>(CR.id.carouselRecyclerView)
        val counter = activity.findViewById<TextView>(CR.id.currentItemPosition)
        // Both the adapter count and the counter must settle. The counter reads position over
        // count starting at one, so three items give 1/3 on the first page.
        AppRun.waitFor { list.adapter?.itemCount == 3 && counter.text == "1/3" }

        list.scrollToPosition(1)
        AppRun.waitFor { counter.text == "2/3" }
        // The item at adapter position 1 is a video, and its linearLayout badge must be visible to
        // mark it as one.
        val badge = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(CR.id.linearLayout)
        assertEquals(View.VISIBLE, badge.visibility)
        // Back to the image: Robolectric's media store takes no video in Downloads.
        list.scrollToPosition(0)
        AppRun.waitFor { counter.text == "1/3" }

        // Outside R mode the carousel uses the video bookmark button, the same id the reels screen
        // uses.
        checkOwnerBookmarkAndDownload(activity, R.id.addToBookmarkVideoButton)
        // Off the screen while the download waits for an ad: the late callbacks find it gone.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<ViewPagerFragment>(activity)
        // 22 seconds of main-looper time let the download's pending callbacks run after the screen
        // is gone. The test requires only that the tabs screen is still current afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        assertTrue(AppRun.currentFragment(activity) is ViewPagerFragment)
    }

    @Test
    fun carouselInRModeOffersOnlyTheBookmarkButton() {
        val activity = AppRun.launch().get()
        // The flag is set before the link is found, so the carousel is built already in R mode.
        // The finally block clears it for later tests even if a check fails.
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
        // The owner's username fills textView2 and the thumbnail drawable is loaded. The story
        // download button stays GONE on reels.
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
        // The post download button is INVISIBLE rather than GONE, so it keeps its place in the
        // layout while the story download button takes over.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.downloadButton).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.addToBookmarkVideoButton).visibility)

        view.findViewById<View>(R.id.downloadStoryButton).performClick()
        AppRun.waitFor { activity.findViewById<View>(R.id.overlayLayout).visibility == View.VISIBLE }
    }

    @Test
    fun reelsScreenWithNoContentToastsAndGoesBack() {
        val activity = AppRun.launch().get()
        // Navigates straight to the reels screen with an empty content list, which a Home link
        // does not give. The screen must toast please_try_later and pop back to the tabs screen.
        navHost(activity).navController.navigate(
            ViewPagerFragmentDirections.actionGlobalPostDetailReelsFragment(
                Owner("", "sunny.trails"), ContentParcelizeList(), "SUN02REEL", "Reels"
            )
        )
        waitForScreen<ViewPagerFragment>(activity)
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.please_try_later) }
    }

    @Test
    fun slidersTakeNewDataOnTheSameViewAndTheListsKeepTheirItemsThroughAParcel() {
        val activity = AppRun.launch().get()
        val attrs = Robolectric.buildAttributeSet().build()
        val video = Content(true, "media/a.jpg", "media/a.mp4")
        val image = Content(false, null, "media/b.jpg")

        // One item hides the counter and indicator; several given later show them again.
        val carousel = MtCustomCarouselPostSliderView(activity, attrs)
        // Both calls pass the same size arguments, and only the item count differs. So the second
        // call on the same view must restore the counter and indicator by itself, not only hide
        // them on first use.
        carousel.setData(ContentParcelizeList().apply { add(image) }, 400, 300)
        carousel.setData(ContentParcelizeList().apply { add(video); add(image) }, 400, 300)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE),
            listOf(CR.id.currentItemPosition, CR.id.recyclerIndicator).map { carousel.findViewById<View>(it).visibility })
        // A row bound to a video and then to an image drops the video marker.
        val list = carousel.findViewById<RecyclerView>(CR.id.carouselRecyclerView)
        // The view holder is created through the adapter with view type 0 and bound twice by hand,
        // with no layout pass. Since recycled rows reuse their views, a rebind must clear the
        // earlier video marker.
        val row = (list.adapter as MtCustomCarouselPostSliderView.CarouselPostSliderRecyclerViewAdapter).onCreateViewHolder(list, 0)
        row.bind(video)
        row.bind(image)
        assertEquals(View.GONE, row.itemView.findViewById<View>(CR.id.linearLayout).visibility)

        // The story slider takes a second list on the same view.
        val stories = StoryParcelizeList().apply { add(Story("media/s.jpg", 7, "media/s.jpg")) }
        // No assertion follows: the story slider passes as long as setData with the same list
        // twice on one view does not throw.
        CustomStorySliderView(activity, attrs).apply { setData(stories); setData(stories) }

        fun <T : Parcelable> throughAParcel(value: T, creator: Parcelable.Creator<T>): T {
            val parcel = Parcel.obtain()
            // writeToParcel leaves the data position at the end, so without the rewind
            // createFromParcel would read nothing useful. The parcel is recycled only after the
            // copy is built.
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { parcel.recycle() }
        }
        val contents = ContentParcelizeList().apply { add(video); add(image) }
        // Equality here compares the lists item by item, so each copy must hold equal items in the
        // same order.
        assertEquals(contents, throughAParcel(contents, ContentParcelizeList.CREATOR))
        assertEquals(stories, throughAParcel(stories, StoryParcelizeList.CREATOR))
        // A Timeline with every field null checks that the list writes and reads null fields as
        // well as filled ones.
        val timeline = TimeLineParcelizeList().apply { add(Timeline(contents, "1", "SUN01IMG", "Image")); add(Timeline(null, null, null, null)) }
        assertEquals(timeline, throughAParcel(timeline, TimeLineParcelizeList.CREATOR))
    }
}
