/*
 * Creates the row holders for the photo grid and gives each entry its view type. getViewType picks
 * the type for an entry, and createViewHolder builds a holder for that type. Photo rows receive
 * the removal callback, and the camera row receives the camera callback.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evlavik.bicyclemanager.databinding.ItemCameraButtonBinding
import com.evlavik.bicyclemanager.databinding.ItemPhotoBinding
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.ViewHolderFactory

class PhotoViewHolderFactory( val onCameraClick: () -> Unit, val onPhotoClick: (String) -> Unit) : ViewHolderFactory<PhotoItem> {

    companion object {
        /**
         * getViewType returns these values and createViewHolder checks for them, so both must
         * change together.
         */
        const val TYPE_PHOTO = 0
        const val TYPE_CAMERA = 1
    }

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        var binding :ViewBinding

        // Any view type other than TYPE_PHOTO or TYPE_CAMERA throws IllegalArgumentException.
        return when (viewType) {
            TYPE_PHOTO -> {
                binding = ItemPhotoBinding.inflate(inflater, parent, false)
                PhotoViewHolder(binding,  onPhotoClick )
            }

            TYPE_CAMERA -> {
                binding = ItemCameraButtonBinding.inflate(inflater, parent, false)
                CameraViewHolder(binding,  onCameraClick)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }

    }



    /**
     * This when has no else branch, so every ItemType case must be listed here.
     */
    fun getViewType(item: PhotoItem): Int {
        return when (item.type) {
            PhotoItem.ItemType.PHOTO -> TYPE_PHOTO
            PhotoItem.ItemType.CAMERA -> TYPE_CAMERA
        }
    }

}
