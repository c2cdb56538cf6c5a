/*
 * Uploads the images from their paths, wraps the returned URLs as PicUrl objects and serializes
 * them to JSON with Gson. It then submits the report with each part's name and sets the view
 * model's submit result to true on success.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import com.google.gson.Gson
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.PicUrl

internal class FaultReportViewModelSubmitFaultReportWithImagesClosure(
    private val viewModel: FaultReportViewModel,
    private val images: List<String>,
    private val parts: List<FaultPart>,
    private val faultId: String,
    private val description: String,
    private val contactPhone: String,
    private val location: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Clearing to null before the network calls makes the later true a change from null rather
        // than a repeat of an earlier true.
        viewModel._submitResult.value = null
        // With no images nothing is uploaded, and the JSON sent is an empty array.
        val picUrls = if (images.isEmpty()) emptyList() else {
            // A failed upload is rethrown instead of being reported
            val urls = ApiManager.uploadImages(images.map { java.io.File(it) }).getOrThrow()
            urls.map { PicUrl(it) }
        }
        val faultParts = parts.map { it.name }
        val picUrlsJson = Gson().toJson(picUrls)
        val result = ApiManager.submitFaultReportWithImages(faultId, ArrayList(faultParts), description, picUrlsJson, location, contactPhone)
        result.onSuccess {
            viewModel._submitResult.value = true
        }
        result.onFailure { e ->
            viewModel.postError(e.message ?: "故障上报失败")
        }
    }
}
