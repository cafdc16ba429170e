/*
 * Wires the app's HTTP stack in the singleton scope: an OkHttpClient that sets a User-Agent header
 * on each request and a default Gson both feed one Retrofit, which creates the NetworkApiService
 * implementation. Since Retrofit is built once, the base URL is read only when Retrofit is first
 * built.
 */
package com.mt.instdown.di

import com.google.gson.Gson
import com.mt.instdown.BuildConfig
import com.mt.instdown.data.remote.NetworkApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /** Every backend request carries the app's User-Agent. */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("User-Agent", BuildConfig.userAgent).build())
        }
        .build()

    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    /** The backend's address is a setting: system property instdown.baseUrl, else BuildConfig.BASE_URL. */
    @Provides
    fun provideBaseUrl(): String = System.getProperty("instdown.baseUrl", BuildConfig.BASE_URL)

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    @Singleton
    @Provides
    fun provideNetworkApiService(retrofit: Retrofit): NetworkApiService =
        retrofit.create(NetworkApiService::class.java)
}
