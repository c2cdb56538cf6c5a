/*
 * Decides at construction which splash background to expose through two LiveData fields that
 * SplashActivity observes. When a non-empty cached file exists, its path is published at once. A
 * background check then compares the first banner's file name with the saved one and downloads
 * again when they differ. With no usable cache, the first banner's image is downloaded directly.
 */
package com.evlavik.bicyclemanager.ui.splash

import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.MyApplication
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.SplashImageManager

class SplashViewModel : BaseViewModel() {
    val splashImagePath = MutableLiveData<String>()
    val hasSplashImage = MutableLiveData<Boolean>()

    init {
        val app = MyApplication.instance

        val file = SplashImageManager.splashFile(app)
        // A zero-length file counts as missing, so an empty cache triggers a fresh download.
        if (file.exists() && file.length() > 0) {
            hasSplashImage.value = true
            splashImagePath.value = SplashImageManager.splashFile(app).absolutePath

            checkForUpdates(app)
        } else {
            hasSplashImage.value = false

            downloadAndSaveSplashBg(null, null, app)
        }
    }

    private fun checkForUpdates(application: MyApplication) {
        launchSafe {
            // A failed request or an empty list leaves the cached image in place.
            val bannerList = ApiManager.getBannerList().getOrNull()
            if (bannerList != null && bannerList.isNotEmpty()) {
                val remoteUrl = bannerList[0].picUrl
                val remoteFileName = SplashImageManager.fileNameFor(remoteUrl)
                val savedFileName = PreferenceManager.getString("splash_bg_filename", "")
                // Only a different file name starts a download; an equal name keeps the cache.
                if (remoteFileName != savedFileName) {
                    downloadAndSaveSplashBg(remoteUrl, remoteFileName, application)
                }
            }
        }
    }

    private fun downloadAndSaveSplashBg(
        picUrl: String? = null,
        fileName: String? = null,
        application: MyApplication
    ) {
        launchSafe {
            // With a null picUrl, the first banner is fetched here; an empty or failed list, or a
            // null picUrl, ends the coroutine without touching either LiveData.
            val url = picUrl ?: run {
                val bannerList = ApiManager.getBannerList().getOrNull()
                if (bannerList == null || bannerList.isEmpty()) return@launchSafe

                bannerList[0].picUrl ?: return@launchSafe
            }

            val name = fileName ?: SplashImageManager.fileNameFor(url)
            val ok = SplashImageManager.download(application, url)

            if (ok) {
                // The stored name lets a later checkForUpdates skip an image it already has.
                PreferenceManager.putString("splash_bg_filename", name)
                val file = SplashImageManager.splashFile(application)
                splashImagePath.value = file.absolutePath
                hasSplashImage.value = true
            } else {
                // On failure, only the URL is published and hasSplashImage keeps its value, so the
                // activity loads the remote image directly.
                splashImagePath.value = url
            }
        }
    }
}
