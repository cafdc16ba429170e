/*
 * Hilt-injected view model for the post detail screen that hands user-info requests to the
 * repository and keeps the carousel's last visible position for the screen.
 */
package com.mt.instdown.ui.postDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.mt.instdown.data.entity.getUserInfo.GetUserInfoResponse
import com.mt.instdown.data.repository.InstDownRepository
import com.mt.instdown.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    private val repository: InstDownRepository,
) : ViewModel() {


    var carouselLastVisibleItem: Int = 0

    /**
     * The options map goes unchanged to repository.getUserInfo, and its LiveData is returned as
     * is.
     */
    fun getUserInfo(options: Map<String, String>): LiveData<Resource<GetUserInfoResponse>> {
        return repository.getUserInfo(options)
    }
}
