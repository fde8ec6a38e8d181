/*
 * Lists debts through ListAdapter and numbers each row by its position, with its title and amount.
 * A detail button calls clickItem at once. A dustbin button first asks for confirmation in a
 * DeleteDialog and calls clickItem only on confirm. The caller tells the two actions apart by the
 * view passed in. Rows are rebound after each list change so the numbering follows positions.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog

class DebtBatchAdapter(val clickItem: (View, DebtInfoData, Int) -> Unit) :
    ListAdapter<DebtInfoData, DebtViewHolder>(
        object : DiffUtil.ItemCallback<DebtInfoData>() {
            /**
             * Identity is full equality, so an edited item is treated as a removal plus an
             * insertion rather than a change.
             */
            override fun areItemsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean {
                return oldItem == newItem
            }

        }
    ) {
    override fun onBindViewHolder(holder: DebtViewHolder, position: Int) {
        val data = getItem(position)
        // Numbering is 1-based from the bound position: position 0 shows 1.
        holder.binding.debtNo.text = "债务${position + 1}"
        holder.binding.tvTitle.text = data.platform_id_text + "债务"
        holder.binding.tvContent.text = "欠款金额：¥${data.amount}"

        setViewsOnClickListener(holder.binding.seeDetail, holder.binding.dustbin) {
            if (this == holder.binding.seeDetail) {
                // adapterPosition is read at click time, so it reflects moves since this row was
                // bound.
                clickItem(holder.binding.seeDetail, data, holder.adapterPosition)
            } else if (this == holder.binding.dustbin) {
                // Requires the row's context to be an AppCompatActivity, otherwise the cast
                // throws.
                DeleteDialog.show(holder.binding.tvContent.context as AppCompatActivity, object :
                    DeleteDialog.DeleteDialogListener {
                    override fun onConfirm(mDialog: DeleteDialog) {
                        // The item is captured at bind time, and cancelling calls nothing.
                        clickItem(holder.binding.dustbin, data, holder.adapterPosition)
                    }

                    override fun onCancel(mDialog: DeleteDialog) {
                    }
                })
            }
        }
    }

    // Rows that a new list only moves are not bound again, so every row is renumbered.
    override fun onCurrentListChanged(previousList: MutableList<DebtInfoData>, currentList: MutableList<DebtInfoData>) {
        notifyItemRangeChanged(0, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_added_debts, parent, false)
        return DebtViewHolder(view)
    }

}
