/*
 * Turns each NetworkApiService call into a Resource for callers. Every method hands its API call
 * to getResult, inherited from BaseDataSource, as a lambda and returns the Resource that getResult
 * builds, so turning responses into a Resource happens in one place.
 */
package com.mt.instdown.data.remote

import com.mt.instdown.data.entity.getBigProfilePicture.GetBigProfilePictureResponse
import com.mt.instdown.data.entity.getPostDetailWithUrl.GetPostDetailWithUrlResponse
import com.mt.instdown.data.entity.getStatusAn.GetStatusAnResponse
import com.mt.instdown.data.entity.getUserFeed.GetUserFeedResponse
import com.mt.instdown.data.entity.getUserInfo.GetUserInfoResponse
import com.mt.instdown.data.entity.getUserStories.GetUserStoriesResponse
import com.mt.instdown.data.utils.BaseDataSource
import com.mt.instdown.utils.Resource
import javax.inject.Inject

class RemoteDataSource @Inject constructor(private val apiService: NetworkApiService) :
    BaseDataSource() {

    /**
     * Options are forwarded unchanged, so the caller must already have done any key or value
     * encoding.
     */
    suspend fun getPostDetail(options: Map<String, String>): Resource<GetPostDetailWithUrlResponse> {
        return getResult { apiService.getPostDetail(options) }
    }

    suspend fun getUserInfo(options: Map<String, String>): Resource<GetUserInfoResponse> {
        return getResult { apiService.getUserInfo(options) }
    }

    suspend fun getUserFeed(options: Map<String, String>): Resource<GetUserFeedResponse> {
        return getResult { apiService.getUserFeed(options) }
    }

    suspend fun getUserStories(options: Map<String, String>): Resource<GetUserStoriesResponse> {
        return getResult { apiService.getUserStories(options) }
    }

    /**
     * Calls the getStatusIBAN endpoint, per the path on NetworkApiService.getStatusAn.
     */
    suspend fun getStatusAn(options: Map<String, String>): Resource<GetStatusAnResponse> {
        return getResult { apiService.getStatusAn(options) }
    }

    suspend fun getBigProfilePicture(options: Map<String, String>): Resource<GetBigProfilePictureResponse> {
        return getResult { apiService.getBigProfilePicture(options) }
    }
}
