/*
 * Describes one story item from the JSON reply and makes it Parcelable. The nullable Long id is
 * written as an int presence flag, then the long itself. createFromParcel reads that same sequence
 * between the two strings.
 */
package com.mt.instdown.data.entity.getUserStories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Story(

	@field:SerializedName("contentURL")
	val contentURL: String?,

	@field:SerializedName("id")
	val id: Long?,

	@field:SerializedName("thumbnailURL")
	val thumbnailURL: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(contentURL)
		// The flag is needed because a long slot cannot hold null. A null id is stored as a single
		// 0 and no long follows.
		if (id ==null){
			parcel.writeInt(0)
		}else{
			parcel.writeInt(1)
			parcel.writeLong(id)
		}
		parcel.writeString(thumbnailURL)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Story> {
		/**
		 * A flag of 0 skips readLong entirely, which keeps thumbnailURL aligned with where it was
		 * written.
		 */
		override fun createFromParcel(parcel: Parcel): Story {
			return Story(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readLong(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<Story?> {
			return arrayOfNulls(size)
		}
	}
}
