/*
 * Wraps a user-info reply: a status code, the User, and a Feed page of timeline entries, all
 * nullable.
 */
package com.mt.instdown.data.entity.getUserInfo

import com.google.gson.annotations.SerializedName

data class GetUserInfoResponse(
    @SerializedName("feed")
    val feed: Feed?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("user")
    val user: User?
)
