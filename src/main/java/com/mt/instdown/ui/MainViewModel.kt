/*
 * Thin view model that forwards calls to the injected repository. It hands back the repository's
 * LiveData for a remote status request, and stores a local flag once the app review is done.
 */
package com.mt.instdown.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.mt.instdown.data.entity.getStatusAn.GetStatusAnResponse
import com.mt.instdown.data.repository.InstDownRepository
import com.mt.instdown.utils.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: InstDownRepository
) : ViewModel() {

    fun getStatusAnFromRemote(options: Map<String, String>): LiveData<Resource<GetStatusAnResponse>> {
        return repository.getStatusAn(options)
    }

    fun setAppReviewCompleted() {
        repository.saveLocalBoolean("appReview", true)
    }


}
