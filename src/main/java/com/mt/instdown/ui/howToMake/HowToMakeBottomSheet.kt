/*
 * Shows a four-step tutorial in a bottom sheet. A horizontal RecyclerView, paged one item at a
 * time by PagerSnapHelper, displays the step images. A scroll listener keeps the title,
 * description and next button in step with the first visible page. The next button advances one
 * page; on the last page it reads "Finish" and leaves the sheet through goBack. The header text
 * changes when MTStatusHelper.isR is true.
 */
package com.mt.instdown.ui.howToMake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mt.instdown.R
import com.mt.instdown.databinding.BottomSheetHowToMakeBinding
import com.mt.instdown.utils.goBack
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper

class HowToMakeBottomSheet : BottomSheetDialogFragment() {
    private val howToMakeAdapter = HowToMakeRecyclerViewAdapter()
    /**
     * There are four drawables, one per step. Their order must match titleList and textList,
     * because all three are indexed by the same page position.
     */
    private val imageList =
        listOf(
            R.drawable.step_first_image,
            R.drawable.step_second_image,
            R.drawable.step_third_image,
            R.drawable.step_fourth_image,
        )
    lateinit var titleList: List<String>
    lateinit var textList: List<String>
    var binding: BottomSheetHowToMakeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetHowToMakeBinding.inflate(inflater, container, false)
        // initTextList must run before initViews, because the scroll listener reads these lateinit
        // lists, and reading them before assignment throws.
        initTextList()
        initViews()
        return binding?.root
    }

    private fun initTextList() {
        titleList =
            listOf(
                getString(R.string.first_step),
                getString(R.string.second_step),
                getString(R.string.third_step),
                getString(R.string.fourth_step),
            )
        textList =
            listOf(
                getString(R.string.first_step_desc),
                getString(R.string.second_step_desc),
                getString(R.string.third_step_desc),
                getString(R.string.fourth_step_desc),
            )
    }

    private fun initViews() {
        binding!!.apply {
            recyclerView.adapter = howToMakeAdapter
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            // The snap helper settles on one full page per fling, so once scrolling stops the
            // first visible position is the page on screen. Mid-scroll, it can still be the page
            // being left.
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            recyclerIndicator.attachToRecyclerView(recyclerView)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    val firstItemPosition =
                        linearLayoutManager!!.findFirstVisibleItemPosition()
                    // The strings are parsed with HtmlCompat in legacy mode, so the step resources
                    // may carry simple HTML markup.
                    titleTextView.text =
                        HtmlCompat.fromHtml(
                            titleList[firstItemPosition],
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    descTextView.text =
                        HtmlCompat.fromHtml(
                            textList[firstItemPosition],
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    // Position 3 is the last of the four pages. The button's listener is replaced
                    // on every scroll callback, switching it between finishing and advancing.
                    if (firstItemPosition == 3) {
                        nextButton.text = "Finish"
                        nextButton.setOnClickListener {
                            goBack(this@HowToMakeBottomSheet)
                        }
                    } else {
                        nextButton.text = getString(R.string.next_step)
                        nextButton.setOnClickListener {
                            // For example, on page 2 a tap smooth-scrolls to page 3. That scroll's
                            // callback then turns the button into Finish.
                            if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 4) {
                                recyclerView.smoothScrollToPosition((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1)
                            }
                        }
                    }
                }
            })
            setRecyclerViewData()
            // This sets the initial listener before any scroll callback has fired. It advances the
            // same way as the listener installed on non-final pages, so the first tap works on
            // page 0.
            binding!!.nextButton.setOnClickListener {
                if ((binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 4) {
                    binding!!.recyclerView.smoothScrollToPosition((binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1)
                }
            }

            initForR()
        }


    }

    private fun initForR() {
        if (MTStatusHelper.isR) {
            // The header text differs by platform state. The isR branch describes adding a
            // bookmark, and the other branch describes making a download.
            binding?.textView3?.text = getString(R.string.how_to_add_bookmark)
        } else {
            binding?.textView3?.text = getString(R.string.how_to_make_download)
        }
    }

    private fun setRecyclerViewData() {

        howToMakeAdapter.setData(imageList)
    }
}
