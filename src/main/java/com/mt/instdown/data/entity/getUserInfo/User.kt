/*
 * Holds one user's profile as parsed by Gson and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order. Strings go straight into the parcel. The nullable Boolean is written as a
 * presence int followed by its value.
 */
package com.mt.instdown.data.entity.getUserInfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(

	@field:SerializedName("followerCount")
	val followerCount: String?,

	@field:SerializedName("followingCount")
	val followingCount: String?,

	@field:SerializedName("fullname")
	val fullname: String?,

	@field:SerializedName("id")
	val id: String?,

	@field:SerializedName("isPrivate")
	val isPrivate: Boolean?,

	@field:SerializedName("postCount")
	val postCount: String?,

	@field:SerializedName("profilePicURL")
	val profilePicURL: String?,

	@field:SerializedName("username")
	val username: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(followerCount)
		parcel.writeString(followingCount)
		parcel.writeString(fullname)
		parcel.writeString(id)
		// Presence flag, then the value itself
		if (isPrivate == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isPrivate) 1 else 0)
		}
		parcel.writeString(postCount)
		parcel.writeString(profilePicURL)
		parcel.writeString(username)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			// Reads the fields in writeToParcel's order. For isPrivate, a leading 0 gives null.
			// Otherwise the next int decides the value, so true, written as 1 then 1, reads back
			// as true.
			return User(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}
}
