/*
 * Shows one photo entry by loading its path into the image view with Glide, center-cropped, and
 * attaches a BatteryClickListener to the delete button.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.bumptech.glide.Glide
import com.evlavik.bicyclemanager.databinding.ItemPhotoBinding
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

class PhotoViewHolder(
    private val binding: ItemPhotoBinding,
    val onPhotoClick: (String) -> Unit
) : BaseViewHolder<PhotoItem>(binding.root) {

    override fun bind(position: Int, data: PhotoItem) {
        // With a null path the method returns at once, so no image is loaded and no listener is
        // set.
        val imageUrl = data.path ?: return

        Glide.with(binding.photoImage.context)
            .load(imageUrl)
            .centerCrop()
            .into(binding.photoImage)

        // The listener is given 4, this holder and the image path.
        binding.deleteImage.setOnClickListener(BatteryClickListener(4,this, imageUrl))
    }

    /** 删除按钮：把该照片路径交给 onPhotoClick 处理（移除） */
    fun onRemoveClick(path: String) = onPhotoClick(path)
}
