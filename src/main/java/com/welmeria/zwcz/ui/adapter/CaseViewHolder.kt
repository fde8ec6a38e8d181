/*
 * Binds the inflated row view once, so the adapter can reach its views directly.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSampleBinding

class CaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemSampleBinding.bind(itemView)
}
