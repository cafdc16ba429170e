package com.mt.instdown.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.mt.instdown.AppRun
import com.mt.instdown.R
import com.mt.instdown.ui.viewpager.ViewPagerFragment
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launchStoresTheStatusAndShowsTheHomeTabs() {
        val activity = AppRun.launch().get()
        assertFalse(MTStatusHelper.isR)
        assertFalse(MTStatusHelper.isSubscript)
        assertEquals(3, MTStatusHelper.getMaxLimit())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlayLayout).visibility)

        val pager = AppRun.currentFragment(activity) as ViewPagerFragment
        val viewPager = pager.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(2, viewPager.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        AppRun.waitFor { viewPager.currentItem == 1 }
        assertTrue(activity.findViewById<View>(R.id.collectionRecyclerView) != null)
    }
}
