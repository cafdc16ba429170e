/*
 * Checks what MainActivity does with the status answer at launch: the status stored in
 * MTStatusHelper, the download limit, dialogs, the overlay and nav host visibility, and the two
 * tabs. Two tests point the app at their own address through the instdown.baseUrl system property:
 * one at a local HttpServer that returns a partial status, the other at a port where nothing
 * listens. The offline case also changes connectivity through the ConnectivityManager shadow.
 * @Before and @After save and restore the shared status and clear the property.
 */
package com.mt.instdown.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtLibrary.mtStatusHelper.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var saved: Status

    /** MTStatusHelper outlives a test: start each from an empty status, restore the old one after. */
    @Before
    fun emptyStatus() {
        // A copy, so setters called on the live status during the test leave the saved value
        // unchanged.
        saved = MTStatusHelper.statusResponseData.copy()
        // With every field null or false, a non-null maxLimit shows that a fresh answer has
        // arrived.
        MTStatusHelper.statusResponseData = Status(null, null, null, false, false, null, null, null, null, null, null)
    }

    @After
    fun restore() {
        // Cleared so later tests use the default address again.
        System.clearProperty("instdown.baseUrl")
        MTStatusHelper.statusResponseData = saved
    }

    @Test
    fun launchStoresTheStatusAndShowsTheHomeTabs() {
        val activity = AppRun.launch().get()
        AppRun.waitFor { MTStatusHelper.statusResponseData.maxLimit != null }
        assertFalse(MTStatusHelper.isR)
        assertFalse(MTStatusHelper.isSubscript)
        // The default backend's limit is 3.
        assertEquals(3, MTStatusHelper.getMaxLimit())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlayLayout).visibility)
        // No maintenance text and lastVersion equal to the app's: neither dialog shows.
        assertNull(ShadowDialog.getLatestDialog())

        val pager = AppRun.currentFragment(activity) as ViewPagerFragment
        val viewPager = pager.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Two pages; selecting tab 1 must move the pager and bring up the Collections list.
        assertEquals(2, viewPager.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        AppRun.waitFor { viewPager.currentItem == 1 }
        assertTrue(activity.findViewById<View>(R.id.collectionRecyclerView) != null)
    }

    @Test
    fun aStatusWithoutMaintenanceTextsIsStoredWithNoDialog() {
        // A server whose status answer leaves the maintenance texts out.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same 200 answer, which has no maintenance texts at all.
        server.createContext("/") { exchange ->
            val body = """{"isR": false, "lastVersion": "1.0.2", "maxLimit": 5, "monthlyTitle": "Monthly"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            System.setProperty("instdown.baseUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.address.port}/")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            AppRun.waitFor { MTStatusHelper.statusResponseData.maxLimit != null }
            // 5 comes from the body above, not from the default backend.
            assertEquals(5, MTStatusHelper.getMaxLimit())
            // The missing maintenance text stays null, and no dialog is shown for it.
            assertNull(MTStatusHelper.statusResponseData.baseMaintenanceText)
            assertNull(ShadowDialog.getLatestDialog())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.navHostFragment).visibility)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun statusErrorGivesRModeWithANetworkAndTheNetworkErrorWithoutOne() {
        // The socket is bound to find a free port and then closed, so nothing listens there and
        // the status call fails.
        val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("instdown.baseUrl", "http://${InetAddress.getLoopbackAddress().hostAddress}:$port/")

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The active network is given the internet capability, so the failure happens while
        // online.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val online = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A failed status call while online switches to R mode, with the app still usable.
        AppRun.waitFor { MTStatusHelper.statusResponseData.isR == true }
        assertEquals(View.VISIBLE, online.findViewById<View>(R.id.navHostFragment).visibility)
        assertEquals(View.GONE, online.findViewById<View>(R.id.overlayLayout).visibility)
        assertNull(ShadowDialog.getLatestDialog())
        // In R mode the bookmark help button shows the how_to_add_bookmark text.
        assertEquals(online.getString(R.string.how_to_add_bookmark),
            online.findViewById<TextView>(R.id.howToAddBookmarkButton).text.toString())

        // With no active network the same failure gives the network error instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The offline launch hides the nav host and shows the network_error message in a dialog.
        assertEquals(View.GONE, offline.findViewById<View>(R.id.navHostFragment).visibility)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(offline.getString(R.string.network_error), message.text.toString())
    }
}
