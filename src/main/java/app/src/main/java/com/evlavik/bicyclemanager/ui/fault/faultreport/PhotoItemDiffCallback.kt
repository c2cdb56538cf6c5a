/*
 * Decides when two photo-grid entries are the same entry: photo entries match by path, any camera
 * entry matches any other camera entry, and contents are compared with equals.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import androidx.recyclerview.widget.DiffUtil

class PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {
    override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        return oldItem.type ==  newItem.type && when(oldItem.type){
            PhotoItem.ItemType.PHOTO -> oldItem.path == newItem.path
            PhotoItem.ItemType.CAMERA -> true
        }
    }

    override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        return oldItem == newItem
    }
}
