/*
 * Holds a media item's thumbnail and URL with an optional video flag, and flattens it into a
 * Parcel and back. writeToParcel and createFromParcel must keep the same field order.
 */
package com.mt.mtcustomviews.data

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val isVideo: Boolean?,
    val thumbnail: String?,
    val url: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written as a single 0. A set flag is written as 1 followed by its value,
        // so false becomes 1, 0 and true becomes 1, 1.
        isVideo?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isVideo)1 else 0)
        }?: parcel.writeInt(0)
        parcel.writeString(thumbnail)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(
            isVideo = when (parcel.readInt()) {
                // A leading 0 means no flag follows, so the second int is read only in the other
                // case.
                0-> null
                else -> parcel.readInt() != 0
            },
            thumbnail = parcel.readString(),
            url = parcel.readString()
        )

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
