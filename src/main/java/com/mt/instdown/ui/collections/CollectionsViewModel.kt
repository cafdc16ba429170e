/*
 * Serves the collections screen with the bookmark collections and their post counts, plus the
 * posts of one chosen collection, all read and written through the repository. Reads run in
 * viewModelScope and publish to two LiveData fields. Each write runs on its own IO coroutine and
 * then calls getCollections, so observers of collectionListLiveData see the new counts. The
 * collection list loads at construction. The post list stays empty until getPostWithCollectionId
 * is called.
 */
package com.mt.instdown.ui.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.data.entity.getPostDetailWithUrl.GetPostDetailWithUrlResponse
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.data.repository.InstDownRepository
import com.mt.instdown.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionsViewModel @Inject constructor(
    private val repository: InstDownRepository
) : ViewModel() {

    private val collectionList = MutableLiveData<List<BookmarkCollectionWithPostCount>>()
    private val postList = MutableLiveData<List<PostDetail>>()

    /**
     * Collections load as soon as the view model is created, so the first observer gets data
     * without a separate request.
     */
    init {
        getCollections()
    }

    val collectionListLiveData: LiveData<List<BookmarkCollectionWithPostCount>> get() {
        return collectionList
    }

    /**
     * This runs in viewModelScope, which dispatches on the main thread, so setting value is
     * allowed even when the IO coroutines below call it.
     */
    fun getCollections(): Job = viewModelScope.launch {
        collectionList.value = repository.getBookmarkCollectionWithPostCount()
    }

    fun saveCollection(bookmarkCollection: BookmarkCollection) {
        // A fresh scope is not cancelled when the view model is cleared, so the write is not
        // stopped by onCleared.
        CoroutineScope(Dispatchers.IO).launch {
            repository.saveCollection(bookmarkCollection = bookmarkCollection)
            delay(200)
            getCollections()
        }
    }

    fun savePost(postDetail: PostDetail) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.savePost(postDetail = postDetail)
            delay(200)
            getCollections()
        }
    }

    fun getPostList(): LiveData<List<PostDetail>> {
        return postList
    }

    fun getPostWithCollectionId(collectionId: Int): Job = viewModelScope.launch {
        postList.value = repository.getPost(collectionId = collectionId)
    }

    fun updateCollection(collectionName: String, collectionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.updateCollection(
                collectionName = collectionName,
                collectionId = collectionId
            )
            delay(200)
            getCollections()
        }
    }

    fun deleteCollection(collection: BookmarkCollection) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteCollection(bookmarkCollection = collection)
            // The collection's posts are deleted by its id after the collection itself, and the
            // list reloads with no delay.
            repository.deletePostsByCollectionID(collectionId = collection.id)
            getCollections()
        }
    }

    fun deletePost(postDetail: PostDetail, collectionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.deletePost(postDetail = postDetail)
            // Both the open collection's posts and the counts reload, since removing a post
            // changes each.
            delay(300)
            getPostWithCollectionId(collectionId = collectionId)
            getCollections()
        }
    }

    fun getPostDetail(options: Map<String, String>): LiveData<Resource<GetPostDetailWithUrlResponse>> {
        return repository.getPostDetail(options = options)
    }
}
