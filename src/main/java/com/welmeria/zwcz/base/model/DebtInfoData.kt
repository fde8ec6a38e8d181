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
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields in declaration order; nullable numbers go through writeValue so null survives.
     * createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(id)
        p0.writeValue(type)
        p0.writeString(name)
        p0.writeString(amount)
        p0.writeString(phone)
        p0.writeString(platform_id)
        p0.writeString(platform_id_text)
        p0.writeString(platform_text)
        p0.writeValue(repayment_day)
        p0.writeValue(position)
        p0.writeValue(category)
        p0.writeValue(other_position)
        p0.writeValue(other_cate)
        p0.writeValue(is_overdue)
        p0.writeValue(overdue_date)
        p0.writeValue(prosecute)
        p0.writeValue(collection)
        p0.writeValue(lawyer)
        p0.writeString(screenshot)
        p0.writeDouble(leave_amount)
        p0.writeString(get_amount)
        p0.writeValue(deadline)
        p0.writeValue(repayment)
        p0.writeValue(repaid_term)
        p0.writeValue(is_repaid)
        p0.writeString(borrow_date)
    }

    companion object CREATOR : Parcelable.Creator<DebtInfoData> {
        private fun Parcel.readIntOrNull(): Int? = readValue(Int::class.java.classLoader) as Int?

        override fun createFromParcel(p0: Parcel): DebtInfoData {
            return DebtInfoData(
                id = p0.readString(),
                type = p0.readIntOrNull(),
                name = p0.readString(),
                amount = p0.readString(),
                phone = p0.readString(),
                platform_id = p0.readString(),
                platform_id_text = p0.readString(),
                platform_text = p0.readString(),
                repayment_day = p0.readIntOrNull(),
                position = p0.readIntOrNull(),
                category = p0.readIntOrNull(),
                other_position = p0.readIntOrNull(),
                other_cate = p0.readIntOrNull(),
                is_overdue = p0.readIntOrNull(),
                overdue_date = p0.readIntOrNull(),
                prosecute = p0.readIntOrNull(),
                collection = p0.readIntOrNull(),
                lawyer = p0.readIntOrNull(),
                screenshot = p0.readString(),
                leave_amount = p0.readDouble(),
                get_amount = p0.readString(),
                deadline = p0.readIntOrNull(),
                repayment = p0.readIntOrNull(),
                repaid_term = p0.readIntOrNull(),
                is_repaid = p0.readIntOrNull(),
                borrow_date = p0.readString()
            )
        }

        override fun newArray(p0: Int): Array<DebtInfoData?> {
            return arrayOfNulls(p0)
        }
    }
}
