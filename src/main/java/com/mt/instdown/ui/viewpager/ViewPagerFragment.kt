/*
 * Hosts a two-tab ViewPager2 with the home and collections pages, and restyles the activity's
 * status bar and the chosen tab as the user switches tabs. onFragmentCreate builds the adapter and
 * wires up the pager, and TabLayoutMediator links each tab to a page. Picking the second tab asks
 * for dark status bar icons and gives that tab tab_selector_two. Any other tab asks for light
 * icons, sets the status bar colour to R.color.trans with the translucent-status flag, and gives
 * the tab tab_selector.
 */
package com.mt.instdown.ui.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mt.instdown.R
import com.mt.instdown.databinding.FragmentViewPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewPagerFragment : Hilt_ViewPagerFragment<FragmentViewPagerBinding>() {
    private lateinit var adapter: ViewPagerAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentViewPagerBinding =
        FragmentViewPagerBinding.inflate(layoutInflater)

    override fun onFragmentCreate() {
        super.onFragmentCreate()
        initViews()
    }

    private fun initViews() {
        // Built from this fragment, so pages belong to its child FragmentManager and are found
        // again when its view is rebuilt.
        adapter = ViewPagerAdapter(this)
        initViewPager()
    }

    private fun initViewPager() {
        getBinding().viewPager.adapter = adapter
        // The empty configure lambda sets no tab text or icon; attach must come after the adapter
        // is set, because the mediator throws if the pager has none.
        TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager) { _, _ -> }.attach()
        // Only selection restyles; unselect and reselect do nothing, so a style stays until
        // another tab is picked.
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 1) {
                    val windowInsetsController =
                        WindowCompat.getInsetsController(
                            requireActivity().window,
                            requireActivity().window.decorView
                        )
                    // True asks for dark status bar icons, meant for a light background.
                    windowInsetsController.isAppearanceLightStatusBars = true
                    // A tab's background changes only when that tab becomes selected, so an
                    // unselected tab keeps the drawable it was last given.
                    tab.view.background =
                        ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.tab_selector_two,
                            null
                        )
                } else {
                    val windowInsetsController =
                        WindowCompat.getInsetsController(
                            requireActivity().window,
                            requireActivity().window.decorView
                        )
                    windowInsetsController.isAppearanceLightStatusBars = false
                    // The colour and translucent flag are set only in this branch; the second-tab
                    // branch changes icon appearance only.
                    requireActivity().window.statusBarColor =
                        ContextCompat.getColor(requireActivity(), R.color.trans)
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    )
                    // Safe calls are used here because tab may be null in this branch.
                    tab?.view?.background =
                        ResourcesCompat.getDrawable(
                            requireContext().resources,
                            R.drawable.tab_selector,
                            null
                        )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

}
