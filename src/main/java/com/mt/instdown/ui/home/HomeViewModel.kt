/*
 * A Hilt-injected ViewModel that passes option maps straight to InstDownRepository. It returns the
 * repository's LiveData of Resource-wrapped post detail and user info responses, without caching
 * or transforming them, so each call yields whatever the repository produces.
 */
package com.mt.instdown.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.mt.instdown.data.entity.getPostDetailWithUrl.GetPostDetailWithUrlResponse
import com.mt.instdown.data.entity.getUserInfo.GetUserInfoResponse
import com.mt.instdown.data.repository.InstDownRepository
import com.mt.instdown.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(private val repository: InstDownRepository) : ViewModel() {


    fun getPostDetail(options: Map<String, String>): LiveData<Resource<GetPostDetailWithUrlResponse>> {
        return repository.getPostDetail(options)
    }

    fun getUserInfo(options: Map<String, String>): LiveData<Resource<GetUserInfoResponse>> {
        return repository.getUserInfo(options)
    }
}
