/*
 * Binds partner organizations into a RecyclerView through ListAdapter, which diffs each submitted
 * list against the last one and rebinds only the rows that changed.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCoopBinding
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.model.PartnerOrganizationData

/**
 * The home page's partner grid: each item shows its logo and title.
 */
class PartnerAdapter :
    ListAdapter<PartnerOrganizationData, PartnerAdapter.PartnerViewHolder>(object :
        DiffUtil.ItemCallback<PartnerOrganizationData>() {
        /**
         * Identity is full equality, so an item with any changed field counts as removed and
         * re-inserted, and areContentsTheSame is only reached for equal pairs, where it returns
         * true.
         */
        override fun areItemsTheSame(
            oldItem: PartnerOrganizationData, newItem: PartnerOrganizationData
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PartnerOrganizationData, newItem: PartnerOrganizationData
        ): Boolean = oldItem == newItem
    }) {

    class PartnerViewHolder(val binding: ItemCoopBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder =
        PartnerViewHolder(ItemCoopBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvCoop.text = item.title
        /**
         * Glide ties the load to the view's context and replaces any earlier request on this
         * recycled ImageView.
         */
        Glide.with(holder.itemView.context).load(item.image_url).into(holder.binding.ivCoop)
    }
}
