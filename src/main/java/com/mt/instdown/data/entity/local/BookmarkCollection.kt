/*
 * Room row for bookmark_collection; leaving id at 0 lets Room assign a new key on insert.
 */
package com.mt.instdown.data.entity.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmark_collection")
data class BookmarkCollection(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "collection_name")
    val name: String
)
