/*
 * Keeps the photo grid's entries: up to three photos, followed by a camera entry that is removed
 * once there are three photos. Each change rebuilds items and then submits a copy to the
 * UniversalAdapter, so later in-place edits never touch the list the adapter already holds.
 * photoPaths reads the photos back in display order.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.evlavik.bicyclemanager.ui.adapter.base.UniversalAdapter
import com.evlavik.bicyclemanager.ui.battery.replace.ReplaceListMapper

class PhotoWithCameraAdapter(
    val onCameraClick: () -> Unit,
    val onPhotoClick: (String) -> Unit
) {
    /**
     * When the camera entry is present, it is always the last entry.
     */
    private val items = arrayListOf<PhotoItem>()
    val adapter = UniversalAdapter<PhotoItem>(
        PhotoViewHolderFactory(onCameraClick, onPhotoClick),
        PhotoItemDiffCallback()
    )

    init {
        // The grid starts with only the camera entry, so an empty grid still offers the camera.
        items.add(PhotoItem(PhotoItem.ItemType.CAMERA))
        adapter.submitList(items.toList())
    }

    /**
     * Each read returns a new list, and photo entries with a null path are skipped.
     */
    val photoPaths: ArrayList<String>
        get() = ArrayList(items
            .filter { it.type == PhotoItem.ItemType.PHOTO }
            .mapNotNull { it.path }
        )

    fun addPhoto(newPath: String) {
        val photoCount = items.count { it.type == PhotoItem.ItemType.PHOTO }

        // 如果已达到3张照片的限制，直接返回
        if (photoCount >= 3) return

        val newItems = ArrayList(items)
        // lastIndex is the camera's position. With one photo plus the camera the size is 2, so the
        // new photo goes to index 1, between the old photo and the camera.
        val lastIndex = newItems.size - 1

        // 在相机按钮前插入照片
        newItems.add(lastIndex, PhotoItem(type= PhotoItem.ItemType.PHOTO, path = newPath))

        items.clear()
        items.addAll(newItems)

        // 如果添加后达到3张照片，移除相机按钮
        if (photoCount + 1 >= 3) {
            // With two photos plus the camera, adding one leaves three photos and no camera.
            items.removeAll { it.type == PhotoItem.ItemType.CAMERA }
        }

        adapter.submitList(items.toList())
    }

    fun removePhoto(path: String) {
        // Every photo with this path is removed, so duplicate paths all go at once.
        val newItems = items.filterNot {
            it.type == PhotoItem.ItemType.PHOTO && it.path == path
        }.toMutableList()

        // 检查是否还有相机按钮
        val hasCamera = newItems.any { it.type == PhotoItem.ItemType.CAMERA }
        val photoCount = newItems.count { it.type == PhotoItem.ItemType.PHOTO }

        // 如果没有相机按钮且照片数量小于3，添加相机按钮
        if (!hasCamera && photoCount < 3) {
            newItems.add(PhotoItem(PhotoItem.ItemType.CAMERA))
        }

        items.clear()
        items.addAll(newItems)
        adapter.submitList(items.toList())
    }

    fun setPhotoPaths(images: List<String>) {
        val newItems = mutableListOf<PhotoItem>()
        // Paths after the third are dropped, and an empty list yields only the camera entry.
        val photoPaths = images.take(3) // 最多取3张照片

        // 添加现有照片
        photoPaths.forEach { path ->
            newItems.add(PhotoItem(PhotoItem.ItemType.PHOTO, path))
        }

        // 如果照片数量小于3，添加相机按钮
        if (photoPaths.size < 3) {
            newItems.add(PhotoItem(PhotoItem.ItemType.CAMERA))
        }

        items.clear()
        items.addAll(newItems)
        adapter.submitList(items.toList())
    }
}
