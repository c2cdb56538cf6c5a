/*
 * Keeps one cached splash image in the app's files directory. download fetches a URL on the IO
 * dispatcher, writes the body to a .tmp file, and only then renames it over splash_bg, so a
 * half-written image never replaces the old one. fileNameFor gives the last path segment without
 * the query; for example, a URL ending in /img/b.jpg?v=2 gives b.jpg.
 */
package com.evlavik.bicyclemanager.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * 启动页背景图：下载首个轮播图保存在 files/splash_bg，下次启动直接显示
 */
object SplashImageManager {

    private const val FILE_NAME = "splash_bg"

    /**
     * The client is built on the first download and reused by later ones.
     */
    private val client by lazy { OkHttpClient() }

    fun splashFile(context: Context): File = File(context.filesDir, FILE_NAME)

    /** 图片地址对应的文件名（用于判断远端图片是否已更换） */
    fun fileNameFor(url: String?): String = url.orEmpty().substringBefore('?').substringAfterLast('/')

    /** 下载到临时文件，成功后替换启动图；失败返回 false */
    suspend fun download(context: Context, url: String): Boolean = withContext(Dispatchers.IO) {
        val target = splashFile(context)
        val temp = File(context.filesDir, "$FILE_NAME.tmp")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // This returns from the whole withContext block; a non-success status or missing
                // body yields false and leaves splash_bg as it was.
                if (!response.isSuccessful || body == null) return@withContext false
                temp.outputStream().use { body.byteStream().copyTo(it) }
            }
            // An empty download or a failed rename also gives false and keeps the previous
            // splash_bg.
            temp.length() > 0 && temp.renameTo(target)
        } catch (e: Exception) {
            logError("启动图下载失败: ${e.message}")
            // Removes any partial temp file so the next attempt starts fresh.
            temp.delete()
            false
        }
    }
}
