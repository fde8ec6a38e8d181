/*
 * Carries one debt between screens as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and CREATOR rebuilds an instance by reading them back in that same order, so the two
 * lists must change together. Nullable Ints go through writeValue and readValue, which keep null.
 * Strings go through writeString and readString, which also keep null. leave_amount is a plain
 * double.
 */
package com.welmeria.zwcz.base.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * One debt as the add-debt screens fill it. type: 1 credit card, 2 online loan, 3 enterprise,
 * 4 private. Check boxes are Ints (1 ticked); screenshot holds image URLs joined by commas.
 */
@SuppressLint("ParcelCreator")
data class DebtInfoData(
    var id: String? = null,
    var type: Int? = null,
    var name: String? = null,
    var amount: String? = null,
    var phone: String? = null,
    var platform_id: String? = null,
    var platform_id_text: String? = null,
    var platform_text: String? = null,
    var repayment_day: Int? = null,
    var position: Int? = null,
    var category: Int? = null,
    var other_position: Int? = null,
    var other_cate: Int? = null,
    var is_overdue: Int? = null,
    var overdue_date: Int? = null,
    var prosecute: Int? = null,
    var collection: Int? = null,
    var lawyer: Int? = null,
    var screenshot: String? = null,
    var leave_amount: Double = 0.0,
    var get_amount: String? = null,
    var deadline: Int? = null,
    var repayment: Int? = null,
    var repaid_term: Int? = null,
    var is_repaid: Int? = null,
    var borrow_date: String? = null
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields in declaration order; nullable numbers go through writeValue so null survives.
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel format: adding, removing or moving a field without the same
        // edit in createFromParcel shifts every later read and mixes up values.
        parcel.writeString(id)
        // writeValue tags the value with its type, so a null Int is read back as null rather than
        // 0.
        parcel.writeValue(type)
        parcel.writeString(name)
        parcel.writeString(amount)
        parcel.writeString(phone)
        parcel.writeString(platform_id)
        parcel.writeString(platform_id_text)
        parcel.writeString(platform_text)
        parcel.writeValue(repayment_day)
        parcel.writeValue(position)
        parcel.writeValue(category)
        parcel.writeValue(other_position)
        parcel.writeValue(other_cate)
        parcel.writeValue(is_overdue)
        parcel.writeValue(overdue_date)
        parcel.writeValue(prosecute)
        parcel.writeValue(collection)
        parcel.writeValue(lawyer)
        parcel.writeString(screenshot)
        // leave_amount is non-null, so it is written raw; its counterpart is readDouble.
        parcel.writeDouble(leave_amount)
        parcel.writeString(get_amount)
        parcel.writeValue(deadline)
        parcel.writeValue(repayment)
        parcel.writeValue(repaid_term)
        parcel.writeValue(is_repaid)
        parcel.writeString(borrow_date)
    }

    /**
     * It is named CREATOR because Android finds a Parcelable's creator through a static field of
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<DebtInfoData> {
        /**
         * Reads an entry written by writeValue and casts it. A null entry stays null, and a
         * non-Int entry throws ClassCastException.
         */
        private fun Parcel.readIntOrNull(): Int? = readValue(Int::class.java.classLoader) as Int?

        override fun createFromParcel(parcel: Parcel): DebtInfoData {
            // Named arguments tie each read to its field, but the reads still run top to bottom,
            // so their order must mirror writeToParcel.
            return DebtInfoData(
                id = parcel.readString(),
                type = parcel.readIntOrNull(),
                name = parcel.readString(),
                amount = parcel.readString(),
                phone = parcel.readString(),
                platform_id = parcel.readString(),
                platform_id_text = parcel.readString(),
                platform_text = parcel.readString(),
                repayment_day = parcel.readIntOrNull(),
                position = parcel.readIntOrNull(),
                category = parcel.readIntOrNull(),
                other_position = parcel.readIntOrNull(),
                other_cate = parcel.readIntOrNull(),
                is_overdue = parcel.readIntOrNull(),
                overdue_date = parcel.readIntOrNull(),
                prosecute = parcel.readIntOrNull(),
                collection = parcel.readIntOrNull(),
                lawyer = parcel.readIntOrNull(),
                screenshot = parcel.readString(),
                leave_amount = parcel.readDouble(),
                get_amount = parcel.readString(),
                deadline = parcel.readIntOrNull(),
                repayment = parcel.readIntOrNull(),
                repaid_term = parcel.readIntOrNull(),
                is_repaid = parcel.readIntOrNull(),
                borrow_date = parcel.readString()
            )
        }

        /**
         * Gives Android an empty typed array to fill when an array of these is unparceled.
         */
        override fun newArray(size: Int): Array<DebtInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
