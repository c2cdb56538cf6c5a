/*
 * One photo-grid entry: a PHOTO with its path, or the CAMERA entry.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

/**
 * 拍照列表的条目：一张照片（path）或拍照按钮
 */
data class PhotoItem(val type: ItemType, val path: String? = null) {
    enum class ItemType {
        PHOTO,
        CAMERA
    }
}
