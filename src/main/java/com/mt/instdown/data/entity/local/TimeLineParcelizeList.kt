/*
 * A list of Timeline entries that can be put into a Parcel as a whole. writeToParcel writes the
 * count, then each entry's contents list, id, shortcode and type. createFromParcel reads the count
 * and rebuilds that many entries by reading the same fields in the same order.
 */
package com.mt.instdown.data.entity.local

import android.os.Parcel
import android.os.Parcelable
import com.mt.instdown.data.entity.getUserInfo.Timeline
import com.mt.mtcustomviews.data.Content

class TimeLineParcelizeList(): ArrayList<Timeline>(), Parcelable{

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The count, then each timeline's fields in the order createFromParcel reads them.
		parcel.writeInt(size)
		forEach {
			parcel.writeTypedList(it.contents)
			parcel.writeString(it.id)
			parcel.writeString(it.shortcode)
			parcel.writeString(it.type)
		}
	}

	override val size: Int
		get(){
			return super.size
		}

	/**
	 * Gives this Int-index remove its own JVM name so it does not clash with removeAt, which the
	 * JVM already exposes as remove(int). It returns the entry that was removed.
	 */
	@JvmName("removeByIndex")
	fun remove(i: Int): Timeline {
		return  removeAt(i)
	}

	companion object CREATOR : Parcelable.Creator<TimeLineParcelizeList> {
		override fun createFromParcel(parcel: Parcel): TimeLineParcelizeList {
			val list = TimeLineParcelizeList()
			// A count of 0 skips the loop and yields an empty list.
			repeat(parcel.readInt()) {
				// Arguments are evaluated left to right, so the typed contents list is read before
				// the three strings, matching the write order.
				list.add(Timeline(parcel.createTypedArrayList(Content.CREATOR), parcel.readString(), parcel.readString(), parcel.readString()))
			}
			return list
		}

		override fun newArray(size: Int): Array<TimeLineParcelizeList?> {
			return arrayOfNulls(size)
		}
	}
}
