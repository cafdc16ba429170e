/*
 * Supplies a two-page pager: page 0 is HomeFragment and page 1 is CollectionsFragment. Each
 * createFragment call builds a new instance, and any other position falls back to HomeFragment.
 */
package com.mt.instdown.ui.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mt.instdown.ui.collections.CollectionsFragment
import com.mt.instdown.ui.home.HomeFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment()
            }
            1 -> {
                CollectionsFragment()
            }
            else -> {
                HomeFragment()
            }
        }
    }
}
