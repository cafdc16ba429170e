/*
 * Covers the subscription screen opened from Home's premium button. keepBilling and restoreBilling
 * save and put back Purchases.sharedInstance around each test, and both empty MTRevenuecatHelper's
 * purchase list. This matters because sell swaps in a billing object whose getOfferings hands
 * fixed (price, micros) products to the screen. Without sell, the tests see the default billing,
 * whose purchase and restore attempts end in alerts. With sell, the per-month and saving figures
 * are derived from the given prices. openPremium and home live in the companion object so other
 * test classes can reuse them.
 */
package com.mt.instdown.ui.subscription

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.home.HomeFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.StoreProduct
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SubscriptionFragmentTest {
    /**
     * Holds the billing instance found before each test, so restoreBilling can reinstate it
     * whatever sell installed.
     */
    private lateinit var billing: Purchases

    @Before
    fun keepBilling() {
        billing = Purchases.sharedInstance
        MTRevenuecatHelper.inAppPurchaseList.clear()
    }

    @After
    fun restoreBilling() {
        Purchases.sharedInstance = billing
        MTRevenuecatHelper.inAppPurchaseList.clear()
    }

    @Test
    fun premiumShowsPricedPlansAndTheUnpaidStandInRefusesPurchaseAndRestore() {
        val (activity, screen) = openPremium()
        val close = screen.findViewById<View>(R.id.closeButton)
        // The close button starts INVISIBLE and appears only after 3 seconds of main-looper time,
        // which the end of the test checks.
        assertEquals(View.INVISIBLE, close.visibility)
        assertEquals("Annual - best value", text(screen, R.id.trialTitleTextView))
        assertEquals("Only $2.49/mo", text(screen, R.id.trialDetailTextView))
        assertEquals("$4.99/mo", text(screen, R.id.monthlyDetailTextView))
        assertEquals("SAVE 50%", text(screen, R.id.trialSaveImageView))
        assertEquals("Profile pictures in full size", text(screen, R.id.appCompatTextView5))

        // Selecting a plan sets the subscribe button's text and turns that plan's title white. The
        // product id named in the failed-purchase alert shows the button buys whichever plan was
        // clicked last.
        screen.findViewById<View>(R.id.freeTrialLayout).performClick()
        assertEquals("Subscribe now", text(screen, R.id.subsButton))
        assertEquals(activity.getColor(R.color.white), screen.findViewById<TextView>(R.id.trialTitleTextView).currentTextColor)
        assertEquals("The store is not available, so annual_ts_an was not bought.", alertAfterClick(screen, R.id.subsButton))

        screen.findViewById<View>(R.id.monthlyLayout).performClick()
        assertEquals("Subscribe monthly", text(screen, R.id.subsButton))
        assertEquals(activity.getColor(R.color.white), screen.findViewById<TextView>(R.id.monthlyTitleTextView).currentTextColor)
        assertEquals("The store is not available, so monthly_ts_an was not bought.", alertAfterClick(screen, R.id.subsButton))
        // Restore fails with an alert reading Error, and after each failure the loading overlay
        // must be hidden again.
        assertEquals("Error", alertAfterClick(screen, R.id.restorePurchaseTextView))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlayLayout).visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is ViewPagerFragment }
    }

    @Test
    fun perMonthFigureIsCutToFourCharactersInBothModesAndMissingFeatureRowsHide() {
        sell("$149.99" to 149990000L, "$14.99" to 14990000L)
        val (_, screen) = openPremium()
        // Plan 0 is 149990000 micros, or 149.99, and 149.99 / 12 = 12.49916…. Only the first four
        // characters, 12.4, are shown, so the figure is cut and not rounded up.
        assertEquals("Only $12.4/mo", text(screen, R.id.trialDetailTextView))

        val status = MTStatusHelper.statusResponseData
        val features = status.features
        try {
            // The same status object is changed in place and assigned again, and the checks follow
            // with no wait. So the already open screen must redraw from the new data: R mode
            // switches the trial text to the longer form, and with three features
            // appCompatTextView3 hides while appCompatTextView2 stays.
            MTStatusHelper.statusResponseData = status.apply { isR = true; this.features = features!!.take(3) }
            assertEquals("Then $149.99/ 1 year. Only $12.4/mo", text(screen, R.id.trialDetailTextView))
            assertEquals(View.GONE, screen.findViewById<View>(R.id.appCompatTextView3).visibility)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.appCompatTextView2).visibility)
        } finally {
            // Restores isR and the saved feature list on the shared status object, even if an
            // assertion failed.
            MTStatusHelper.statusResponseData = status.apply { isR = false; this.features = features }
        }
    }

    @Test
    fun saveFigureComparesPlanZeroWithTwelvePaymentsOfPlanOneAndShortMonthsStayWhole() {
        sell("$30.00" to 30000000L, "$3.00" to 3000000L)
        val (_, screen) = openPremium()
        // Plan 0 at 30.00 is set against twelve payments of plan 1 at 3.00, which is 36.00. That
        // saves 1 − 30/36 ≈ 0.167, shown rounded as 17%. The per-month figure 30 / 12 = 2.5 is
        // shorter than four characters and is shown whole.
        assertEquals("SAVE 17%", text(screen, R.id.trialSaveImageView))
        assertEquals("Only $2.5/mo", text(screen, R.id.trialDetailTextView))
    }

    @Test
    fun offeringsWithoutPackagesKeepHomeAndToast() {
        // With no products the offering holds no packages. The premium button then only toasts,
        // stays on the tabs screen and leaves the overlay hidden.
        sell()
        val activity = AppRun.launch().get()
        home(activity).requireView().findViewById<View>(R.id.premiumButton).performClick()
        AppRun.waitFor { ShadowToast.getTextOfLatestToast() == "Package not available." }
        assertTrue(AppRun.currentFragment(activity) is ViewPagerFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlayLayout).visibility)
    }

    /** Billing that offers only these (price, micros) products, still unpaid otherwise. */
    private fun sell(vararg products: Pair<String, Long>) {
        // Only getOfferings is overridden, and it answers at once through onSuccess, never
        // onError. Each product at index i becomes package plan_i named Plan i, with its price
        // text and micros, in the order given, so plan_0 is the first pair.
        Purchases.sharedInstance = object : Purchases("test") {
            override fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
                onSuccess(Offerings(Offering(products.mapIndexed { i, (price, micros) ->
                    val json = JSONObject().put("name", "Plan $i").put("description", "").put("price", price)
                    Package("plan_$i", StoreProduct(json.put("originalPriceAmountMicros", micros)))
                })))
            }
        }
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun alertAfterClick(root: View, id: Int): String {
        root.findViewById<View>(id).performClick()
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        // Dismissing matters: the next call waits for a showing dialog, and one left open would
        // end that wait before the new alert appears.
        dialog.dismiss()
        return message
    }

    companion object {
        /** Home page of the tabs (ViewPagerAdapter keeps its pages in the tabs fragment's own manager). */
        fun home(activity: MainActivity) =
            (AppRun.currentFragment(activity) as ViewPagerFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().last()

        /** Launches the app and taps Home's premium button; returns the activity and the subscription screen's view. */
        fun openPremium(): Pair<MainActivity, View> {
            val activity = AppRun.launch().get()
            home(activity).requireView().findViewById<View>(R.id.premiumButton).performClick()
            AppRun.waitFor { AppRun.currentFragment(activity) is SubscriptionFragment }
            val screen = AppRun.currentFragment(activity).requireView()
            // The fragment can be current before its view is shown, so the view's own visibility
            // is waited on as well.
            AppRun.waitFor { screen.visibility == View.VISIBLE }
            return activity to screen
        }
    }
}
