/*
 * Shows bookmark collections as rows, each with a name, an optional cover image and a post count.
 * The fragment hands over the list and the click listener together through setData. setData must
 * run before any row is bound, since onBindViewHolder reads the listener. Each holder then fills
 * its row and reports a tap back to that listener with its item.
 */
package com.mt.instdown.ui.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.databinding.ItemBookmarkBinding
import com.mt.instdown.utils.loadImagesWithGlide

class CollectionRecyclerViewAdapter :
    RecyclerView.Adapter<CollectionRecyclerViewAdapter.CollectionViewHolder>() {

    private lateinit var binding: ItemBookmarkBinding
    private lateinit var onClickListener: ICollectionClickListener
    /**
     * Starts as an empty list, so the item count is zero until setData supplies data.
     */
    private var items: List<BookmarkCollectionWithPostCount>? = mutableListOf()

    class CollectionViewHolder(private val binding: ItemBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: BookmarkCollectionWithPostCount?,
            onClickListener: ICollectionClickListener
        ) {
            binding.nameTextView.text = item?.bookmarkCollection?.name

            item?.imageUrl?.let {
                // A cover image is loaded only when the item carries an image URL.
                binding.shapeImageView.loadImagesWithGlide(item.imageUrl!!)
            }

            // Picks the word by count, so a count of 1 shows "1 post" and a count of 3 shows "3
            // posts".
            if (item?.postCount!! > 1) {
                binding.countTextView.text = "${item?.postCount!!} posts"
            } else {
                binding.countTextView.text = "${item?.postCount!!} post"
            }

            binding.rootLayout.setOnClickListener { onClickListener.collectionOnClick(item) }
        }
    }

    fun setData(
        items: List<BookmarkCollectionWithPostCount>?,
        onClickListener: ICollectionClickListener
    ) {
        this.items = items
        this.onClickListener = onClickListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        binding =
            ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(item, onClickListener)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }
}
