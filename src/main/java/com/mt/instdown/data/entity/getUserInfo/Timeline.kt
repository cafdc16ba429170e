/*
 * Describes one timeline entry by id, shortcode and type, with its contents as a nullable list of
 * Content objects from com.mt.mtcustomviews.data.
 */
package com.mt.instdown.data.entity.getUserInfo

import com.google.gson.annotations.SerializedName
import com.mt.mtcustomviews.data.Content

data class Timeline(
    @SerializedName("contents")
    val contents: List<Content>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("shortcode")
    val shortcode: String?,
    @SerializedName("type")
    val type: String?
)
