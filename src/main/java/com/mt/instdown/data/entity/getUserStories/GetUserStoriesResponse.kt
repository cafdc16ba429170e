/*
 * Gson-mapped reply carrying a status code and a list of stories, all nullable.
 */
package com.mt.instdown.data.entity.getUserStories

import com.google.gson.annotations.SerializedName

data class GetUserStoriesResponse(

	@field:SerializedName("status")
	val status: Int?,

	@field:SerializedName("stories")
	val stories: List<Story?>?
)
