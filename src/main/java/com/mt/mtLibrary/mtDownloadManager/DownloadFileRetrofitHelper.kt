package com.mt.mtLibrary.mtDownloadManager

import android.os.Handler
import android.os.Looper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Fetches a media file by its absolute URL. enqueue's callbacks run on the main thread, where the
 * handler writes the file and shows its dialog.
 */
class DownloadFileRetrofitHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    // Every request names an absolute @Url, so this base URL is never used for a real request.
    private val service: DownloadApiService = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .callbackExecutor { mainHandler.post(it) }
        .build()
        .create(DownloadApiService::class.java)

    fun download(url: String, handler: RetrofitResponseHandler<ResponseBody>) {
        service.download(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    handler.onResponse(body)
                } else {
                    handler.onError()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                handler.onError()
            }
        })
    }
}
