/*
 * Supplies pages to the carousel library's banner adapter. Each page gets its own inflated
 * binding, loads the entry's image through Glide with a default placeholder and full disk caching,
 * and opens the entry's target URL on click through navigateTo.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.BannerData
import com.youth.banner.adapter.BannerAdapter
import app.binding.LayoutViewBannerBinding

class BannerPagerAdapter(list: List<BannerData>) :
    BannerAdapter<BannerData, BindingViewHolder>(list) {

    override fun onCreateHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder {
        // attachToRoot is false because the banner's pager attaches the page view itself.
        val binding = LayoutViewBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindView(
        holder: BindingViewHolder,
        data: BannerData,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.itemView.context).load(data.img_path)
            .placeholder(R.mipmap.img_banner_default).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.bannerItemView)

        // The listener is set again on every bind, so a reused page opens the URL of the entry it
        // shows now.
        setViewsOnClickListener(
            holder.itemView
        ) {
            val url = data.to_where_url
            // An entry with a null or empty URL still shows its image, but tapping it does
            // nothing.
            if (!url.isNullOrEmpty()) {
                navigateTo(holder.itemView.context, url)
            }
        }
    }
}
