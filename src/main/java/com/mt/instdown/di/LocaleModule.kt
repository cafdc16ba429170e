/*
 * Tells Hilt how to build the app's storage and repository objects as app-wide singletons. The
 * Room database yields the DAO, and LocalDataSource joins that DAO with the preferences manager.
 * RemoteDataSource wraps the API service taken from the graph. The repository combines the two
 * sources, so asking for it pulls in the whole chain.
 */
package com.mt.instdown.di

import android.content.Context
import androidx.room.Room
import com.hc.instasave.data.local.SharedPreferencesManager
import com.mt.instdown.data.local.InstDownDao
import com.mt.instdown.data.local.InstDownDataBase
import com.mt.instdown.data.local.LocalDataSource
import com.mt.instdown.data.remote.NetworkApiService
import com.mt.instdown.data.remote.RemoteDataSource
import com.mt.instdown.data.repository.InstDownRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocaleModule {

    /**
     * Changing the file name instdown_database would make Room open a new, empty database.
     */
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): InstDownDataBase =
        Room.databaseBuilder(context, InstDownDataBase::class.java, "instdown_database").build()

    /**
     * Takes the DAO from the singleton database, so every user shares the same database instance.
     */
    @Singleton
    @Provides
    fun provideDao(database: InstDownDataBase): InstDownDao = database.dbDao()

    @Singleton
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferencesManager =
        SharedPreferencesManager(context)

    @Singleton
    @Provides
    fun provideLocalDataSource(
        sharedPreferencesManager: SharedPreferencesManager,
        dbDao: InstDownDao
    ): LocalDataSource = LocalDataSource(sharedPreferencesManager, dbDao)

    @Singleton
    @Provides
    fun provideRemoteDataSource(apiService: NetworkApiService): RemoteDataSource =
        RemoteDataSource(apiService)

    @Singleton
    @Provides
    fun provideRepository(
        localDataSource: LocalDataSource,
        remoteDataSource: RemoteDataSource
    ): InstDownRepository = InstDownRepository(localDataSource, remoteDataSource)
}
