/*
 * Shows a single-choice list of Ints, Strings or organizations and tracks which one is selected. A
 * tap on a row stores that row's item as selectedItem and redraws all rows. Each bind marks the
 * title as selected when its item equals selectedItem.
 */
package com.welmeria.zwcz.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.feature.R

class SelectableListAdapter<T : Any>(selectedItem: T) :
    ListAdapter<T, DialogListViewHolder>(object : DiffUtil.ItemCallback<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }) {
    // The selected item is compared by equality, so if the list holds several equal items, all of
    // them show as selected.
    var selectedItem: T = selectedItem

    override fun onBindViewHolder(holder: DialogListViewHolder, position: Int) {
        val item = getItem(position)
        setViewsOnClickListener(holder.binding.root) {
            selectedItem = item
            // Redraws every row because both the previously selected row and the newly selected
            // row must update their state.
            notifyDataSetChanged()
        }
        // For any other type the title text is left unchanged, so a recycled row keeps the text of
        // the item it showed before.
        when (item) {
            is Int -> {
                holder.binding.title.text = item.toString()
            }

            is String -> {
                holder.binding.title.text = item
            }

            is OrganizationData -> {
                holder.binding.title.text = item.organization_name
            }
        }
        holder.binding.title.isSelected = selectedItem == item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListViewHolder {
        return DialogListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dialog_list, parent, false)
        )
    }
}
