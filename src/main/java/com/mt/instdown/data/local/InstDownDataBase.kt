/*
 * Room database holding the two entity tables at version 1 with no exported schema, so changing an
 * entity requires raising the version and adding a migration.
 */
package com.mt.instdown.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail

@Database(
    entities = [(BookmarkCollection::class), (PostDetail::class)],
    version = 1,
    exportSchema = false
)
abstract class InstDownDataBase : RoomDatabase() {
    abstract fun dbDao(): InstDownDao
}
