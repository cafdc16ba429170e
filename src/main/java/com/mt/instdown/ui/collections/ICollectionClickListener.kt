/*
 * Callback that reports a tapped collection together with its post count.
 */
package com.mt.instdown.ui.collections

import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount

interface ICollectionClickListener {
    fun collectionOnClick(item: BookmarkCollectionWithPostCount)
}
