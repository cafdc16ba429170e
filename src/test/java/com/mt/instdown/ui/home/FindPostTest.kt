/*
 * Types links into Home's search field and checks which screen opens and with which navigation
 * arguments, or which alert or toast appears instead. It also checks the paste button, which
 * follows what the clipboard holds. findOnHome and waitForScreen are internal top-level helpers,
 * so other tests in the module can use them. back() returns to the tabs screen between links, and
 * latestAlertText() dismisses each alert it reads.
 */
package com.mt.instdown.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragment
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragmentArgs
import com.mt.instdown.ui.postDetail.PostDetailReelsFragment
import com.mt.instdown.ui.postDetail.PostDetailReelsFragmentArgs
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.mt.mtcustomviews.R as CR

/** Types [text] into Home's search field and presses Find. */
internal fun findOnHome(activity: MainActivity, text: String) {
    // Waits for the tabs screen and its search view before typing, since launch and back() are not
    // finished at once.
    AppRun.waitFor { AppRun.currentFragment(activity) is ViewPagerFragment && activity.findViewById<View>(R.id.searchView) != null }
    val search = activity.findViewById<View>(R.id.searchView)
    search.findViewById<EditText>(CR.id.urlEditText).setText(text)
    search.findViewById<View>(CR.id.findVideoButton).performClick()
}

/** Waits until the nav host shows a [T] with its view, and returns it. */
internal inline fun <reified T : Fragment> waitForScreen(activity: MainActivity): T {
    // Both the screen type and a created view are needed before the screen is returned.
    AppRun.waitFor { AppRun.currentFragment(activity).let { it is T && it.view != null } }
    return AppRun.currentFragment(activity) as T
}

@RunWith(RobolectricTestRunner::class)
class FindPostTest {

    private fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitForScreen<ViewPagerFragment>(activity)
    }

    private fun latestAlertText(): String {
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // Dismissed, so the next call waits for a newly shown dialog rather than reading this one.
        dialog.dismiss()
        return text
    }

    @Test
    fun postLinkOpensTheCarouselWithAllItsItems() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "https://www.instagram.com/p/SUN03CAR/")
        val screen = waitForScreen<PostDetailCarouselFragment>(activity)
        // SUN03CAR carries three items, all passed to the carousel, and its user is sunny.trails.
        assertEquals(3, PostDetailCarouselFragmentArgs.fromBundle(screen.requireArguments()).posts.size)
        assertEquals("sunny.trails", screen.requireView().findViewById<TextView>(R.id.userNameTextView).text.toString())
    }

    @Test
    fun reelAndStoryLinksOpenTheReelsScreen_imageAndVideoTheCarousel() {
        val activity = AppRun.launch().get()
        // Links without a scheme work too; /p/ and /tv/ links each open the carousel with one
        // item.
        for (link in listOf("www.instagram.com/p/SUN01IMG", "www.instagram.com/tv/SUN04VID")) {
            findOnHome(activity, link)
            val screen = waitForScreen<PostDetailCarouselFragment>(activity)
            assertEquals(1, PostDetailCarouselFragmentArgs.fromBundle(screen.requireArguments()).posts.size)
            back(activity)
        }
        // A reels link with a query string opens the Reels screen with type "Reels", and a story
        // link opens it with type "Story"; each passes one post.
        for ((link, type) in listOf(
            "https://instagram.com/reels/CITY04REEL/?igsh=x" to "Reels",
            "https://www.instagram.com/stories/sunny.trails/3001002/" to "Story"
        )) {
            findOnHome(activity, link)
            val args = PostDetailReelsFragmentArgs.fromBundle(waitForScreen<PostDetailReelsFragment>(activity).requireArguments())
            assertEquals(type, args.type)
            assertEquals(1, args.post.size)
            back(activity)
        }
    }

    @Test
    fun unknownLinkAlertsAndEmptyOrForeignInputToasts() {
        val activity = AppRun.launch().get()
        findOnHome(activity, "https://www.instagram.com/p/NOSUCHPOST/")
        // A post code the backend does not know gives the post_detail_not_found alert.
        assertEquals(activity.getString(R.string.post_detail_not_found), latestAlertText())

        // When a URL maintenance text is set, it replaces the not-found message. The status object
        // is shared, so the finally block changes it back.
        MTStatusHelper.statusResponseData.urlMaintenanceText = "Links are paused."
        try {
            findOnHome(activity, "https://www.instagram.com/p/NOSUCHPOST/")
            assertEquals("Links are paused.", latestAlertText())
        } finally {
            MTStatusHelper.statusResponseData.urlMaintenanceText = ""
        }

        // Empty input and a link on another host both give the url_error toast; reset clears it so
        // each input is judged alone.
        for (input in listOf("", "https://example.com/p/SUN01IMG/")) {
            findOnHome(activity, input)
            assertEquals(activity.getString(R.string.url_error), ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
    }

    @Test
    fun rModeRefusesStoryLinksUsernamesAndEmptyInput() {
        val activity = AppRun.launch().get()
        // In R mode, story links, a bare username and empty input all give url_error_2, and no
        // screen opens.
        MTStatusHelper.setIsR(true)
        try {
            for (input in listOf("https://www.instagram.com/stories/sunny.trails/3001002/", "sunny.trails", "")) {
                ShadowToast.reset()
                findOnHome(activity, input)
                // The input is the assertion message, so a failure names the input that failed.
                assertEquals(input, activity.getString(R.string.url_error_2), ShadowToast.getTextOfLatestToast())
            }
            assertTrue(AppRun.currentFragment(activity) is ViewPagerFragment)
        } finally {
            MTStatusHelper.setIsR(false)
        }
    }

    @Test
    fun pasteButtonFollowsTheClipboardAndFillsTheField() {
        val controller = AppRun.launch()
        val activity = controller.get()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        val search = activity.findViewById<View>(R.id.searchView)
        val paste = search.findViewById<View>(CR.id.pasteTextView)
        val field = search.findViewById<EditText>(CR.id.urlEditText)

        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/reel/SUN02REEL/"))
        // The test toggles window focus after each clipboard change before it checks the paste
        // button.
        controller.windowFocusChanged(false).windowFocusChanged(true)
        assertEquals(View.VISIBLE, paste.visibility)
        paste.performClick()
        assertEquals("https://www.instagram.com/reel/SUN02REEL/", field.text.toString())
        val find = search.findViewById<Button>(CR.id.findVideoButton)
        // With text in the field, the Find label turns dark_indigo.
        assertEquals(ContextCompat.getColor(activity, CR.color.dark_indigo), find.currentTextColor)

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "just some words"))
        controller.windowFocusChanged(false).windowFocusChanged(true)
        // Plain words on the clipboard hide the paste button, and clearing the field turns the
        // Find label white.
        assertEquals(View.GONE, paste.visibility)
        field.setText("")
        assertEquals(ContextCompat.getColor(activity, CR.color.white), find.currentTextColor)
    }
}
