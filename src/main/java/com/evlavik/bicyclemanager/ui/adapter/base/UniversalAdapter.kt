/*
 * A ListAdapter that diffs submitted lists with a PhotoItemDiffCallback. Each item is cast to
 * PhotoItem, and its type picks view type 0 for a photo or 1 for the camera button.
 * onCreateViewHolder builds a PhotoViewHolder or a CameraViewHolder for those types and gives each
 * the factory's photo or camera click handler. The item click and long-click listeners are cleared
 * on every new holder, so BaseViewHolder's own row click does nothing. Binding stores the item and
 * position on the holder, then calls bind.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.ItemCameraButtonBinding
import com.evlavik.bicyclemanager.databinding.ItemPhotoBinding
import com.evlavik.bicyclemanager.ui.fault.faultreport.CameraViewHolder
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoItem
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoItemDiffCallback
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoItem.ItemType as PhotoItemType
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoViewHolder
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoViewHolderFactory

@Suppress("UNCHECKED_CAST")
class UniversalAdapter<T>(
    private val factory: PhotoViewHolderFactory,
    callback: PhotoItemDiffCallback
) : ListAdapter<T, BaseViewHolder<T>> (callback as DiffUtil.ItemCallback<T>) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // This when covers both ItemType values without an else, so adding another type stops it
        // compiling until that type is mapped.
        return when ((item as PhotoItem).type) {
            PhotoItemType.PHOTO -> 0
            PhotoItemType.CAMERA -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val factory = factory
        // The numbers must match getItemViewType: 0 builds a photo holder and 1 builds a camera
        // holder. Any other value throws IllegalArgumentException.
        return (when (viewType) {
            0 -> {
                val binding = ItemPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoViewHolder(binding, factory.onPhotoClick)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_camera_button,
                        parent,
                        false
                    )
                // The camera row is inflated by resource id and then bound, while the photo row is
                // inflated straight through its binding.
                val binding = ItemCameraButtonBinding.bind(view)
                CameraViewHolder(binding, factory.onCameraClick)
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        } as BaseViewHolder<T>).apply {
            this.itemClickListener = null
            this.itemLongClickListener = null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // getItem reads from the list that ListAdapter is currently showing.
        val item = getItem(position)
        holder.currentItem = item
        holder.currentPosition = position
        holder.bind(position, item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        holder.currentItem = item
        holder.currentPosition = position

        if (payloads.isEmpty()) {
            holder.bind(position, item)
        } else {
            holder.bind(position, item)
        }
    }

    companion object
}
