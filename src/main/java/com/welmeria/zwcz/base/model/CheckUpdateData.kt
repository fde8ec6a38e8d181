/*
 * Carries an update check result, a version and an is_must flag (0 optional, 1 required), and
 * writes both to a Parcel in a fixed order that createFromParcel reads back in that order.
 */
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeInt(is_must)
    }

    companion object CREATOR : Parcelable.Creator<CheckUpdateData> {
        override fun createFromParcel(parcel: Parcel): CheckUpdateData {
            // Reads in the order writeToParcel wrote, and the !! holds because version is non-null
            // when written.
            return CheckUpdateData(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckUpdateData?> {
            return arrayOfNulls(size)
        }
    }
}
