/*
 * Wraps an already inflated banner binding as a RecyclerView row holder.
 */
package com.welmeria.zwcz.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutViewBannerBinding

class BindingViewHolder(val binding: LayoutViewBannerBinding) : RecyclerView.ViewHolder(binding.root)
