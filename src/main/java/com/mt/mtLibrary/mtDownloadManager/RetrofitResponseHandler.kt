/*
 * Callback for a request: onResponse gets the result, onError carries no detail.
 */
package com.mt.mtLibrary.mtDownloadManager

interface RetrofitResponseHandler<T> {
    fun onResponse(response: T)

    fun onError()
}
