/*
 * Holds one address row view and binds its generated view binding at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddressBinding

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding = ItemAddressBinding.bind(itemView)
}
