package com.mt.instdown.data.entity.getPostDetailWithUrl

import com.google.gson.annotations.SerializedName
import com.mt.mtcustomviews.data.Content

/**
 * The answer to getPostDetailWithURL: the post's owner and its media.
 */
data class GetPostDetailWithUrlResponse(
    @SerializedName("owner")
    val owner: Owner,
    @SerializedName("postDetail")
    val postDetail: PostDetailData
)

/**
 * type is "Story", "Reels" or another post type such as "Carousel", "Video" or "Image".
 */
data class PostDetailData(
    @SerializedName("contents")
    val contents: List<Content?>?,
    @SerializedName("shortcode")
    val shortcode: String?,
    @SerializedName("type")
    val type: String?
)
