package com.mt.instdown.data.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.mt.instdown.utils.Resource

/**
 * Emits LOADING at once, then the call's SUCCESS or ERROR, to whoever observes the LiveData.
 */
fun <T> performNetworkOperation(networkCall: suspend () -> Resource<T>): LiveData<Resource<T>> =
    liveData {
        emit(Resource.loading())
        emit(networkCall())
    }
