/*
 * Holds one dialog list row view and binds its generated view binding at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDialogListBinding

class DialogListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemDialogListBinding.bind(itemView)
}
