/*
 * Shows debts as numbered rows and reports a tap on a row to clickItem. Each row is inflated from
 * the added-debts layout and shows a sequence number, the platform title and the amount, with the
 * dustbin view hidden. Diffing treats rows as equal only when the whole debt objects are equal.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R

class AddedDebtsAdapter(val clickItem: (View, DebtInfoData, Int) -> Unit) :
    ListAdapter<DebtInfoData, AddedDebtViewHolder>(object : DiffUtil.ItemCallback<DebtInfoData>() {
        override fun areContentsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean {
            // Because identity is full equality, an edited debt counts as a removal plus an
            // insertion rather than a change to one row.
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: AddedDebtViewHolder, position: Int) {
        with(holder.mBinding) {
            dustbin.visibility = View.GONE
            // Numbering starts at 1 from the bound position, so position 0 shows 债务1.
            debtNo.text = "债务${position + 1}"
            tvTitle.text = "${getItem(position).platform_text}债务"
            tvContent.text = "欠款金额：¥${getItem(position).amount}"
            setViewsOnClickListener(root) {
                // Reads adapterPosition when the tap happens rather than the bound position, so a
                // row that moved after binding still reports its current item and index.
                clickItem.invoke(root, getItem(holder.adapterPosition), holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddedDebtViewHolder {
        return AddedDebtViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_added_debts, parent, false)
        )
    }

}
