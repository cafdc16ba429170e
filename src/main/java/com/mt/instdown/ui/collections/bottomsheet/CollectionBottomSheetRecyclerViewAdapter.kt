/*
 * Shows bookmark collections as rows with a name, a post count and an optional image, and reports
 * taps on a row to a listener. setData replaces the list and the listener together and redraws
 * everything, and each bound row sends its own item to collectionOnClick.
 */
package com.mt.instdown.ui.collections.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.databinding.ItemBookmarkBinding
import com.mt.instdown.utils.loadImagesWithGlide

class CollectionBottomSheetRecyclerViewAdapter :
    RecyclerView.Adapter<CollectionBottomSheetRecyclerViewAdapter.CollectionBottomSheetViewHolder>() {

    private lateinit var binding: ItemBookmarkBinding
    /**
     * Set only in setData, and onBindViewHolder passes it to every row, so setData must run before
     * any row is bound.
     */
    private lateinit var onClickListener: IBottomSheetCollectionClickListener

    private var items: List<BookmarkCollectionWithPostCount?>? = ArrayList()

    fun setData(
        items: List<BookmarkCollectionWithPostCount?>?,
        onClickListener: IBottomSheetCollectionClickListener
    ) {
        this.items = items
        this.onClickListener = onClickListener
        // The whole list is redrawn because no per-item change is tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionBottomSheetViewHolder {
        binding = ItemBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionBottomSheetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionBottomSheetViewHolder, position: Int) {
        val item = items?.get(position)
        holder.bind(item, onClickListener)
    }

    override fun getItemCount() = items!!.size

    class CollectionBottomSheetViewHolder(private val binding: ItemBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BookmarkCollectionWithPostCount?,
            onClickListener: IBottomSheetCollectionClickListener
        ) {
            binding.nameTextView.text = item?.bookmarkCollection?.name
            // Counts above one get the plural word, so 3 gives "3 posts" and 1 gives "1 post".
            if (item?.postCount!! > 1)
                binding.countTextView.text = "${item?.postCount} posts"
            else
                binding.countTextView.text = "${item?.postCount} post"

            item?.imageUrl?.let { binding.shapeImageView.loadImagesWithGlide(it) }
            // The click lambda captures this row's item, so a recycled row reports the item it was
            // last bound to.
            binding.rootLayout.setOnClickListener {
                onClickListener.collectionOnClick(item)
            }
        }
    }
}
