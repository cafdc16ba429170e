/*
 * Callback through which the collections list reports the tapped collection row.
 */
package com.mt.instdown.ui.collections.bottomsheet

import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount

interface IBottomSheetCollectionClickListener {
    fun collectionOnClick(item: BookmarkCollectionWithPostCount)
}
