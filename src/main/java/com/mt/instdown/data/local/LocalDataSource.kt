/*
 * Single entry point for local storage, injected with the Room DAO and a SharedPreferencesManager.
 * Database methods forward one-to-one to the DAO and stay suspend. The preference helpers read and
 * write single int or boolean values by key; they are plain calls that run on the caller's thread.
 */
package com.mt.instdown.data.local

import com.hc.instasave.data.local.SharedPreferencesManager
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import javax.inject.Inject

class LocalDataSource @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dbDao: InstDownDao
) {

    suspend fun saveCollection(bookmarkCollection: BookmarkCollection) =
        dbDao.saveCollection(bookmarkCollection)

    suspend fun deleteCollection(bookmarkCollection: BookmarkCollection) =
        dbDao.deleteCollection(bookmarkCollection)

    suspend fun updateCollection(collectionName: String, collectionId: Int) =
        dbDao.updateCollection(collectionName, collectionId)

    suspend fun savePost(postDetail: PostDetail) = dbDao.savePost(postDetail)

    suspend fun getPost(collectionId: Int) = dbDao.getPost(collectionId)

    /**
     * Removes only the posts; the collection row itself stays until deleteCollection is called.
     */
    suspend fun deletePostsByCollectionID(collectionId: Int) = dbDao.deletePostsByCollectionID(collectionId)

    suspend fun deletePost(postDetail: PostDetail) = dbDao.deletePost(postDetail)

    suspend fun getBookmarkCollectionWithPostCount() = dbDao.bookmarkCollectionWithPostCount()

    fun getLocalInt(key: String) = sharedPreferencesManager.getInt(key)

    fun saveLocalInt(key: String, value: Int) = sharedPreferencesManager.saveInt(key, value)

    fun getLocalBoolean(key: String) = sharedPreferencesManager.getBoolean(key)

    fun saveLocalBoolean(key: String, value: Boolean) = sharedPreferencesManager.saveBoolean(key, value)
}
