package com.mt.instdown.data.entity.local

import android.os.Parcel
import android.os.Parcelable
import com.mt.instdown.data.entity.getUserInfo.Timeline

class TimeLineParcelizeList(): ArrayList<Timeline>(), Parcelable{

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// This must stay paired with the single readInt in createFromParcel, which discards the
		// value.
		parcel.writeInt(1)
	}

	override val size: Int
		get(){
			return super.size
		}

	/**
	 * This removes by index, returning the removed element.
	 */
	@JvmName("removeByIndex")
	fun remove(i: Int): Timeline {
		return  removeAt(i)
	}

	companion object CREATOR : Parcelable.Creator<TimeLineParcelizeList> {
		override fun createFromParcel(parcel: Parcel): TimeLineParcelizeList {
			// Only a marker int is stored; the elements are not parcelled
			parcel.readInt()
			return TimeLineParcelizeList()
		}

		override fun newArray(size: Int): Array<TimeLineParcelizeList?> {
			return arrayOfNulls(size)
		}
	}
}
