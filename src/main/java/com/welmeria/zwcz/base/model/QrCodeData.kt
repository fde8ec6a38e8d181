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

    /**
     * Strings go first, in declaration order. Any added field must be read back at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeString(img_path)
        p0.writeString(correspond_phone)
        p0.writeString(correspond_user_name)
        // a leading 1 marks a present value, a lone 0 marks null
        if (is_hidden == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(is_hidden)
        }
    }

    companion object CREATOR: Parcelable.Creator<QrCodeData>{
        override fun createFromParcel(p0: Parcel): QrCodeData {
            // Named arguments are evaluated in order, so the four strings are read before the
            // flag. The second readInt runs only when the flag is nonzero.
            return QrCodeData(
                id = p0.readString(),
                img_path = p0.readString(),
                correspond_phone = p0.readString(),
                correspond_user_name = p0.readString(),
                is_hidden = if (p0.readInt() == 0) null else p0.readInt(),
            )
        }

        override fun newArray(p0: Int): Array<QrCodeData?> {
            return arrayOfNulls(p0)
        }

    }
}
