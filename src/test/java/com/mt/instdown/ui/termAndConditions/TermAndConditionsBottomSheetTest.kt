/*
 * Opens the subscription screen through SubscriptionFragmentTest.openPremium and clicks each legal
 * link in turn. For each link it checks that the sheet loads that link's page in a WebView with
 * JavaScript on, and that the WebView client keeps further links inside the same view. The
 * purchase list is emptied before and after the run.
 */
package com.mt.instdown.ui.termAndConditions

import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.subscription.SubscriptionFragmentTest
import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TermAndConditionsBottomSheetTest {

    @Test
    fun eachLinkOpensTheSheetOnItsUrlAndLinksStayInside() {
        MTRevenuecatHelper.inAppPurchaseList.clear()
        val (activity, screen) = SubscriptionFragmentTest.openPremium()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        mapOf(
            R.id.termOfUseTextView to "https://app.example/terms.html",
            R.id.privacyPolicyTextView to "https://app.example/privacy-policy.html",
            R.id.eulaTextView to "https://app.example/eula.html"
        ).forEach { (link, url) ->
            screen.findViewById<android.view.View>(link).performClick()
            // Each sheet is dismissed and its removal waited for before the next link, so single
            // finds exactly one sheet.
            AppRun.waitFor { host.childFragmentManager.fragments.any { it is TermAndConditionsBottomSheet } }
            val sheet = host.childFragmentManager.fragments.filterIsInstance<TermAndConditionsBottomSheet>().single()
            val webView = sheet.requireView().findViewById<WebView>(R.id.webView)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled)
            // The client returns true and loads the URL itself, so the next page replaces the last
            // loaded URL in the sheet.
            assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "https://app.example/next.html"))
            assertEquals("https://app.example/next.html", shadowOf(webView).lastLoadedUrl)
            sheet.dismiss()
            AppRun.waitFor { host.childFragmentManager.fragments.none { it is TermAndConditionsBottomSheet } }
        }
        MTRevenuecatHelper.inAppPurchaseList.clear()
    }
}
