/*
 * Tests the profile screen, UserSearchFragment, reached by typing a username into Home's search
 * field and pressing Find. The profile tests open it with openProfile and then work on the post
 * grid and its paging, the stories and avatar buttons, the private and empty layouts, and the link
 * out to Instagram. back returns to the profile and waits for it. Download steps that wait for an
 * ad are advanced with idleFor on the main looper. Robolectric's content resolver, toasts and
 * dialogs record what the user would see. The last two tests drive UserContentsRecyclerViewAdapter
 * directly to pin down its loading row rules.
 */
package com.mt.instdown.ui.userSearch

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.data.entity.getUserInfo.Timeline
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragment
import com.mt.instdown.ui.postDetail.PostDetailReelsFragment
import com.mt.instdown.ui.postDetail.PostDetailStoriesFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtcustomviews.data.Content
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserSearchTest {

    /** Types [name] into Home's search field and clicks Find; waits until the profile or an alert shows. */
    private fun find(activity: MainActivity, name: String) {
        val search = activity.findViewById<View>(R.id.searchView)
        search.findViewById<EditText>(com.mt.mtcustomviews.R.id.urlEditText).setText(name)
        search.findViewById<View>(com.mt.mtcustomviews.R.id.findVideoButton).performClick()
        // The wait ends on either outcome, so callers check which one happened. A dialog still
        // showing from an earlier call would end the wait at once, so callers dismiss alerts
        // first.
        AppRun.waitFor { AppRun.currentFragment(activity) is UserSearchFragment || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    private fun openProfile(name: String): Pair<MainActivity, View> {
        val activity = AppRun.launch().get()
        find(activity, name)
        // The cast throws if the name produced an alert instead of a profile, so openProfile suits
        // only names that exist.
        return activity to (AppRun.currentFragment(activity) as UserSearchFragment).requireView()
    }

    private fun grid(view: View) = view.findViewById<RecyclerView>(R.id.recyclerView)

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Meant for screens opened from the profile: it waits until the profile is current again.
        AppRun.waitFor { AppRun.currentFragment(activity) is UserSearchFragment }
    }

    @Test
    fun aUsernameOpensItsProfileAndAnUnknownOneSaysNotFound() {
        val activity = AppRun.launch().get()
        find(activity, "nobody.here")
        // An unknown name leaves the tabs screen current and shows user_not_found. The dialog is
        // dismissed so the next find does not return early on it.
        assertTrue(AppRun.currentFragment(activity) is ViewPagerFragment)
        assertEquals(activity.getString(R.string.user_not_found),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()

        find(activity, "sunny.trails")
        val view = (AppRun.currentFragment(activity) as UserSearchFragment).requireView()
        assertEquals("Sunny Trails", view.findViewById<TextView>(R.id.userNameTextView).text.toString())
        assertEquals("sunny.trails", view.findViewById<TextView>(R.id.userNickNameTextView).text.toString())
    }

    @Test
    fun theProfileGridShowsBadgesPagesOnScrollOpensPostsAndInstagram() {
        val (activity, view) = openProfile("sunny.trails")
        val grid = grid(view)
        // Three columns; two pages of six items fill 12 cells.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        // The first page of 6 fits the screen, so the layout pass asks for the second at once.
        AppRun.waitFor { grid.adapter!!.itemCount == 12 }
        val badges = (0..3).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.typeImageView).visibility }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), badges) // Image, Reels, Carousel, Video
        // A large scroll reaches the end of the list and loads the third page, which adds 2 items
        // for a total of 14.
        grid.scrollBy(0, 10000)
        AppRun.waitFor { grid.adapter!!.itemCount == 14 }
        grid.scrollBy(0, 10000)
        // A wait with a condition already met, so a fourth request, if one were made, could still
        // change the count before it is checked.
        AppRun.waitFor { true }
        assertEquals(14, grid.adapter!!.itemCount) // hasNextPage is false after the third page

        grid.scrollToPosition(0)
        AppRun.waitFor { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailReelsFragment }
        back(activity)
        // The grid is looked up again from the current fragment because the profile's view may be
        // rebuilt on return from the post. The count of 14 shows its loaded pages were kept.
        grid(AppRun.currentFragment(activity).requireView()).let { g ->
            g.scrollToPosition(0)
            AppRun.waitFor { g.findViewHolderForAdapterPosition(2) != null }
            assertEquals(14, g.adapter!!.itemCount)
            g.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        }
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailCarouselFragment }
        back(activity)

        // Go to Instagram: the Instagram app first, any handler when it is not installed.
        val profile = Uri.parse("http://instagram.com/sunny.trails")
        // checkActivities(true) makes starting an unresolved intent fail. Only the plain view
        // intent for the profile URI has a resolver, so the intent bound to the Instagram package
        // fails and the button falls back to the same URI with no package.
        val app = shadowOf(activity.application)
        app.checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, profile),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "a.browser"; name = "Browser" } })
        AppRun.currentFragment(activity).requireView().findViewById<View>(R.id.goInstagramButton).performClick()
        val started = app.nextStartedActivity
        assertEquals(profile, started.data)
        assertNull(started.`package`)
        // With checks off every intent starts, so the first, package-bound intent is the one
        // recorded.
        app.checkActivities(false)
        AppRun.currentFragment(activity).requireView().findViewById<View>(R.id.goInstagramButton).performClick()
        assertEquals("com.instagram.android", app.nextStartedActivity.`package`)
    }

    @Test
    fun privateAndEmptyAccountsShowTheirLayouts() {
        val (activity, view) = openProfile("quiet.fox")
        // quiet.fox is private: its layout shows, and the stories button only toasts
        // private_account without leaving the profile.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.privateAccountLayout).visibility)
        view.findViewById<View>(R.id.downloadStoriesButton).performClick()
        assertEquals(activity.getString(R.string.private_account), ShadowToast.getTextOfLatestToast())
        assertTrue(AppRun.currentFragment(activity) is UserSearchFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        // The search field is on Home, so the tabs screen must be current before the next find.
        AppRun.waitFor { AppRun.currentFragment(activity) is ViewPagerFragment }
        find(activity, "empty.nest")
        val empty = AppRun.currentFragment(activity).requireView()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyAccountLayout).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.privateAccountLayout).visibility)
        // The message is no_content_yet_text formatted with the username.
        assertEquals(activity.getString(R.string.no_content_yet_text, "empty.nest"),
            empty.findViewById<TextView>(R.id.emptyAccountMessageText).text.toString())
        // Its one story shows as a single image, not in the slider.
        empty.findViewById<View>(R.id.downloadStoriesButton).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailStoriesFragment }
        assertEquals(View.VISIBLE, AppRun.currentFragment(activity).requireView().findViewById<View>(R.id.oneItemView).visibility)
    }

    @Test
    fun storiesOpenTheStoriesScreenAndItsDownloadStartsOrSayNoneFound() {
        val (activity, view) = openProfile("sunny.trails")
        view.findViewById<View>(R.id.downloadStoriesButton).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailStoriesFragment }
        val stories = AppRun.currentFragment(activity).requireView()
        val slider = stories.findViewById<View>(R.id.customStorySliderView)
        // sunny.trails has three stories, counted in the slider's own recycler.
        assertEquals(3, slider.findViewById<RecyclerView>(com.mt.mtcustomviews.R.id.recyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlayLayout).visibility)
        // No wait comes between click and check, so the click itself must show the overlay before
        // any ad callback runs.
        stories.findViewById<View>(R.id.downloadButton).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.overlayLayout).visibility) // the download flow began
        // The stories screen's avatar finds its user again.
        stories.findViewById<View>(R.id.userImageView).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is UserSearchFragment }
        // Back to the stories screen and off it while its download still waits for an ad: the
        // late callbacks find the screen gone and the story is saved all the same.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailStoriesFragment }
        back(activity)
        // 22 seconds of looper time let the pending download callbacks run. They end in the saved
        // alert although the stories screen is gone, and the profile stays current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Post saved to gallery.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(AppRun.currentFragment(activity) is UserSearchFragment)

        // city.lens has no stories, and no profile picture: its posts open all the same.
        val (other, cityView) = openProfile("city.lens")
        // city.lens toasts no_story_found and stays on its profile, yet its first grid cell still
        // opens a carousel. other is the activity from this second launch, so strings and
        // fragments are read from it.
        cityView.findViewById<View>(R.id.downloadStoriesButton).performClick()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == other.getString(R.string.no_story_found) }
        assertTrue(AppRun.currentFragment(other) is UserSearchFragment)
        AppRun.waitFor { grid(cityView).findViewHolderForAdapterPosition(0) != null }
        grid(cityView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { AppRun.currentFragment(other) is PostDetailCarouselFragment }
    }

    @Test
    fun theAvatarDialogDownloadsTheBigProfilePictureOnce() {
        val (activity, view) = openProfile("sunny.trails")
        // insertStatements records each insert into the content resolver, so its size counts the
        // saved files.
        val saves = shadowOf(activity.contentResolver).insertStatements
        view.findViewById<View>(R.id.userImageView).performClick()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.downloadButton).performClick()
        // getBigProfilePicture answers with a URL; the download flow then waits for an ad (none
        // loads) and saves the picture, on Android 13 and later without the storage permission.
        AppRun.waitFor(30000) {
            // Each poll moves the looper one second, so the ad wait and the save can finish within
            // the 30000 passed to waitFor.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            saves.size == 1
        }
        // No permission was requested and no toast was shown, so the save went through on its own.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(ShadowToast.getTextOfLatestToast())

        // A post opened and left again does not bring the download back.
        grid(view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailCarouselFragment }
        back(activity)
        // After a post is opened and left, another 22 seconds must not add a second insert.
        // Rebuilding the profile's view must not restart the avatar download.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        assertEquals(1, saves.size)
    }

    @Test
    fun pagingAsksForOneNextPageAtATimeWithAFullWidthLoadingRow() {
        val (_, view) = openProfile("sunny.trails")
        val grid = grid(view)
        AppRun.waitFor { grid.adapter!!.itemCount == 12 }
        val adapter = grid.adapter as UserContentsRecyclerViewAdapter
        val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // addLoadingView appends one row after the 12 items. Position 11 keeps span 1, while the
        // loading row at 12 takes all 3 spans. The row is removed before scrolling so paging
        // starts from plain items.
        adapter.addLoadingView()
        assertEquals(listOf(1, 3), listOf(spans.getSpanSize(11), spans.getSpanSize(12)))
        adapter.removeLoadingView()

        grid.scrollBy(0, 10000) // asks for the third page
        grid.scrollBy(0, 10000) // onto its loading row while the request may still be open
        // The first wait needs the last row to be an item again, meaning the loading row is gone,
        // and at least 14 items. The second wait then gives any repeated request time to land
        // before exactly 14 is required.
        AppRun.waitFor { adapter.getItemViewType(adapter.itemCount - 1) == Constant.VIEW_TYPE_ITEM && adapter.itemCount >= 14 }
        AppRun.waitFor { true }
        assertEquals(14, adapter.itemCount) // one third page, no repeat
    }

    @Test
    fun theLoadingRowIsAddedLastAndOnlyItIsRemoved() {
        val items = TimeLineParcelizeList()
        val post = Timeline(listOf(Content(false, "t", "u")), "1", "A", "Image")
        items.add(post)
        val adapter = UserContentsRecyclerViewAdapter()
        // The listener does nothing; only the list contents and view types are checked.
        adapter.setData(items, object : IUserSearchClickListener { override fun userSearchClickListener(item: Timeline) {} })
        adapter.addLoadingView()
        // One post followed by the loading row gives the item type at 0 and the loading type at 1.
        assertEquals(listOf(Constant.VIEW_TYPE_ITEM, Constant.VIEW_TYPE_LOADING), (0..1).map { adapter.getItemViewType(it) })
        adapter.removeLoadingView()
        adapter.removeLoadingView() // as onPause does with no loading row: the post stays
        // With the rows removed the list is back to one post. addData then skips the null and
        // appends the post, and items itself ends up holding two posts, so the adapter changes the
        // very list given to setData.
        adapter.addData(listOf(null, post))
        assertEquals(listOf(post, post), items)
    }
}
