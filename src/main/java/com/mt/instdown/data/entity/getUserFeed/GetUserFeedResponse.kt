/*
 * Holds one page of a user feed with a status code; each field is nullable and read by Gson under
 * its SerializedName key, with cursor and hasNextPage describing paging.
 */
package com.mt.instdown.data.entity.getUserFeed

import com.google.gson.annotations.SerializedName
import com.mt.instdown.data.entity.getUserInfo.Timeline

data class GetUserFeedResponse(
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("timeline")
    val timeline: List<Timeline>?
)
