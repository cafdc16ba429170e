/*
 * Holds a story's content URL, optional id and thumbnail URL, and writes it to a Parcel and reads
 * it back. Both sides keep the order: content URL, id marker, id, thumbnail URL.
 */
package com.mt.mtcustomviews.data

import android.os.Parcel
import android.os.Parcelable

data class Story(
    val contentURL: String?,
    val id: Long?,
    val thumbnailURL: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentURL)
        // A null id is written as just the 0 marker. An id of 42 is written as 1 and then the long
        // 42.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: parcel.writeInt(0)
        parcel.writeString(thumbnailURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story = Story(
            contentURL = parcel.readString(),
            id = when (parcel.readInt()) {
                // Marker 0 means no long was written, so reading one here would consume the
                // thumbnail string's data.
                0-> null
                else -> parcel.readLong()
            },
            thumbnailURL = parcel.readString()
        )

        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
