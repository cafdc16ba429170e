/*
 * Fills a RecyclerView with timeline entries. Each entry with contents becomes a thumbnail row
 * with a post-type badge, and an entry whose contents are null becomes a loading row. setData must
 * run first, since it sets the click listener that onBindViewHolder hands to every post row.
 * addData then appends the non-null entries of later pages. addLoadingView and removeLoadingView
 * put a placeholder at the end of the list and take it away, and getItemViewType picks each row's
 * layout by checking whether contents is null.
 */
package com.mt.instdown.ui.userSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mt.instdown.R
import com.mt.instdown.data.entity.getUserInfo.Timeline
import com.mt.instdown.data.entity.local.TimeLineParcelizeList
import com.mt.instdown.databinding.ItemLoadingBinding
import com.mt.instdown.databinding.ItemUserSearchBinding
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.loadImagesWithGlidePlaceHolder
import com.mt.instdown.utils.show

class UserContentsRecyclerViewAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds both real entries and the placeholder; setData swaps in the caller's own list, so
     * later add and remove calls change that list object.
     */
    private var items = TimeLineParcelizeList()
    /**
     * Only the binding inflated most recently is kept here; each holder keeps its own.
     */
    private lateinit var binding: ItemUserSearchBinding
    private lateinit var bindingForLoading: ItemLoadingBinding
    /**
     * Set only by setData; binding a post row before that throws, because this is lateinit.
     */
    private lateinit var onClickListener: IUserSearchClickListener

    class UserContentsViewHolder(
        private val binding: ItemUserSearchBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Timeline?, onClickListener: IUserSearchClickListener) {
            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows.
            binding.rootLayout.setOnClickListener {
                item?.let { onClickListener.userSearchClickListener(it) }
            }
            // Only the first content's thumbnail is shown for a post; without one, the image a
            // recycled row held is cleared.
            item?.contents?.get(0)?.thumbnail?.let {
                binding.postImageView.loadImagesWithGlidePlaceHolder(
                    it,
                    ContextCompat.getDrawable(binding.root.context, R.drawable.placeholder)!!
                )
            } ?: Glide.with(binding.postImageView).clear(binding.postImageView)
            // A null item or a type other than these four leaves typeImageView as the recycled row
            // last had it.
            when (item?.type) {
                "Image" -> {
                    // Plain images get no badge.
                    binding.typeImageView.gone()
                }
                "Carousel" -> {
                    // Each of the other types shows the badge with its own icon.
                    binding.typeImageView.show()
                    binding.typeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_collage
                        )
                    )
                }
                "Reels" -> {
                    binding.typeImageView.show()
                    binding.typeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_reels
                        )
                    )
                }
                "Video" -> {
                    binding.typeImageView.show()
                    binding.typeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_video
                        )
                    )
                }
            }
        }
    }

    class LoadingViewHolder(private val binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    // A timeline without contents acts as the loading placeholder
    fun addLoadingView() {
        items.add(Timeline(null, null, null, null))
        /**
         * The new placeholder sits at the last index, e.g. 10 entries after adding means position
         * 9.
         */
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingView() {
        // Removes the last item only when it is the placeholder; onPause calls this with or
        // without one.
        if (items.size != 0 && items[items.size - 1].contents == null) {
            items.removeAt(items.size - 1)

            // After removal the old last index equals the new size, e.g. 10 entries drop to 9 and
            // position 9 is reported removed.
            notifyItemRemoved(items.size)
        }
    }


    fun setData(items: TimeLineParcelizeList, onClickListener: IUserSearchClickListener) {
        // The caller's list is kept as is, not copied.
        this.items = items
        this.onClickListener = onClickListener
        notifyDataSetChanged()
    }

    fun addData(items: List<Timeline?>?) {
        // A null list adds nothing but still triggers a full refresh; null entries are dropped.
        items?.let {
            items.forEach{
                if (it != null) {
                    this.items.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the loading layout.
        return if (viewType == Constant.VIEW_TYPE_ITEM) {
            binding =
                ItemUserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UserContentsViewHolder(binding)

        } else {
            bindingForLoading =
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(bindingForLoading)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An entry with null contents, such as the one addLoadingView inserts, is shown as the
        // loading row.
        return if (items[position].contents != null) Constant.VIEW_TYPE_ITEM
        else Constant.VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (holder.itemViewType == Constant.VIEW_TYPE_ITEM) {
            val item = items[position]
            (holder as UserContentsViewHolder).bind(item, onClickListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
