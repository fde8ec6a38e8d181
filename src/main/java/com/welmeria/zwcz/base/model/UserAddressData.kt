package com.welmeria.zwcz.base.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * A delivery address; flag 1 marks the default one. Names are filled from the codes by the server.
 */
@SuppressLint("ParcelCreator")
data class UserAddressData(
    var id: String = "",
    var name: String = "",
    var mobile: String = "",
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var province_code: String = "",
    var city_code: String = "",
    var area_code: String = "",
    var detail_address: String = "",
    var flag: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings in declaration order, then flag; createFromParcel reads them back in this order.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeString(name)
        p0.writeString(mobile)
        p0.writeString(province)
        p0.writeString(city)
        p0.writeString(area)
        p0.writeString(province_code)
        p0.writeString(city_code)
        p0.writeString(area_code)
        p0.writeString(detail_address)
        p0.writeInt(flag)
    }

    companion object CREATOR : Parcelable.Creator<UserAddressData> {
        override fun createFromParcel(p0: Parcel): UserAddressData {
            return UserAddressData(
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readString() ?: "",
                p0.readInt()
            )
        }

        override fun newArray(p0: Int): Array<UserAddressData?> {
            return arrayOfNulls(p0)
        }
    }
}
