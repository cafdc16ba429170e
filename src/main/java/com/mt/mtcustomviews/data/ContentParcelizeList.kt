package com.mt.mtcustomviews.data

import android.os.Parcel
import android.os.Parcelable

class ContentParcelizeList : ArrayList<Content>(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The items are written as a typed list; createFromParcel reads them back with Content's CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)

    companion object CREATOR : Parcelable.Creator<ContentParcelizeList> {
        override fun createFromParcel(parcel: Parcel): ContentParcelizeList = ContentParcelizeList().apply {
            parcel.readTypedList(this, Content.CREATOR)
        }

        override fun newArray(size: Int): Array<ContentParcelizeList?> = arrayOfNulls(size)
    }
}
