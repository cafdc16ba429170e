package com.mt.mtcustomviews.data

import android.os.Parcel
import android.os.Parcelable

class StoryParcelizeList : ArrayList<Story>(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The items are written as a typed list; createFromParcel reads them back with Story's CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)

    companion object CREATOR : Parcelable.Creator<StoryParcelizeList> {
        override fun createFromParcel(parcel: Parcel): StoryParcelizeList = StoryParcelizeList().apply {
            parcel.readTypedList(this, Story.CREATOR)
        }

        override fun newArray(size: Int): Array<StoryParcelizeList?> = arrayOfNulls(size)
    }
}
