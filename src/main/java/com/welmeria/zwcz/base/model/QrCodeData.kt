/*
 * Describes a QR code with its image path, a contact phone and user name, and an is_hidden flag
 * where 1 means not shown. writeToParcel writes the four strings, then the flag behind a presence
 * marker, and createFromParcel reads them in that same order.
 */
package com.welmeria.zwcz.base.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class QrCodeData(
    val id:String?,
    val img_path:String?,
    val correspond_phone:String?,
    val correspond_user_name:String?,
    val is_hidden:Int? //1代表不显示
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(img_path)
        parcel.writeString(correspond_phone)
        parcel.writeString(correspond_user_name)
        // a leading 1 marks a present value, a lone 0 marks null
        if (is_hidden == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_hidden)
        }
    }

    companion object CREATOR: Parcelable.Creator<QrCodeData>{
        override fun createFromParcel(parcel: Parcel): QrCodeData {
            return QrCodeData(
                id = parcel.readString(),
                img_path = parcel.readString(),
                correspond_phone = parcel.readString(),
                correspond_user_name = parcel.readString(),
                is_hidden = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<QrCodeData?> {
            return arrayOfNulls(size)
        }

    }
}
