/*
 * Shows a horizontal carousel of post thumbnails that snaps one page at a time, with a
 * "current/total" counter and an indicator shown only when there are at least two items. setData
 * sizes the list, installs a new horizontal LinearLayoutManager and PagerSnapHelper, gives the
 * items to the nested adapter, and adds a scroll listener that updates the counter. The adapter
 * keeps the item list and binds each Content to a holder that shows or hides a video marker and
 * loads or clears the thumbnail. currentItemPosition and scrollToPosition use the same list and
 * layout manager, so setData should run first.
 */
package com.mt.mtcustomviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mt.mtcustomviews.data.Content
import com.mt.mtcustomviews.data.ContentParcelizeList
import com.mt.mtcustomviews.databinding.ItemCarouselPostSliderBinding
import com.mt.mtcustomviews.databinding.MtCustomCarouselPostSliderViewBinding

/**
 * The two-argument constructor lets the view be inflated from XML; the layout is inflated straight
 * into this ConstraintLayout as its children.
 */
class MtCustomCarouselPostSliderView (context: Context , attr:AttributeSet): ConstraintLayout(context,attr) {
    internal var binding: MtCustomCarouselPostSliderViewBinding?=null

    /**
     * The same adapter is kept across setData calls; each call only replaces its list.
     */
    private var recyclerViewAdapter=CarouselPostSliderRecyclerViewAdapter()

    init {
        binding= MtCustomCarouselPostSliderViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setData(data: ContentParcelizeList,viewHeight:Int,viewWidth:Int){

        setPostViewHeight(viewHeight,viewWidth)

        binding?.carouselRecyclerView?.adapter=recyclerViewAdapter
        // A new manager is made on each call, and the scroll listener below keeps a reference to
        // this one.
        val layoutManager= LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)
        binding?.carouselRecyclerView?.layoutManager=layoutManager

        // Drops the listeners of an earlier setData call (the counter's, the snap helper's) so
        // only this call's listeners stay attached.
        binding?.carouselRecyclerView?.clearOnScrollListeners()
        // A SnapHelper works as the RecyclerView's fling listener, and attaching one throws
        // IllegalStateException while another fling listener is set, so repeated setData calls
        // must clear it first.
        binding?.carouselRecyclerView?.onFlingListener=null
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding?.carouselRecyclerView)

        setRecyclerViewData(data)
        Log.v("recyclerViewSize",data.size.toString())
        // With three items the counter starts at "1/3"; with one item or none both controls are
        // hidden.
        if(data.size>1){
            binding?.currentItemPosition?.text="1/${data.size}"
            // An earlier call with one item or none may have hidden them.
            binding?.currentItemPosition?.show()
            binding?.recyclerIndicator?.show()

            binding?.recyclerIndicator?.attachToRecyclerView(binding!!.carouselRecyclerView)
            binding?.carouselRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // pos is the first visible index, so pos 2 of 5 items shows "3/5"; it is -1
                    // when nothing is visible, and the else branch turns both that and 0 into
                    // "1/…".
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    if (pos > 0) {
                        binding?.currentItemPosition?.text = "${pos+1}/${data.size}"
                    } else {
                        binding?.currentItemPosition?.text = "1/${data.size}"
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Settle on the last visible item if it is only partly shown
                        val snapPos = layoutManager.findLastVisibleItemPosition()
                        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully
                        // shown, so that case also scrolls.
                        if (snapPos != layoutManager.findLastCompletelyVisibleItemPosition()) {
                            recyclerView.smoothScrollToPosition(snapPos)
                        }
                    }
                }
            })
        }else{
            binding?.apply {
                currentItemPosition.gone()
                recyclerIndicator.gone()
            }
        }

    }
    private fun setPostViewHeight(viewHeight:Int, viewWidth:Int) {
        // Inside a ConstraintLayout subclass, LayoutParams here means
        // ConstraintLayout.LayoutParams; the height is cut by 20 raw pixels, so 600 becomes 580.
        binding?.carouselRecyclerView?.layoutParams = LayoutParams(viewWidth,viewHeight-20)
    }

    /**
     * Reads the first visible index from the manager that setData installed; called before that,
     * the cast has no manager to work on.
     */
    val currentItemPosition: Int get() {
        val layoutManager=binding!!.carouselRecyclerView.layoutManager as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition()
    }
    fun scrollToPosition(position: Int){
        // Animated scroll, so the counter updates through onScrolled as it moves.
        binding?.carouselRecyclerView?.smoothScrollToPosition(position)
    }

    private fun setRecyclerViewData(items: ContentParcelizeList){
        recyclerViewAdapter.setData(items)
    }

    class CarouselPostSliderRecyclerViewAdapter : RecyclerView.Adapter<CarouselPostSliderRecyclerViewAdapter.PostSliderViewHolder>() {
        private var items: ContentParcelizeList = ContentParcelizeList()
        /**
         * Holds only the row inflated last; each holder keeps its own binding.
         */
        private var binding:ItemCarouselPostSliderBinding?=null

        fun setData(items: ContentParcelizeList){
            this.items=items
            // Rebinds every row, since the whole list may have changed.
            this.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostSliderViewHolder {
            binding= ItemCarouselPostSliderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            // Each new row gets a fresh binding that its holder keeps for all later binds.
            return PostSliderViewHolder(binding!!)
        }

        override fun onBindViewHolder(holder: PostSliderViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }
        class PostSliderViewHolder(private val binding:ItemCarouselPostSliderBinding):RecyclerView.ViewHolder(binding.root){
            fun bind(item: Content?){
                // A recycled row may still show the marker and image of the item bound before.
                if (item?.isVideo==true){
                    binding.linearLayout.show()
                }else{
                    binding.linearLayout.gone()
                }
                if (item?.thumbnail!=null){
                    // The placeholder shows until the thumbnail has loaded.
                    binding.postImageView.loadImagesWithGlidePlaceHolder(item.thumbnail,ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder)!!)
                }else{
                    // Clearing cancels any pending load for this recycled view and removes its old
                    // image.
                    Glide.with(binding.postImageView).clear(binding.postImageView)
                }

            }
        }

    }
}
