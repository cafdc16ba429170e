/*
 * Callback through which saved-post rows report a tap, passing the tapped post along with that
 * row's binding.
 */
package com.mt.instdown.ui.savedPost

import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.databinding.ItemUserSearchBinding

interface ISavedPostClickListener {
    fun postsOnClick(item: PostDetail, binding: ItemUserSearchBinding)
}
