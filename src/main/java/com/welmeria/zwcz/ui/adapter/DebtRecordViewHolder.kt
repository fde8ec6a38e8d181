/*
 * Holds one debt record row view and binds its generated view binding at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDebtRecordBinding

class DebtRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding = ItemDebtRecordBinding.bind(itemView)
}
