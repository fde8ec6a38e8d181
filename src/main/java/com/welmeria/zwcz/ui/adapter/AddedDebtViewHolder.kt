/*
 * Holds one added-debt row view and binds its generated view binding at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddedDebtsBinding

class AddedDebtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding = ItemAddedDebtsBinding.bind(itemView)
}
