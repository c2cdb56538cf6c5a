/*
 * Builds a FaultReportRequest from the stored values when invoked and sends it to
 * apiService.submitFaultReport; imgUrl is forwarded as one string, unchanged.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.FaultReportRequest

// 故障上报（图片地址已上传）
internal class ApiManagerSubmitFaultReportWithImagesClosure2(
    private val repairItems: List<String>,
    private val bikeNo: String,
    private val longitude: String,
    private val latitude: String,
    private val repairDesc: String,
    private val imgUrl: String
) : suspend () -> ApiResponse<String> {
    override suspend fun invoke(): ApiResponse<String> {
        // The repair items are flattened into one comma-separated string, so a list of brake and
        // light is sent as brake,light.
        val request = FaultReportRequest(
            sn = bikeNo,
            orderNo = "",
            latitude = latitude,
            longitude = longitude,
            repairItem = repairItems.joinToString(","),
            repairDesc = repairDesc,
            imgUrl = imgUrl
        )
        return ApiManager.apiService.submitFaultReport(request)
    }
}
