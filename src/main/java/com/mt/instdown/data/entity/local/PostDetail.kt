package com.mt.instdown.data.entity.local

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "post_detail")
data class PostDetail(
		@PrimaryKey(autoGenerate = true) var localId:Int = 0,
        @ColumnInfo(name = "collectionID") var collectionId: Int?,
        val isVideo: Boolean?,
        val imgUrl: String?,
        val type: String?,
        val shortCode: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // localId is written unconditionally, so an entry not yet inserted travels as 0 and is
        // still treated as unset by Room's autoGenerate.
        parcel.writeInt(localId)
        if (collectionId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(collectionId!!)
        }
        if (isVideo==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // After the flag 1 the Boolean becomes 1 or 0. For example, false is written as 1, 0
            // and read back as false because the second int is 0.
            parcel.writeInt(if (isVideo!!) 1 else 0)
        }
        parcel.writeString(imgUrl)
        parcel.writeString(type)
        parcel.writeString(shortCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostDetail> {
        override fun createFromParcel(parcel: Parcel): PostDetail {
            // Kotlin evaluates these arguments left to right, so each readInt pair consumes
            // exactly the flag and value that writeToParcel produced.
            return PostDetail(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PostDetail?> {
            return arrayOfNulls(size)
        }
    }
}
