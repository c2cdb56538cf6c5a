/*
 * Shows a camera button cell in a photo list; it ignores the position and item it is given and
 * runs the supplied callback on every tap.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.evlavik.bicyclemanager.databinding.ItemCameraButtonBinding
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder

class CameraViewHolder(val binding: ItemCameraButtonBinding, val onCameraClick: () -> Unit): BaseViewHolder<PhotoItem>(binding.root) {
    override fun bind(pos: Int, item: PhotoItem) {
        binding.root.setOnClickListener { onCameraClick() }

    }
}
