/*
 * Robolectric tests that start the whole app through AppRun.launch and drive the collections
 * features only through views, dialogs and toasts. They cover adding and listing collections on
 * the second ViewPager page, and bookmarking a found post into a collection from the bookmark
 * sheet. They also cover renaming, reopening, opening on Instagram and deleting saved posts and
 * collections. Every wait goes through AppRun.waitFor, which runs the main looper until a
 * condition holds, so network answers and database work reach the views. The private helpers share
 * the activity field and are called in sequence: each returns only once the dialog or sheet it
 * touched has closed or the screen it opened is shown.
 */
package com.mt.instdown.collections

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.di.LocaleModule
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.collections.bottomsheet.CollectionsBottomSheet
import com.mt.instdown.ui.dialog.PostSettingsDialogFragment
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragment
import com.mt.instdown.ui.postDetail.PostDetailReelsFragment
import com.mt.instdown.ui.savedPost.SavedPostFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Driven through the UI from the start: collections tab, bookmark sheet, saved posts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollectionsTest {

    /**
     * Set at the start of each test and read by every helper below, which all look up views and
     * fragments through it.
     */
    private lateinit var activity: MainActivity

    @Test
    fun collectionsTabAddsACollectionAndOpensItsSavedPosts() {
        activity = AppRun.launch().get()
        val tab = openCollectionsTab()
        // The tab starts with no collections, so its empty text is shown, with the banner expected
        // alongside it.
        AppRun.waitFor { tab.findViewById<View>(R.id.emptyTextView).isShown }
        assertTrue(tab.findViewById<View>(R.id.bannerLayout).isShown)

        // A name made only of spaces is refused with a toast. The next call, with a real name,
        // creates the first row.
        enterName(tab.findViewById(R.id.addCollectionButton), "   ")
        assertEquals(activity.getString(R.string.collection_name_error), ShadowToast.getTextOfLatestToast())
        enterName(tab.findViewById(R.id.addCollectionButton), "Trips")
        val row = firstRow(tab.findViewById(R.id.collectionRecyclerView))
        // The row shows the collection's name and its post count, which is zero for a new
        // collection.
        assertEquals(listOf("Trips", "0 post"), AppRun.texts(row))
        assertFalse(tab.findViewById<View>(R.id.emptyTextView).isShown)

        // Tapping a row opens the saved posts screen, titled with the collection name and still
        // empty.
        row.performClick()
        val saved = savedPostsScreen()
        assertEquals("Trips", saved.findViewById<TextView>(R.id.toolbarTextView).text)
        AppRun.waitFor { saved.findViewById<View>(R.id.emptyTextView).isShown }
    }

    @Test
    fun bookmarkOnTheCarouselSavesThePostIntoTheCollection() {
        activity = AppRun.launch().get()
        // A /p/ link opens the carousel screen. The returned text is the success alert shown once
        // the post is filed under the newly created collection.
        assertEquals("The post was added to Trips.", bookmark("https://www.instagram.com/p/SUN03CAR/", "Trips"))
        // Reads the database directly with the same provider the app uses. single() also asserts
        // that id 1 holds exactly one post, stored as a carousel that is not a video.
        val db = LocaleModule().provideAppDatabase(activity)
        val post = runBlocking { db.dbDao().getPost(1) }.single().also { db.close() }
        assertEquals(listOf("Carousel", "SUN03CAR", false), listOf(post.type, post.shortCode, post.isVideo))

        // Back from the post screen to the ViewPager, where the row now counts one post and its
        // thumbnail finishes loading as a bitmap.
        activity.findViewById<View>(R.id.backButton).performClick()
        val row = firstRow(openCollectionsTab().findViewById(R.id.collectionRecyclerView))
        assertEquals(listOf("Trips", "1 post"), AppRun.texts(row))
        AppRun.waitFor { row.findViewById<ImageView>(R.id.shapeImageView).drawable is BitmapDrawable }
    }

    @Test
    fun savedPostsRenameReopenOpenOnInstagramAndDelete() {
        activity = AppRun.launch().get()
        // A reel link without scheme or www still opens a post screen, which bookmark waits for.
        bookmark("instagram.com/reel/SUN02REEL", "Trips")
        activity.findViewById<View>(R.id.backButton).performClick()
        firstRow(openCollectionsTab().findViewById(R.id.collectionRecyclerView)).performClick()
        var saved = savedPostsScreen()
        // The reel row shows its type icon.
        assertTrue(firstRow(saved.findViewById(R.id.recyclerView)).findViewById<View>(R.id.typeImageView).isShown)

        // The collection settings sheet's second button opens the rename dialog, so enterName gets
        // no opener. A blank name is refused with the toast, and the title stays Trips.
        settings(saved.findViewById(R.id.settingsImageButton), R.id.secondButton)
        enterName(null, " ")
        assertEquals(activity.getString(R.string.collection_name_error), ShadowToast.getTextOfLatestToast())
        assertEquals("Trips", saved.findViewById<TextView>(R.id.toolbarTextView).text)
        settings(saved.findViewById(R.id.settingsImageButton), R.id.secondButton)
        enterName(null, "Holidays")
        assertEquals("Holidays", saved.findViewById<TextView>(R.id.toolbarTextView).text)

        // The post's first button reopens it on the reels screen. After going back, the saved
        // screen is looked up again rather than reusing the old view reference.
        settings(firstRow(saved.findViewById(R.id.recyclerView)), R.id.firstButton)
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailReelsFragment }
        activity.findViewById<View>(R.id.backButton).performClick()
        saved = savedPostsScreen()

        settings(firstRow(saved.findViewById(R.id.recyclerView)), R.id.secondButton)
        // The second button starts a VIEW intent aimed at the Instagram app, and the expected link
        // uses the /p/ path even though a reel was saved.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "com.instagram.android", "http://instagram.com/p/SUN02REEL"),
            listOf(intent.action, intent.`package`, intent.dataString))

        // Deleting asks for confirmation under the delete-video title, and once confirmed the list
        // is empty.
        settings(firstRow(saved.findViewById(R.id.recyclerView)), R.id.deleteButton)
        confirm(activity.getString(R.string.delete_video))
        AppRun.waitFor { saved.findViewById<View>(R.id.emptyTextView).isShown }
        assertEquals(0, saved.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        saved.findViewById<View>(R.id.backButton).performClick()
        val list = openCollectionsTab().findViewById<RecyclerView>(R.id.collectionRecyclerView)
        // firstRow lays the list out on each round. Comparing the whole list's texts with one
        // row's texts also checks that only the renamed, now empty collection is left.
        AppRun.waitFor { firstRow(list); AppRun.texts(list) == listOf("Holidays", "0 post") }
        firstRow(list).performClick()
        settings(savedPostsScreen().findViewById(R.id.settingsImageButton), R.id.deleteButton)
        // Deleting the collection from its settings sheet leads back to the collections tab, which
        // is empty again.
        confirm(activity.getString(R.string.delete_collection))
        val tab = openCollectionsTab()
        AppRun.waitFor { tab.findViewById<View>(R.id.emptyTextView).isShown }
    }

    @Test
    fun downloadAgainOfAnUnknownPostAlertsAndRModeHidesIt() {
        // Seeds a collection and a post before launch, through a separate database handle that is
        // closed before the app opens its own. The backend is expected to know nothing of GONE01.
        val db = LocaleModule().provideAppDatabase(RuntimeEnvironment.getApplication())
        runBlocking {
            db.dbDao().saveCollection(BookmarkCollection(name = "Old"))
            db.dbDao().savePost(PostDetail(0, 1, false, null, "Image", "GONE01"))
        }
        db.close()
        activity = AppRun.launch().get()
        firstRow(openCollectionsTab().findViewById(R.id.collectionRecyclerView)).performClick()
        val post = firstRow(savedPostsScreen().findViewById(R.id.recyclerView))
        // Reopening this post fails, and the app alerts with the not-found message instead of
        // opening a screen.
        settings(post, R.id.firstButton)
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.post_detail_not_found),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        confirm(null)

        // MTStatusHelper state outlives the test, so the flag is reset in finally. With the flag
        // set, tapping the post opens a sheet whose first button is hidden and second is shown.
        MTStatusHelper.setIsR(true)
        try {
            post.performClick()
            AppRun.waitFor { navFragments().filterIsInstance<PostSettingsDialogFragment>().firstOrNull()?.view?.isShown == true }
            val sheet = navFragments().filterIsInstance<PostSettingsDialogFragment>().first().requireView()
            assertEquals(listOf(false, true), listOf(R.id.firstButton, R.id.secondButton).map { sheet.findViewById<View>(it).isShown })
        } finally {
            MTStatusHelper.setIsR(false)
        }
    }

    // Finds the post from its link on Home, opens the collections sheet from its screen, creates
    // [name] there and picks it; returns the success message after closing it with OK.
    private fun bookmark(link: String, name: String): String {
        // The link field and the find button belong to the mtcustomviews library's layout, hence
        // its R class.
        activity.findViewById<EditText>(com.mt.mtcustomviews.R.id.urlEditText).setText(link)
        activity.findViewById<View>(com.mt.mtcustomviews.R.id.findVideoButton).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity).let { it is PostDetailCarouselFragment || it is PostDetailReelsFragment } }
        activity.findViewById<View>(R.id.addToBookmarkVideoButton).performClick()
        AppRun.waitFor { navFragments().filterIsInstance<CollectionsBottomSheet>().firstOrNull()?.view != null }
        val sheet = navFragments().filterIsInstance<CollectionsBottomSheet>().first()
        // The sheet's list is expected to start empty, so the collection created next becomes its
        // first row.
        AppRun.waitFor { sheet.requireView().findViewById<View>(R.id.emptyTextView).isShown }
        enterName(sheet.requireView().findViewById(R.id.addCollectionButton), name)
        firstRow(sheet.requireView().findViewById(R.id.collectionRecyclerView)).performClick()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        confirm(null)
        // Returns only once the sheet has been removed, so the caller is back on the post screen.
        AppRun.waitFor { !sheet.isAdded }
        return message
    }

    /**
     * Dialog and bottom-sheet destinations are children of the nav host too, which is how the
     * sheets are found here.
     */
    private fun navFragments() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments

    private fun openCollectionsTab(): View {
        AppRun.waitFor { (AppRun.currentFragment(activity) as? ViewPagerFragment)?.view != null }
        val pager = AppRun.currentFragment(activity).requireView().findViewById<ViewPager2>(R.id.viewPager)
        // Page 1 of the ViewPager is the collections tab, and the add button's parent is returned
        // as that tab's root view.
        pager.currentItem = 1
        AppRun.waitFor { pager.findViewById<View>(R.id.addCollectionButton)?.isShown == true }
        return pager.findViewById<View>(R.id.addCollectionButton).parent as View
    }

    private fun savedPostsScreen(): View {
        AppRun.waitFor { (AppRun.currentFragment(activity) as? SavedPostFragment)?.view?.isShown == true }
        return AppRun.currentFragment(activity).requireView()
    }

    // Lays the list out until it has a row and returns the first one.
    private fun firstRow(list: RecyclerView): View {
        // idleFor also advances the clock 20 ms each round, so delayed layout and adapter work get
        // to run.
        AppRun.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.childCount > 0 }
        return list.getChildAt(0)
    }

    // Opens the settings sheet from [opener] and taps its [button].
    private fun settings(opener: View, button: Int) {
        opener.performClick()
        // Assigned inside the wait lambda so that the sheet it finds can be used after the wait.
        var sheet: PostSettingsDialogFragment? = null
        // Tapped once the sheet is shown and its back-stack entry resumed, as a user would.
        AppRun.waitFor {
            sheet = navFragments().filterIsInstance<PostSettingsDialogFragment>().firstOrNull()
            // Both the fragment and its nav back-stack entry must be resumed before the tap.
            sheet?.isResumed == true && sheet!!.findNavController().currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED
        }
        sheet!!.requireView().findViewById<View>(button).performClick()
        AppRun.waitFor { !sheet!!.isAdded }
    }

    // Clicks [opener] (if any) to get the name dialog, types [name] and presses OK.
    private fun enterName(opener: View?, name: String) {
        opener?.performClick()
        // The latest dialog is the name dialog once it shows the name field.
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.collectionNameEditText)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.collectionNameEditText).setText(name)
        confirm(null)
    }

    // Presses OK on the latest alert, after checking its title when one is given.
    private fun confirm(title: String?) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Checked only when a title is passed; dialogs without one are confirmed directly.
        title?.let { assertEquals(it, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString()) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to close lets the OK handler's work settle before the caller
        // continues.
        AppRun.waitFor { !dialog.isShowing }
    }
}
