/*
 * Passes the user search screen's three repository requests through: the user's feed, stories and
 * a large profile picture. Each method hands the options map straight to the repository and
 * returns the LiveData of Resource it builds, so loading state and results come from there. It
 * keeps no state of its own.
 */
package com.mt.instdown.ui.userSearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.mt.instdown.data.entity.getBigProfilePicture.GetBigProfilePictureResponse
import com.mt.instdown.data.entity.getUserFeed.GetUserFeedResponse
import com.mt.instdown.data.entity.getUserStories.GetUserStoriesResponse
import com.mt.instdown.data.repository.InstDownRepository
import com.mt.instdown.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository through the constructor, so this must be obtained through Hilt's
 * ViewModel factory.
 */
@HiltViewModel
class UserSearchViewModel @Inject constructor(private val repository: InstDownRepository) :
    ViewModel() {

    fun getUserFeed(options: Map<String, String>): LiveData<Resource<GetUserFeedResponse>> {
        return repository.getUserFeed(options)
    }

    fun getUserStories(options: Map<String, String>): LiveData<Resource<GetUserStoriesResponse>> {
        return repository.getUserStories(options)
    }

    fun getBigProfilePicture(options: Map<String, String>): LiveData<Resource<GetBigProfilePictureResponse>> {
        return repository.getBigProfilePictureResponse(options)
    }
}
