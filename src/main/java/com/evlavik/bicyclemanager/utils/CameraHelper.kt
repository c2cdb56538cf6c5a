/*
 * Creates timestamped JPEG files for the camera and turns them into content Uris through
 * FileProvider. Taken photos are then passed to ImageUtils, which either compresses them with
 * CameraConfig.DEFAULT or writes a copy with the current time drawn at the bottom right.
 */
package com.evlavik.bicyclemanager.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 拍照：照片文件、给相机的 content:// Uri（FileProvider）、压缩与时间水印
 */
object CameraHelper {

    /** 在应用的图片目录下新建 前缀_时间.jpg，失败返回 null */
    @JvmStatic
    fun createImageFile(context: Context, prefix: String): File? {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // filesDir is the fallback.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        return try {
            // createTempFile inserts random digits before .jpg, so two calls within the same
            // second still get different files.
            File.createTempFile("${prefix}_${timeStamp}_", ".jpg", dir)
        } catch (e: IOException) {
            logError("创建图片文件失败: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getPhotoUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = getPhotoUri(context, file)

    /** 压缩拍好的照片，文件不存在返回 null */
    @JvmStatic
    fun compressPhoto(context: Context, path: String): File? {
        val file = File(path)
        if (!file.exists()) return null
        return ImageUtils.compressImage(file, CameraConfig.DEFAULT)
    }

    /** 在照片右下角加拍摄时间水印并压缩，文件不存在返回 null */
    @JvmStatic
    fun addWatermark(context: Context, path: String): File? {
        val file = File(path)
        if (!file.exists()) return null
        val source = BitmapFactory.decodeFile(path) ?: return file
        // Decoded bitmaps are immutable, so Canvas needs a mutable copy; a null config falls back
        // to ARGB_8888.
        val bitmap = source.copy(source.config ?: android.graphics.Bitmap.Config.ARGB_8888, true)
        source.recycle()
        val text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = bitmap.width / 24f
            setShadowLayer(2f, 1f, 1f, Color.BLACK)
        }
        // Text size is width/24, e.g. 48 px on a 1152 px wide photo. The text ends one text size
        // from the right edge, and its baseline sits one text size above the bottom.
        val x = bitmap.width - paint.measureText(text) - paint.textSize
        val y = bitmap.height - paint.textSize
        Canvas(bitmap).drawText(text, x, y, paint)
        return ImageUtils.writeJpeg(bitmap, File(file.parentFile, "watermark_" + file.name), CameraConfig.DEFAULT.quality)
    }
}
