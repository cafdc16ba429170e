/*
 * Drives the main screen under Robolectric to check two Home features: the how-to guide sheet and
 * the help button. openHowTo clicks the guide button and calls settle, which moves the main
 * looper's clock until the sheet, found in the nav host's child fragment manager, has laid out at
 * least one page. The guide test walks all four pages with the sheet's Next button and then
 * reopens the sheet with the R mode flag set. The help test clicks help twice: first with
 * Robolectric's activity checks off, then with the checks on and only a browser registered for the
 * mail site. Both tests wait for MTStatusHelper's status data before touching the screen.
 */
package com.mt.instdown.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.howToMake.HowToMakeBottomSheet
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HowToAndHelpTest {

    /** Lets the main looper's clock run (scroll animations) until [condition] holds. */
    private fun settle(condition: () -> Boolean) {
        // Up to 200 rounds of 50 ms give the condition about 10 seconds of main-looper time. The
        // clock moves only here, so a scroll that never settles ends in the AssertionError below
        // rather than in a hang.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
        }
        throw AssertionError("timed out settling")
    }

    private fun openHowTo(activity: MainActivity): HowToMakeBottomSheet {
        activity.findViewById<TextView>(R.id.howToAddBookmarkButton).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        var sheet: HowToMakeBottomSheet? = null
        // sheet is reassigned inside the condition, so the lookup repeats each round, because the
        // sheet may not be in the fragment manager yet. Waiting for a laid-out child lets callers
        // use findViewHolderForAdapterPosition at once.
        settle {
            sheet = host.childFragmentManager.fragments.filterIsInstance<HowToMakeBottomSheet>().firstOrNull()
            (sheet?.binding?.recyclerView?.childCount ?: 0) > 0
        }
        return sheet!!
    }

    @Test
    fun howToGuideWalksFourStepsFinishClosesAndItsHeadingFollowsRMode() {
        val activity = AppRun.launch().get()
        // The screen is used only once the status data held by MTStatusHelper has a maxLimit, so
        // clicks do not race the status response.
        AppRun.waitFor { MTStatusHelper.statusResponseData.maxLimit != null }
        val titles = listOf(R.string.first_step, R.string.second_step, R.string.third_step, R.string.fourth_step)
        val descs = listOf(R.string.first_step_desc, R.string.second_step_desc, R.string.third_step_desc, R.string.fourth_step_desc)
        val sheet = openHowTo(activity)
        val b = sheet.binding!!
        assertEquals(activity.getString(R.string.how_to_make_download), b.textView3.text.toString())
        for (step in 0..3) {
            // Each Next click scrolls the pager, so the title is waited for rather than read at
            // once. The description is compared with the same resource passed through
            // Html.fromHtml in legacy mode and turned to plain text, which is what the view shows.
            settle { b.titleTextView.text.toString() == activity.getString(titles[step]) }
            val html = Html.fromHtml(activity.getString(descs[step]), Html.FROM_HTML_MODE_LEGACY).toString()
            assertEquals(html, b.descTextView.text.toString())
            val page = b.recyclerView.findViewHolderForAdapterPosition(step)!!.itemView
            assertTrue(page.findViewById<ImageView>(R.id.imageView).drawable != null)
            // The last page's label is the literal Finish, not a string resource, and clicking it
            // closes the sheet instead of paging.
            assertEquals(if (step == 3) "Finish" else activity.getString(R.string.next_step), b.nextButton.text.toString())
            b.nextButton.performClick()
        }
        // Closing is asynchronous. The test waits until the fragment is no longer added and then
        // confirms that its dialog is not showing.
        settle { !sheet.isAdded }
        assertFalse(sheet.dialog?.isShowing == true)

        // In R mode the reopened sheet's heading is the bookmark text instead of the download
        // text. The finally block resets the flag even when the assertion fails, so later code
        // runs in the default mode.
        MTStatusHelper.setIsR(true)
        try {
            assertEquals(activity.getString(R.string.how_to_add_bookmark), openHowTo(activity).binding!!.textView3.text.toString())
        } finally {
            MTStatusHelper.setIsR(false)
        }
    }

    @Test
    fun helpStartsTheMailIntentWithDeviceDetailsOrOffersTheMailSite() {
        val link = "https://www.instagram.com/p/SUN01IMG/"
        val app = RuntimeEnvironment.getApplication()
        // The clipboard is filled before launch, and the mail body must quote this exact link on
        // its Clipboard Link line.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("link", link))
        val activity = AppRun.launch().get()
        AppRun.waitFor { MTStatusHelper.statusResponseData.maxLimit != null }

        // Without activity checks, Robolectric records the intent even though nothing handles
        // mailto. So the first click must start the SENDTO intent and show no dialog.
        activity.findViewById<TextView>(R.id.helpButton).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:support@mail.example"))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        listOf("App Version: 1.0.2", "Android Version: ${Build.VERSION.RELEASE}", "Device Model: ${Build.MANUFACTURER} ${Build.MODEL}",
            "UUID: ", "Clipboard Link: $link").forEach { assertTrue(it, body.contains(it)) }
        assertNull(ShadowDialog.getLatestDialog())

        // No app handles mailto: the dialog offers the mail site, which a browser opens.
        shadowOf(app).checkActivities(true)
        // With checks on, the mailto intent now finds no handler. Only this view intent for the
        // mail site gets a resolver, so the dialog's offer can be followed by a browser.
        val site = Intent(Intent.ACTION_VIEW, Uri.parse("https://mail.google.com"))
        shadowOf(app.packageManager).addResolveInfoForIntent(site, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        activity.findViewById<TextView>(R.id.helpButton).performClick()
        // Idling lets the app show its dialog before the test reads ShadowDialog's latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.can_send_mail), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button must start the registered site intent, whose data is compared below,
        // and must also dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(site.data, shadowOf(activity).nextStartedActivity.data)
        assertFalse(dialog.isShowing)
    }
}
