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

    /**
     * This field order is the parcel layout. createFromParcel must read title and then image_url
     * in the same order.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(title)
        p0.writeString(image_url)
    }
    companion object CREATOR: Parcelable.Creator<PartnerOrganizationData>{
        override fun createFromParcel(p0: Parcel): PartnerOrganizationData {
            return PartnerOrganizationData(
                p0.readString(),
                p0.readString()
            )
        }

        override fun newArray(p0: Int): Array<PartnerOrganizationData?> {
            return arrayOfNulls(p0)
        }

    }

}
