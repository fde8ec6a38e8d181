/*
 * Shows case items in a RecyclerView through ListAdapter, which diffs each submitted list against
 * the current one. Each row shows the title, the content text and a cover image loaded by Glide. A
 * tap hands that row's item to the callback given at construction.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.CaseData
import com.welmeria.zwcz.feature.R

class CaseListAdapter(private val onClickListener: (CaseData) -> Unit) :
    ListAdapter<CaseData, CaseViewHolder>(object : DiffUtil.ItemCallback<CaseData>() {
        /**
         * Two items count as the same only when CaseData.equals says they are equal. The contents
         * check then compares just the content text.
         */
        override fun areItemsTheSame(oldItem: CaseData, newItem: CaseData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CaseData, newItem: CaseData): Boolean {
            return oldItem.content == newItem.content
        }

    }) {

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
        Glide.with(holder.itemView.context).load(item.img_url).into(holder.binding.cover)

        // The listener is replaced on each bind, so a recycled row reports the item it now shows,
        // not an earlier one.
        setViewsOnClickListener(holder.itemView) {
            onClickListener.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sample, parent, false)
        return CaseViewHolder(view)
    }

    // The count follows the list most recently applied by submitList.
    override fun getItemCount(): Int = currentList.size
}
