/*
 * Lists debt records, each row showing its platform text and creation time, and sends a tap on a
 * row to clickItem. Diffing treats two records as the same item only when they are fully equal, so
 * any edit is handled as a removal plus an insertion.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.feature.R

/**
 * clickItem gets the row root, the record and the holder's current adapter position.
 */
class DebtRecordListAdapter(val clickItem: (View, DebtRecordData, Int) -> Unit) :
    ListAdapter<DebtRecordData, DebtRecordViewHolder>(object : DiffUtil.ItemCallback<DebtRecordData>() {
        override fun areContentsTheSame(
            oldItem: DebtRecordData,
            newItem: DebtRecordData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: DebtRecordData,
            newItem: DebtRecordData
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: DebtRecordViewHolder, position: Int) {
        with(holder.mBinding) {
            // Each bind sets a new listener in place of the old one. The listener looks up the
            // item by the holder's position at the time of the tap, not at bind time.
            setViewsOnClickListener(root) {
                clickItem.invoke(root, getItem(holder.adapterPosition), holder.adapterPosition)
            }
            // Both fields are converted with toString, so values that are not strings show in
            // their default text form.
            platformText.text = getItem(position).platform_text.toString()
            createTime.text = getItem(position).create_time.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtRecordViewHolder {
        return DebtRecordViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_debt_record, parent, false)
        )
    }
}
