/*
 * Routes each data request in the app to one of two injected sources and passes the arguments and
 * results through unchanged. For remote lookups, it hands a block that calls RemoteDataSource to
 * performNetworkOperation and returns the resulting LiveData of Resource, so callers observe the
 * outcome. Bookmark collections and saved posts go through suspend calls to LocalDataSource, which
 * must run inside a coroutine. Int and boolean settings are read and written by key through plain
 * calls.
 */
package com.mt.instdown.data.repository

import androidx.lifecycle.LiveData
import com.mt.instdown.data.entity.getBigProfilePicture.GetBigProfilePictureResponse
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.data.entity.getPostDetailWithUrl.GetPostDetailWithUrlResponse
import com.mt.instdown.data.entity.getStatusAn.GetStatusAnResponse
import com.mt.instdown.data.entity.getUserFeed.GetUserFeedResponse
import com.mt.instdown.data.entity.getUserInfo.GetUserInfoResponse
import com.mt.instdown.data.entity.getUserStories.GetUserStoriesResponse
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.data.local.LocalDataSource
import com.mt.instdown.data.remote.RemoteDataSource
import com.mt.instdown.data.utils.performNetworkOperation
import com.mt.instdown.utils.Resource
import javax.inject.Inject

class InstDownRepository @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) {
    /**
     * The options map is forwarded as is. The braces form a lambda, so the request runs only when
     * performNetworkOperation invokes it, and its result arrives through the returned LiveData.
     */
    fun getPostDetail(
        options: Map<String, String>
    ): LiveData<Resource<GetPostDetailWithUrlResponse>> =
        performNetworkOperation { remoteDataSource.getPostDetail(options) }

    fun getUserInfo(
        options: Map<String, String>
    ): LiveData<Resource<GetUserInfoResponse>> =
        performNetworkOperation { remoteDataSource.getUserInfo(options) }

    fun getUserFeed(
        options: Map<String, String>
    ): LiveData<Resource<GetUserFeedResponse>> =
        performNetworkOperation { remoteDataSource.getUserFeed(options) }

    fun getUserStories(
        options: Map<String, String>
    ): LiveData<Resource<GetUserStoriesResponse>> =
        performNetworkOperation { remoteDataSource.getUserStories(options) }

    fun getStatusAn(
        options: Map<String, String>
    ): LiveData<Resource<GetStatusAnResponse>> =
        performNetworkOperation { remoteDataSource.getStatusAn(options) }

    /**
     * Unlike its name, this delegates to getBigProfilePicture on the remote source.
     */
    fun getBigProfilePictureResponse(
        options: Map<String, String>
    ): LiveData<Resource<GetBigProfilePictureResponse>> =
        performNetworkOperation { remoteDataSource.getBigProfilePicture(options) }

    /**
     * The return type is inferred from LocalDataSource, so it matches whatever that call returns.
     */
    suspend fun saveCollection(bookmarkCollection: BookmarkCollection) =
        localDataSource.saveCollection(bookmarkCollection)

    suspend fun deleteCollection(bookmarkCollection: BookmarkCollection) =
        localDataSource.deleteCollection(bookmarkCollection)

    /**
     * Name comes first and id second, in the same order the local source receives them.
     */
    suspend fun updateCollection(collectionName: String, collectionId: Int) =
        localDataSource.updateCollection(collectionName, collectionId)

    suspend fun savePost(postDetail: PostDetail) = localDataSource.savePost(postDetail)

    /**
     * Posts are looked up by collection id, not by a BookmarkCollection object.
     */
    suspend fun getPost(collectionId: Int): List<PostDetail> = localDataSource.getPost(collectionId)

    /**
     * deleteCollection does not call this, so removing a collection and its posts takes both
     * calls.
     */
    suspend fun deletePostsByCollectionID(collectionId: Int) =
        localDataSource.deletePostsByCollectionID(collectionId)

    suspend fun deletePost(postDetail: PostDetail) = localDataSource.deletePost(postDetail)

    suspend fun getBookmarkCollectionWithPostCount(): List<BookmarkCollectionWithPostCount> =
        localDataSource.getBookmarkCollectionWithPostCount()

    /**
     * Not suspend, so the read runs on the calling thread.
     */
    fun getLocalInt(key: String) = localDataSource.getLocalInt(key)

    fun saveLocalInt(key: String, value: Int) = localDataSource.saveLocalInt(key, value)

    fun getLocalBoolean(key: String) = localDataSource.getLocalBoolean(key)

    fun saveLocalBoolean(key: String, value: Boolean) = localDataSource.saveLocalBoolean(key, value)
}
