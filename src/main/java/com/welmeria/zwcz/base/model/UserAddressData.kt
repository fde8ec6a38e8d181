/*
 * Carries an address between screens as a Parcelable. writeToParcel writes ten strings and then
 * flag, and CREATOR reads them back by position into the constructor. Both sides therefore depend
 * on the constructor's parameter order. readString is typed nullable, so each read falls back to
 * an empty string to fit the non-null fields.
 */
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
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(province_code)
        parcel.writeString(city_code)
        parcel.writeString(area_code)
        parcel.writeString(detail_address)
        // flag is the only non-string field and is written last, so the final readInt picks it up.
        parcel.writeInt(flag)
    }

    companion object CREATOR : Parcelable.Creator<UserAddressData> {
        override fun createFromParcel(parcel: Parcel): UserAddressData {
            // Arguments are positional: the n-th read fills the n-th constructor parameter, so
            // reordering the properties without changing writeToParcel swaps values such as name
            // and mobile.
            return UserAddressData(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserAddressData?> {
            return arrayOfNulls(size)
        }
    }
}
