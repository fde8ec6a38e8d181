/*
 * Binds a debt row's views once, at holder creation, for reuse on every bind.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddedDebtsBinding

class DebtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val binding = ItemAddedDebtsBinding.bind(itemView)
}
