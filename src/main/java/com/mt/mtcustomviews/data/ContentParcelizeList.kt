package com.mt.mtcustomviews.data

import android.os.Parcel
import android.os.Parcelable

class ContentParcelizeList : ArrayList<Content>(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Only a single int 1 is written; createFromParcel reads back exactly that one int, keeping
     * both sides in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    companion object CREATOR : Parcelable.Creator<ContentParcelizeList> {
        override fun createFromParcel(parcel: Parcel): ContentParcelizeList = ContentParcelizeList().apply {
            parcel.readInt()
        }

        override fun newArray(size: Int): Array<ContentParcelizeList?> = arrayOfNulls(size)
    }
}
