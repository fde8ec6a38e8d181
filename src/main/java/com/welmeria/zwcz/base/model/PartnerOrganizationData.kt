/*
 * Holds a partner organization's title and image URL, written to a Parcel as two strings that
 * createFromParcel reads back in the same order.
 */
package com.welmeria.zwcz.base.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PartnerOrganizationData(
    val title: String?,
    val image_url: String?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image_url)
    }
    companion object CREATOR: Parcelable.Creator<PartnerOrganizationData>{
        override fun createFromParcel(parcel: Parcel): PartnerOrganizationData {
            // Both fields are nullable, so a null string written by writeToParcel comes back as
            // null with no check.
            return PartnerOrganizationData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartnerOrganizationData?> {
            return arrayOfNulls(size)
        }

    }

}
