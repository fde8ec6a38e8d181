/*
 * Shows image thumbnails from a mutable ImageData list. A special placeholder entry shows an add
 * button instead of an image. Every other entry loads its uri with centerCrop, shows a delete icon
 * only when canEdit, and shows a status label while uploading or after a failed upload. The add
 * and delete clicks both go to the one clickListener along with the tapped view, so the caller
 * tells them apart by the view. The view holder sizes each cell as a square, one third of the
 * RecyclerView width.
 */
package com.welmeria.zwcz.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.ext.dpToPx
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.welmeria.zwcz.base.R.drawable
import com.welmeria.zwcz.feature.R.layout
import app.binding.AddImgItemBinding

class AddImgAdapter(val recyclerView: RecyclerView, adapterList: MutableList<ImageData>,val canEdit:Boolean, val clickListener: (View, ImageData) -> Unit) :
    RecyclerView.Adapter<AddImgAdapter.ImageViewHolder>() {
    /**
     * Keeps the caller's list reference, so changes to it show only after the caller sends a
     * notify call.
     */
    var images = adapterList

    /**
     * Read lazily once, on first holder creation, so later width changes do not resize cells.
     */
    val itemWidth by lazy { recyclerView.width - recyclerView.context.dpToPx(14f) }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Holders are recycled, so the label is hidden first and shown only for the uploading and
        // failed states below.
        holder.binding.tvStatus.visibility  = View.GONE
        val data = images[position]
        // The placeholder entry shows the add-image button
        if(data.path == "-1000068"){
            Glide.with(holder.binding.ivImg).load(drawable.ic_add_img).centerInside().into(holder.binding.ivImg)
            holder.binding.ivDelete.visibility = View.GONE
            setViewsOnClickListener(holder.binding.ivImg) {
                clickListener(this, images[position])
            }
        }else{
            // Set on every bind, because a recycled holder may have been the placeholder with its
            // delete icon hidden.
            holder.binding.ivDelete.visibility = if(canEdit) View.VISIBLE else View.GONE
            Glide.with(holder.binding.ivImg).load(data.uri).centerCrop().into(holder.binding.ivImg)
            if(data.status == ImageUploadStatus.UPLOADING){
                holder.binding.tvStatus.text = "上传中..."
                holder.binding.tvStatus.visibility  = View.VISIBLE
            }else if(data.status == ImageUploadStatus.UPLOAD_ERROR){
                holder.binding.tvStatus.text = "上传失败"
                holder.binding.tvStatus.visibility  = View.VISIBLE
            }
            setViewsOnClickListener(holder.binding.ivDelete) {
                clickListener(this, images[position])
            }

        }

    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layout.item_add_img, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AddImgItemBinding.bind(itemView)
        init {
            // A zero width keeps the layout's own size.
            if(itemWidth != 0){
                binding.root.layoutParams.apply {
                    // For example, 1000px wide with 6dp = 18px gives (1000 - 18) / 3 = 327.33,
                    // truncated to 327px for each side.
                    val item = (itemWidth - binding.root.context.dpToPx(6f)) / 3f
                    height = item.toInt()
                    width = item.toInt()

                }
            }
        }
    }
}
