/*
 * Lists user addresses with the name, phone, joined address and a default marker, and sends three
 * row actions to a single onClick callback. The callback receives the view that was acted on, so
 * the caller tells "set default", edit and delete apart by comparing that view with the row's
 * views. Delete first opens a confirmation dialog and reaches the callback only on confirm.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog

class AddressAdapter(val onClick: (View, UserAddressData, Int) -> Unit) :
    ListAdapter<UserAddressData, AddressViewHolder>(object :
        DiffUtil.ItemCallback<UserAddressData>() {
        override fun areContentsTheSame(
            oldItem: UserAddressData,
            newItem: UserAddressData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: UserAddressData,
            newItem: UserAddressData
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.mBinding) {
            name.text = item.name
            phone.text = item.mobile
            // Joins province, city, area and detail with no separator between them.
            address.text = "${item.province}${item.city}${item.area}${item.detail_address}"
            // Only flag 1 marks the default address; any other value leaves the marker unselected.
            defaultAddress.isSelected = item.flag == 1
            setViewsOnClickListener(defaultAddress, edit, delete) {
                when (this) {
                    defaultAddress -> {
                        // A tap on a marker that is already selected does nothing, so the callback
                        // only receives requests to change the default.
                        if (!defaultAddress.isSelected)
                            // Passes the item captured at bind time together with the holder's
                            // position at the time of the tap.
                            onClick.invoke(this, item, holder.adapterPosition)
                    }

                    edit -> {
                        onClick.invoke(this, item, holder.adapterPosition)
                    }

                    delete -> {
                        // Casts the row's context to AppCompatActivity, so this adapter must be
                        // shown inside one.
                        DeleteDialog.show(holder.mBinding.delete.context as AppCompatActivity,
                            object : DeleteDialog.DeleteDialogListener {
                                // Cancel leaves the list unchanged and does not call onClick.
                                override fun onCancel(mDialog: DeleteDialog) {
                                }

                                override fun onConfirm(mDialog: DeleteDialog) {
                                    // Passes the delete view explicitly because this code runs
                                    // inside the dialog listener, where this no longer refers to
                                    // the tapped view.
                                    onClick.invoke(holder.mBinding.delete, item, holder.adapterPosition)
                                }
                            },"地址")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)
        )
    }
}
