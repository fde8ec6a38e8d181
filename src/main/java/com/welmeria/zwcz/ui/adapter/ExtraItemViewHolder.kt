/*
 * Holds one row view for the coop layout and binds it at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCoopBinding

class ExtraItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemCoopBinding.bind(itemView)
}
