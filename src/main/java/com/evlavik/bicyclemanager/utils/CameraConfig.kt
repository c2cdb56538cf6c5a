/*
 * Photo compression settings with the presets DEFAULT (1280 px, quality 80) and HIGH_QUALITY (1920
 * px, quality 90).
 */
package com.evlavik.bicyclemanager.utils

/**
 * 照片压缩参数：最长边（像素）与 JPEG 质量
 */
data class CameraConfig(val maxSize: Int, val quality: Int) {
    companion object {
        @JvmField
        val DEFAULT = CameraConfig(1280, 80)

        @JvmField
        val HIGH_QUALITY = CameraConfig(1920, 90)
    }
}
