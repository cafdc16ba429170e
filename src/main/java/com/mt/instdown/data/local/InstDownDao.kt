/*
 * Room queries over the bookmark_collection and post_detail tables: saving, renaming and deleting
 * collections, saving, listing and deleting posts by collection ID, and loading collections with
 * their post counts. All methods suspend.
 */
package com.mt.instdown.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail

@Dao
interface InstDownDao {
    /**
     * A row whose key already exists is skipped silently, so saving the same collection twice
     * keeps the first copy.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun saveCollection(bookmarkCollection: BookmarkCollection)

    @Delete
    suspend fun deleteCollection(bookmarkCollection: BookmarkCollection)

    @Delete
    suspend fun deletePost(postDetail: PostDetail)

    @Query("DELETE FROM post_detail WHERE collectionID= :collectionId")
    suspend fun deletePostsByCollectionID(collectionId: Int)

    @Query(value = "UPDATE bookmark_collection SET collection_name = :collectionName WHERE id= :collectionId")
    suspend fun updateCollection(collectionName: String, collectionId: Int)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun savePost(postDetail: PostDetail)

    @Query("SELECT * FROM post_detail WHERE collectionID= :collectionId")
    suspend fun getPost(collectionId: Int): List<PostDetail>

    /**
     * The transaction lets Room build each collection-with-count result from one consistent
     * database state.
     */
    @Transaction
    @Query("SELECT * FROM bookmark_collection")
    suspend fun bookmarkCollectionWithPostCount(): List<BookmarkCollectionWithPostCount>
}
