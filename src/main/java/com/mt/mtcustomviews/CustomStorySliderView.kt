/*
 * A ConstraintLayout that inflates its own layout and shows stories in a horizontal list that
 * snaps one page at a time, with a dots indicator. setData wires the RecyclerView to the nested
 * adapter, snap helper and indicator, then hands over the list. getCurrentItemPosition reports
 * which page is fully on screen. The adapter binds each Story by loading its thumbnail through the
 * Glide placeholder extension.
 */
package com.mt.mtcustomviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mt.mtcustomviews.data.Story
import com.mt.mtcustomviews.data.StoryParcelizeList
import com.mt.mtcustomviews.databinding.ItemStorySliderBinding
import com.mt.mtcustomviews.databinding.MtCustomStorySliderViewBinding

class CustomStorySliderView(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    private var recyclerViewAdapter = StorySliderRecyclerViewAdapter()
    /**
     * This is assigned in init, which the later non-null assertions rely on.
     */
    private var binding: MtCustomStorySliderViewBinding? = null

    init {
        binding = MtCustomStorySliderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Wires the adapter, the horizontal layout and page snapping, then loads the data. The fling
     * listener left by an earlier call is cleared first, as PagerSnapHelper throws on finding one.
     */
    fun setData(data: StoryParcelizeList) {
        binding?.recyclerView?.adapter = recyclerViewAdapter
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.onFlingListener = null
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding?.recyclerView)
        setRecyclerViewData(data)

        binding?.dotsIndicator?.attachToRecyclerView(binding!!.recyclerView)
    }

    fun getCurrentItemPosition():Int{
        // This returns RecyclerView.NO_POSITION (-1) when no item is completely visible, for
        // example mid-scroll or with an empty list. The cast throws if setData has not yet
        // installed the layout manager.
        return (binding!!.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    private fun setRecyclerViewData(items: StoryParcelizeList) = recyclerViewAdapter.setData(items)


    class StorySliderRecyclerViewAdapter :
        RecyclerView.Adapter<StorySliderRecyclerViewAdapter.StorySliderViewHolder>() {

        private var items = StoryParcelizeList()
        // This is overwritten by every onCreateViewHolder call. Each holder keeps its own
        // reference, so this field only ever holds the most recently inflated item.
        private lateinit var binding: ItemStorySliderBinding


        fun setData(items: StoryParcelizeList) {
            this.items = items
            // The old and new lists are not compared, so every visible item is rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StorySliderViewHolder {
            binding = ItemStorySliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StorySliderViewHolder(binding)
        }

        override fun onBindViewHolder(holder: StorySliderViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        class StorySliderViewHolder(private val binding: ItemStorySliderBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Story?) {
                // A null story or null thumbnailURL leaves the image view untouched, so a recycled
                // view keeps the image it showed before.
                item?.let {
                    item.thumbnailURL?.let {
                        binding.storyImageView.loadImagesWithGlidePlaceHolder(
                            it,
                            ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_launcher_foreground
                            )!!
                        )
                    }
                }
            }
        }
    }
}
