/*
 * Carries a post owner's picture URL and username, read by Gson from the JSON keys shown and
 * passed between screens as a Parcelable.
 */
package com.mt.instdown.data.entity.getPostDetailWithUrl

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The post's owner, handed to the post screens as a nav argument.
 */
data class Owner(
    @SerializedName("profilePicURL")
    val profilePicURL: String,
    @SerializedName("username")
    val username: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profilePicURL)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner {
            // Reads in the same order writeToParcel writes, and a null string in the parcel makes
            // the !! throw NullPointerException.
            return Owner(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }
}
