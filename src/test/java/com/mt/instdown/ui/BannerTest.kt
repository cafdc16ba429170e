/*
 * Checks where ad banners show for unpaid and paid users: the activity-wide banner, the Home and
 * Collections tab banners, and the post detail screen. page() takes tab fragments from the
 * ViewPagerFragment's child manager. collectionsBanner selects the Collections tab so its view
 * gets created, then goes back to Home. The paid test swaps Purchases.sharedInstance and restores
 * it, along with the status flag, in finally.
 */
package com.mt.instdown.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.collections.CollectionsFragment
import com.mt.instdown.ui.home.HomeFragment
import com.mt.instdown.ui.postDetail.PostDetailCarouselFragment
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerTest {

    @Test
    fun nonSubscribersSeeBannersOnHomeCollectionsAndPostScreensOnly() {
        val activity = AppRun.launch().get()
        // The activity's own banner is hidden on the tabs screen and shown on post screens, as the
        // assertions below expect.
        val mainBanner = activity.binding!!.bannerLayout
        val homeBanner = page<HomeFragment>(activity).requireView().findViewById<ViewGroup>(R.id.bannerLayout)
        // The Home banner is added later, so the test waits for its first child before checking
        // it.
        AppRun.waitFor { homeBanner.childCount > 0 }
        assertTrue(homeBanner.getChildAt(0) is AdView && homeBanner.isShown)
        // A later status update lays Home out again but adds no second banner.
        MTStatusHelper.setSubscriptionData(false)
        homeBanner.requestLayout()
        AppRun.waitFor { homeBanner.isLaidOut && !homeBanner.isLayoutRequested }
        // Still one child after the new layout pass, so no duplicate AdView was added.
        assertEquals(1, homeBanner.childCount)
        assertEquals(View.GONE, mainBanner.visibility)
        // On the tabs screen the activity banner is hidden and Collections shows its own banner.
        assertEquals(View.VISIBLE, collectionsBanner(activity).visibility)

        // Kept so that, after coming back, the test can check it is the same Home fragment.
        val home = page<HomeFragment>(activity)
        openPost(activity)
        assertEquals(View.VISIBLE, mainBanner.visibility)
        // The tab pages go down with the tabs screen and come back with it.
        assertNull(home.view)
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor { AppRun.currentFragment(activity) is ViewPagerFragment }
        assertEquals(View.GONE, mainBanner.visibility)
        AppRun.waitFor { page<HomeFragment>(activity).view?.isShown == true }
        // Identity, not equality: Home is reused, not created anew.
        assertTrue(home === page<HomeFragment>(activity))
    }

    @Test
    fun subscribersSeeNoBannerAndHomeReadsPremium() {
        val billing = Purchases.sharedInstance
        // Paid, for this test only; answers on the main looper like the stand-in.
        Purchases.sharedInstance = object : Purchases("id") {
            override fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
                // Posting makes the answer arrive later, so the test waits for isSubscript below.
                Handler(Looper.getMainLooper()).post {
                    callback.onReceived(CustomerInfo(setOf("annual_ts_an"), EntitlementInfos(emptyMap())))
                }
            }
        }
        try {
            val activity = AppRun.launch().get()
            AppRun.waitFor { MTStatusHelper.isSubscript }
            val home = page<HomeFragment>(activity).requireView()
            val premium = home.findViewById<TextView>(R.id.premiumButton)
            assertEquals(View.GONE, home.findViewById<View>(R.id.bannerLayout).visibility)
            assertEquals(activity.getString(R.string.premium), premium.text.toString())
            // The premium label carries a start drawable for subscribers.
            assertNotNull(premium.compoundDrawables[0])
            assertEquals(View.GONE, collectionsBanner(activity).visibility)

            openPost(activity)
            assertEquals(View.GONE, activity.binding!!.bannerLayout.visibility)
        } finally {
            Purchases.sharedInstance = billing
            MTStatusHelper.setSubscriptionData(false)
        }
    }

    /**
     * last() takes the newest fragment when the child manager holds more than one of type F, and
     * it throws if there are none.
     */
    private inline fun <reified F : Fragment> page(activity: MainActivity) =
        (AppRun.currentFragment(activity) as ViewPagerFragment).childFragmentManager.fragments.filterIsInstance<F>().last()

    private fun collectionsBanner(activity: MainActivity): View {
        val pager = AppRun.currentFragment(activity) as ViewPagerFragment
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Selecting tab 1 makes the pager create the Collections page, and the wait below covers
        // that.
        tabs.getTabAt(1)!!.select()
        AppRun.waitFor { pager.childFragmentManager.fragments.any { it is CollectionsFragment && it.view != null } }
        val banner = page<CollectionsFragment>(activity).requireView().findViewById<View>(R.id.bannerLayout)
        // Back to tab 0, so callers carry on from Home.
        tabs.getTabAt(0)!!.select()
        return banner
    }

    /**
     * Opens the single-image post SUN01IMG from Home's search field and waits for the carousel
     * screen.
     */
    private fun openPost(activity: MainActivity) {
        val search = page<HomeFragment>(activity).requireView()
        search.findViewById<EditText>(com.mt.mtcustomviews.R.id.urlEditText).setText("https://www.instagram.com/p/SUN01IMG/")
        search.findViewById<View>(com.mt.mtcustomviews.R.id.findVideoButton).performClick()
        AppRun.waitFor { AppRun.currentFragment(activity) is PostDetailCarouselFragment }
    }
}
