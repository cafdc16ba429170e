/*
 * Shows a list of drawable resource IDs as images in a RecyclerView, one image per row. setData
 * replaces the list and redraws everything, and each row's holder loads the drawable for its ID
 * into its image view. getItemCount reports four rows whatever the list holds, so setData needs at
 * least four IDs before rows are bound, or items[position] throws an index error.
 */
package com.mt.instdown.ui.howToMake

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mt.instdown.databinding.ItemHowToMakeBinding

class HowToMakeRecyclerViewAdapter : RecyclerView.Adapter<HowToMakeRecyclerViewAdapter.HowToMakeViewHolder>() {


    private var items: List<Int> = listOf()
    private lateinit var binding: ItemHowToMakeBinding

    fun setData(items: List<Int>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToMakeViewHolder {
        binding = ItemHowToMakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HowToMakeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HowToMakeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return 4
    }

    class HowToMakeViewHolder(private val binding: ItemHowToMakeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * item is passed directly to ContextCompat.getDrawable as a drawable resource ID.
         */
        fun bind(item: Int) {
            binding.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    item
                )
            )
        }
    }
}
