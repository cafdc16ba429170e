package com.mt.instdown.data.utils

import com.mt.instdown.utils.Resource
import retrofit2.Response

/**
 * Turns a Retrofit call into a Resource: success with the body, or error when the call throws,
 * answers with a non-2xx code or brings no body.
 */
abstract class BaseDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return Resource.success(body)
            }
            return error("${response.code()} ${response.message()}")
        } catch (e: Exception) {
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(message: String): Resource<T> =
        Resource.error("Network call has failed for the following reason: $message")
}
