/*
 * Shrinks a photo into a JPEG next to the source file. compressImage first reads only the image
 * size, then picks a power-of-two sample size and decodes the reduced bitmap. It then hands that
 * bitmap to writeJpeg, which writes the file and recycles the bitmap.
 */
package com.evlavik.bicyclemanager.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /**
     * 按 config 缩小并压缩为 JPEG，写到同目录的新文件；无法解码时返回原文件
     */
    @JvmStatic
    fun compressImage(file: File, config: CameraConfig): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        var sampleSize = 1
        // The loop doubles the sample size while one more halving would still leave the longer
        // side at least maxSize. For example, 4000 px with maxSize 1000 gives 4, because 4000/8 =
        // 500 stops the loop, so the result is 1000 px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= config.maxSize) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return file
        return writeJpeg(bitmap, File(file.parentFile, "compressed_" + file.name), config.quality)
    }

    @JvmStatic
    fun writeJpeg(bitmap: Bitmap, target: File, quality: Int): File {
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        // After this call the passed-in bitmap can no longer be drawn or reused by the caller.
        bitmap.recycle()
        return target
    }
}
