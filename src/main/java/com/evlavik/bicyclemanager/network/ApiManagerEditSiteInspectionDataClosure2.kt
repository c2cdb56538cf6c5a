/*
 * Forwards its EditPatrolRequest unchanged to ApiService.editSitePatrolData, a service method
 * whose name differs from editSiteInspectionData, which builds this closure.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest

internal class ApiManagerEditSiteInspectionDataClosure2(
    private val request: EditPatrolRequest
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> {
        return ApiManager.apiService.editSitePatrolData(request)
    }
}
