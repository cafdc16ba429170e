package com.mt.instdown.data.entity.getPostDetailWithUrl

import androidx.room.Embedded
import androidx.room.Relation
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail

/**
 * A bookmark collection with the posts saved into it; the count and the cover image come from
 * those posts.
 */
data class BookmarkCollectionWithPostCount(
    @Embedded
    val bookmarkCollection: BookmarkCollection?,
    @Relation(parentColumn = "id", entityColumn = "collectionID")
    val posts: List<PostDetail>
) {
    val postCount: Int?
        get() = posts.size

    /** The image of the last saved post, or null for an empty collection. */
    val imageUrl: String?
        get() = posts.lastOrNull()?.imgUrl
}
