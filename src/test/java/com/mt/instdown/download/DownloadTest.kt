/*
 * Drives the download flow through the running app: open a carousel from a post link, press
 * download, then check the file written to the Downloads collection, the notification, the "saved"
 * alert and the counters in the "Tw" preferences. Other tests call MTDownloadManager and
 * MTAdMobHelper directly, one of them reaching a private method through reflection. Subscriber
 * tests swap Purchases.sharedInstance and put it back in finally, together with the MTStatusHelper
 * flag, so later tests run unpaid. Without a subscription, download() must idle the main looper
 * past the ad polling, or no path is taken.
 */
package com.mt.instdown.download

import android.app.Activity
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragment
import com.mt.instdown.ui.subscription.SubscriptionFragment
import com.mt.mtLibrary.mtAdMobHelper.AdMobType
import com.mt.mtLibrary.mtAdMobHelper.IAdMobAction
import com.mt.mtLibrary.mtAdMobHelper.MTAdMobHelper
import com.mt.mtLibrary.mtDownloadManager.DownloadFile
import com.mt.mtLibrary.mtDownloadManager.MTDownloadManager
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * These are getters, so each access reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the IsFirstRun and DownloadCount values that the ad path reads and updates.
     */
    private val tw get() = app.getSharedPreferences("Tw", 0)
    private val resolver get() = shadowOf(app.contentResolver)

    /** The start, then Home search field → link → carousel of SUN03CAR (first item: sun03a.jpg). */
    private fun openCarousel(): MainActivity {
        val activity = AppRun.launch().get()
        // The search field and the Find button come from the mtcustomviews module's R, not the
        // app's.
        activity.findViewById<EditText>(com.mt.mtcustomviews.R.id.urlEditText).setText("https://www.instagram.com/p/SUN03CAR/")
        activity.findViewById<TextView>(com.mt.mtcustomviews.R.id.findVideoButton).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailCarouselFragment }
        return activity
    }

    /** The one file saved into Downloads, read back through the content resolver: bytes and MIME type. */
    private fun saved(): Pair<ByteArray, String> {
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // Column indexes 0, 1 and 2 follow this projection: _ID, MIME type, relative path.
        app.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH), null, null, null)!!.use {
            // Exactly one row must exist, so an extra or missing save fails here.
            assertTrue(it.count == 1 && it.moveToFirst())
            assertTrue(it.getString(2).startsWith("Download/InstDown"))
            // The file is opened by appending the row's _ID to the Downloads collection URI.
            return app.contentResolver.openInputStream(ContentUris.withAppendedId(downloads, it.getLong(0)))!!.readBytes() to it.getString(1)
        }
    }

    /**
     * The expected bytes come from the same fixture file in the test resources.
     */
    private fun media(name: String) = javaClass.getResourceAsStream("/backend/media/$name")!!.readBytes()

    /**
     * Subscribers pass adWait = false because their download does not go through the ad polling.
     */
    private fun download(activity: MainActivity, adWait: Boolean = true) {
        activity.findViewById<TextView>(R.id.downloadButton).performClick()
        // no ad ever loads: the helper polls for about 21 s before it picks a path
        if (adWait) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
    }

    private fun savedAlert(): AlertDialog {
        AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Post saved to gallery.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return dialog
    }

    @Test
    fun firstRunDownloadWritesTheMediaNotifiesAndAlerts() {
        val activity = openCarousel()
        download(activity)
        val alert = savedAlert()
        // Android 13 and later grant no storage permission; the save needs none.
        assertNull(shadowOf(activity).lastRequestedPermission)
        val (bytes, mime) = saved()
        assertArrayEquals(media("sun03a.jpg"), bytes)
        assertEquals("image/jpeg", mime)
        // Exactly one notification must have been posted for the finished download.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { !alert.isShowing }
        // After OK the first run is over and one download has been counted.
        assertFalse(tw.getBoolean("IsFirstRun", true))
        assertEquals(1, tw.getInt("DownloadCount", 0))
        assertTrue(AppRun.currentFragment(activity) is PostDetailCarouselFragment)
    }

    @Test
    fun subscriberDownloadsWithNoAdPath() {
        val unpaid = Purchases.sharedInstance
        // This replacement answers synchronously with a customer holding annual_ts_an.
        Purchases.sharedInstance = object : Purchases("paid") {
            override fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
                callback.onReceived(CustomerInfo(setOf("annual_ts_an"), EntitlementInfos(emptyMap())))
            }
        }
        try {
            val activity = openCarousel()
            assertTrue(MTStatusHelper.isSubscript)
            download(activity, adWait = false)
            savedAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertArrayEquals(media("sun03a.jpg"), saved().first)
            // A subscriber's download leaves DownloadCount at 0.
            assertEquals(0, tw.getInt("DownloadCount", 0))
            assertTrue(AppRun.currentFragment(activity) is PostDetailCarouselFragment)
        } finally {
            Purchases.sharedInstance = unpaid
            MTStatusHelper.setSubscriptionData(false)
        }
    }

    @Test
    fun laterDownloadWithNoAdOpensTheStoreAndCompletesOnReturn() {
        val activity = openCarousel()
        // commit() writes at once, so the ad helper reads IsFirstRun as false when download is
        // pressed.
        tw.edit().putBoolean("IsFirstRun", false).commit()
        download(activity)
        AppRun.waitFor { AppRun.currentFragment(activity) is SubscriptionFragment }
        // Nothing has been inserted while the store screen is open; the save waits for the return.
        assertTrue(resolver.insertStatements.isEmpty())
        activity.onBackPressedDispatcher.onBackPressed()
        savedAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertArrayEquals(media("sun03a.jpg"), saved().first)
        // past the first run, OK offers the subscription again
        AppRun.waitFor { AppRun.currentFragment(activity) is SubscriptionFragment }
    }

    @Test
    fun saveFileToLocaleWritesOnlyTheKnownTypes() {
        // Built with a bare Fragment and four no-op callbacks, which is enough to reach the
        // private save step.
        val manager = MTDownloadManager(Fragment(), app, Robolectric.buildActivity(Activity::class.java).get(), {}, {}, {}, {})
        // single() fails the test if saveFileToLocale is missing or overloaded.
        val save = MTDownloadManager::class.java.declaredMethods.single { it.name == "saveFileToLocale" }.apply { isAccessible = true }
        // Each pair maps a type string to its expected MIME type, and null means nothing is
        // written. The match is case-sensitive, so lowercase "jpeg" gets no MIME type.
        val table = listOf("MP4" to "video/mp4", "PDF" to "application/pdf", "PNG" to "image/png", "JPEG" to "image/jpeg", "jpeg" to null, "MOV" to null)
        for ((type, mime) in table) {
            // Robolectric's FakeMediaProvider admits video/* only under DCIM, Movies or Pictures, whatever
            // the collection (a device's Downloads collection takes it): the MP4 insert is recorded, then refused.
            val result = runCatching { save.invoke(manager, "f", type, app as Context, byteArrayOf(1, 2).toResponseBody()) }
            // runCatching keeps the refused MP4 insert from ending the loop, and MP4's own result
            // is not checked.
            if (mime == null) assertNull(type, result.getOrThrow()) else if (type != "MP4") assertTrue(type, result.getOrThrow() != null)
        }
        // The recorded inserts must be exactly the four known MIME types in table order; MP4
        // counts because its insert is recorded before it is refused.
        assertEquals(table.mapNotNull { it.second }, resolver.insertStatements.map { it.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE) })
    }

    @Test
    fun aTypeThatCannotBeSavedIsReportedAsFailed() {
        val activity = AppRun.launch().get()
        val outcomes = mutableListOf<String>()
        val fragment = Fragment()
        val manager = MTDownloadManager(fragment, activity, activity, { outcomes += "success" }, { outcomes += "failed" }, {}, {})
        activity.supportFragmentManager.beginTransaction().add(fragment, "download").commitNow()
        // The type is lowercase "jpeg", which the save step above does not write, so the fetched
        // file fails at saving.
        val file = DownloadFile("f", "jpeg", backend.BackendServer.start() + "media/sun01.jpg", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        manager.downloadFile(file, true, {}, {})
        AppRun.waitFor { outcomes.isNotEmpty() }
        // Exactly one outcome, "failed", with no success reported.
        assertEquals(listOf("failed"), outcomes)
    }

    @Test
    fun showAdsTakesFirstRunThenLimitThenStore() {
        AppRun.launch()
        val helper = MTAdMobHelper.getInstance()
        // Runs one ad decision, idles past the polling and returns the single type chosen;
        // single() fails if none or several were taken.
        fun path(): AdMobType {
            val taken = mutableListOf<AdMobType>()
            helper.showAdsIfIsAvailable(object : IAdMobAction {
                override fun openAdMob(adMobType: AdMobType) { taken += adMobType }
            }, {}, {})
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
            return taken.single()
        }
        tw.edit().putInt("DownloadCount", 9).commit()
        // With IsFirstRun still true, the first-run path wins even at 9 downloads.
        assertEquals(AdMobType.FIRST_RUN, path())
        tw.edit().putBoolean("IsFirstRun", false).commit()
        // Past the first run, 9 downloads only open the store, with no download.
        assertEquals(AdMobType.ONLY_OPEN_STORE, path())
        assertFalse(helper.downloadVideo)
        tw.edit().putInt("DownloadCount", 3).commit()
        // At 3 downloads the store opens and the download still runs, and the count moves from 3
        // to 4.
        assertEquals(AdMobType.OPEN_STORE_AND_DOWNLOAD, path())
        assertTrue(helper.downloadVideo)
        assertEquals(4, tw.getInt("DownloadCount", 0))
        // Cleared so the instance from getInstance is left with the flag off.
        helper.downloadVideo = false
    }
}
