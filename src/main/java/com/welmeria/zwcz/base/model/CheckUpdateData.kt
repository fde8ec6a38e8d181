package com.welmeria.zwcz.base.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CheckUpdateData(
    val version: String = "",
    val is_must: Int = 0 //0 选填；1 必填；
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(version)
        p0.writeInt(is_must)
    }

    companion object CREATOR : Parcelable.Creator<CheckUpdateData> {
        /**
         * Reads must follow the write order, version then is_must. version is never written as
         * null, so the non-null assertion holds.
         */
        override fun createFromParcel(p0: Parcel): CheckUpdateData {
            return CheckUpdateData(
                p0.readString()!!,
                p0.readInt()
            )
        }

        override fun newArray(p0: Int): Array<CheckUpdateData?> {
            return arrayOfNulls(p0)
        }
    }
}
