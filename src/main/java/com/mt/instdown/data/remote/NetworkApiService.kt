/*
 * Retrofit interface for the remote API: each method issues a GET to a relative path under the
 * configured base URL, passing the caller's map as query parameters. Each returns the raw
 * Response, so HTTP error statuses come back as values instead of exceptions.
 */
package com.mt.instdown.data.remote

import com.mt.instdown.data.entity.getBigProfilePicture.GetBigProfilePictureResponse
import com.mt.instdown.data.entity.getPostDetailWithUrl.GetPostDetailWithUrlResponse
import com.mt.instdown.data.entity.getStatusAn.GetStatusAnResponse
import com.mt.instdown.data.entity.getUserFeed.GetUserFeedResponse
import com.mt.instdown.data.entity.getUserInfo.GetUserInfoResponse
import com.mt.instdown.data.entity.getUserStories.GetUserStoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface NetworkApiService {

    /**
     * encoded = true sends keys and values without URL-encoding, so callers must encode them
     * first; this holds for every method here.
     */
    @GET("getPostDetailWithURL")
    suspend fun getPostDetail(@QueryMap(encoded = true) options: Map<String, String>): Response<GetPostDetailWithUrlResponse>

    @GET("getUserInfo")
    suspend fun getUserInfo(@QueryMap(encoded = true) options: Map<String, String>): Response<GetUserInfoResponse>

    @GET("getUserFeed")
    suspend fun getUserFeed(@QueryMap(encoded = true) options: Map<String, String>): Response<GetUserFeedResponse>

    @GET("getUserStories")
    suspend fun getUserStories(@QueryMap(encoded = true) options: Map<String, String>): Response<GetUserStoriesResponse>

    @GET("getStatusIBAN")
    suspend fun getStatusAn(@QueryMap(encoded = true) options: Map<String, String>): Response<GetStatusAnResponse>

    @GET("getBigProfilePicture")
    suspend fun getBigProfilePicture(@QueryMap(encoded = true) options: Map<String, String>): Response<GetBigProfilePictureResponse>

}
