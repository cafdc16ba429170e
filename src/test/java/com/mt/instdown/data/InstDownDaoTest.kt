/*
 * Checks the Room DAO against the database that LocaleModule builds: saving collections and posts,
 * the per-collection post count with its cover image, deleting one collection's posts, and what
 * happens when a key is saved twice. JUnit makes a new instance for each test, so every test gets
 * its own database from the field initializer, and close() shuts it afterwards.
 */
package com.mt.instdown.data

import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.data.local.InstDownDataBase
import com.mt.instdown.di.LocaleModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room DAO on the app's own database, as LocaleModule builds it. */
@RunWith(RobolectricTestRunner::class)
class InstDownDaoTest {

    private val db: InstDownDataBase = LocaleModule().provideAppDatabase(RuntimeEnvironment.getApplication())
    private val dao = db.dbDao()

    @After
    fun close() = db.close()

    /**
     * localId defaults to 0, and the first test saves three posts that way and counts all three,
     * so repeated 0 ids do not collide.
     */
    private fun post(collectionId: Int, img: String, localId: Int = 0) =
        PostDetail(localId, collectionId, false, img, "Image", "SC$img")

    /**
     * Turns each row into (collection name, post count, cover URL); the !! fails the test if a row
     * carries no collection.
     */
    private fun counts() = runBlocking { dao.bookmarkCollectionWithPostCount() }
        .map { Triple(it.bookmarkCollection!!.name, it.postCount, it.imageUrl) }

    @Test
    fun eachCollectionCountsItsOwnPostsAndTakesTheLastOneAsCover() = runBlocking {
        // The posts below use collection ids 1 and 2, so this test relies on A and B getting those
        // ids in the order they are saved.
        dao.saveCollection(BookmarkCollection(name = "A"))
        dao.saveCollection(BookmarkCollection(name = "B"))
        dao.savePost(post(1, "a1"))
        dao.savePost(post(1, "a2"))
        dao.savePost(post(2, "b1"))
        // A holds a1 and a2, so its count is 2 and its cover is a2, the post saved last; B has
        // only b1.
        assertEquals(listOf(Triple("A", 2, "a2"), Triple("B", 1, "b1")), counts())

        dao.deletePostsByCollectionID(1)
        // Deleting collection 1's posts leaves A listed with a count of 0 and a null cover, and B
        // stays as it was.
        assertEquals(listOf(Triple("A", 0, null), Triple("B", 1, "b1")), counts())
        assertEquals(listOf("b1"), dao.getPost(2).map { it.imgUrl })
    }

    @Test
    fun aRepeatedKeyIsIgnoredAndTheFirstRowKept() = runBlocking {
        // The second save reuses id 7 and the second post reuses localId 3; both are ignored, so
        // the name stays First and the count stays 1 with cover x.
        dao.saveCollection(BookmarkCollection(7, "First"))
        dao.saveCollection(BookmarkCollection(7, "Second"))
        dao.savePost(post(7, "x", localId = 3))
        dao.savePost(post(7, "y", localId = 3))
        assertEquals(listOf(Triple("First", 1, "x")), counts())
    }
}
