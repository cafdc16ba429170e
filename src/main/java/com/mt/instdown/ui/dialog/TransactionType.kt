/*
 * Lists the modes the post settings sheet opens in and the actions it reports back. Each constant
 * is made Parcelable by writing its name as a string. Creator restores it with valueOf, so a null
 * or unknown name read from the parcel throws instead of yielding a value.
 */
package com.mt.instdown.ui.dialog

import android.os.Parcel
import android.os.Parcelable

enum class TransactionType : Parcelable {
    CollectionTransaction,
    PostTransaction,
    DownloadVideo,
    OpenOnTiktok,
    DeletePost,
    RenameCollection,
    DeleteCollection;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    class Creator : Parcelable.Creator<TransactionType> {
        override fun createFromParcel(parcel: Parcel): TransactionType {
            return TransactionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionType> = Creator()
    }
}
