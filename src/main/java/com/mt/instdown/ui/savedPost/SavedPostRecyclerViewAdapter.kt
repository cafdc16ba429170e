/*
 * Displays saved posts as thumbnails that are a third of the screen wide, each marked with an icon
 * for its media type. setData supplies both the posts and the click listener, and it must run
 * before any row is bound, because onBindViewHolder reads the lateinit listener. Each holder loads
 * the post image through Glide with a placeholder. It sends taps on its row to the listener along
 * with its own binding. It also picks the type icon from the post's type string.
 */
package com.mt.instdown.ui.savedPost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.databinding.ItemUserSearchBinding
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.show

class SavedPostRecyclerViewAdapter : RecyclerView.Adapter<SavedPostRecyclerViewAdapter.PostsViewHolder>() {


    private var items: List<PostDetail> = listOf()
    private lateinit var binding: ItemUserSearchBinding
    /**
     * Reading this before setData throws UninitializedPropertyAccessException; with no items no
     * row is bound, so it is not read.
     */
    private lateinit var onClickListener: ISavedPostClickListener

    fun setData(items: List<PostDetail>, onClickListener: ISavedPostClickListener) {
        this.items = items
        this.onClickListener = onClickListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostsViewHolder {
        binding = ItemUserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Integer division: a 1080-pixel-wide display gives 360-pixel thumbnails, and any
        // remainder is dropped.
        val thumbnailWidth = binding.root.context.resources.displayMetrics.widthPixels / 3
        binding.postImageView.layoutParams.width = thumbnailWidth
        return PostsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostsViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, onClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class PostsViewHolder(private val binding: ItemUserSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item gives Glide a null model, makes the click handler do nothing and matches
         * none of the type branches below.
         */
        fun bind(item: PostDetail?, onClickListener: ISavedPostClickListener) {
            Glide.with(binding.postImageView)
                .load(item?.imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.placeholder
                    )
                )
                .into(binding.postImageView)

            // The listener is replaced on every bind, so a recycled holder always reports its
            // current post, not an earlier one.
            binding.rootLayout.setOnClickListener {
                item?.let { post ->
                    onClickListener.postsOnClick(post, binding)
                }
            }

            // Holders are recycled, so every branch that shows the icon calls show() to undo an
            // earlier gone(). A type outside these four leaves the icon as the holder's previous
            // post set it.
            when (item?.type) {
                "Reels" -> {
                    binding.typeImageView.show()
                    binding.typeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_reels
                        )
                    )
                }
                "Image" -> {
                    binding.typeImageView.gone()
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
                "Carousel" -> {
                    binding.typeImageView.show()
                    binding.typeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_collage
                        )
                    )
                }
            }
        }
    }

}
