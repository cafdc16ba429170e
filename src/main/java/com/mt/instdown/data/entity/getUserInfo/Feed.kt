/*
 * Holds a page of timeline entries nested in user info; same paging fields as GetUserFeedResponse,
 * without a status.
 */
package com.mt.instdown.data.entity.getUserInfo

import com.google.gson.annotations.SerializedName

data class Feed(
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("timeline")
    val timeline: List<Timeline>?
)
