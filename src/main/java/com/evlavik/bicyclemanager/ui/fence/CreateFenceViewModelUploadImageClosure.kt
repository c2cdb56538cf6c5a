/*
 * Uploads the files and stores the returned URLs, comma-joined, in the view model's upload flow.
 */
package com.evlavik.bicyclemanager.ui.fence

import java.io.File

import com.evlavik.bicyclemanager.network.ApiManager

/**
 * 上传图片，成功后以逗号拼接地址，失败时置空
 */
internal class CreateFenceViewModelUploadImageClosure(
    private val paths: List<File>,
    private val viewModel: CreateFenceViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.uploadImages(paths)
        val uploadedImageUrls = viewModel._uploadedImageUrls
        // For example, ["u1","u2"] becomes "u1,u2", and an empty list also yields "".
        result.onSuccess { urls ->
            uploadedImageUrls.value = urls.joinToString(",")
        }
        result.onFailure {
            // Empty rather than the initial null, so a failed upload differs from one not yet run.
            uploadedImageUrls.value = ""
        }
    }
}
