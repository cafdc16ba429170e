/*
 * Gson target whose profilePictureURL stays null when the response lacks that key.
 */
package com.mt.instdown.data.entity.getBigProfilePicture

import com.google.gson.annotations.SerializedName

data class GetBigProfilePictureResponse(
    @SerializedName("profilePictureURL")
    val profilePictureURL: String?
)
