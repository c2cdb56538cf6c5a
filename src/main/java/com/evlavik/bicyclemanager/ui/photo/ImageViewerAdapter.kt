package com.evlavik.bicyclemanager.ui.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evlavik.bicyclemanager.databinding.ItemImageViewerBinding

/**
 * 图片查看器的分页适配器，每页一张可缩放图片
 */
class ImageViewerAdapter(
    private val imageUrls: List<String>
) : RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageViewerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(holder.binding.photoView)
            .load(imageUrls[position])
            .into(holder.binding.photoView)
    }

    override fun getItemCount(): Int = imageUrls.size

    class ImageViewHolder(val binding: ItemImageViewerBinding) : RecyclerView.ViewHolder(binding.root)
}
