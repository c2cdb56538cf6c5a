/*
 * Captures a person-vehicle patrol list request and, when invoked from a coroutine, asks the API
 * service for site inspection info with it.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse

internal class ApiManagerGetSiteInspectionInfoListClosure2(
    private val request: PersonVehiclePatrolListRequest
) : suspend () -> ApiResponse<PersonVehiclePatrolResponse> {

    /**
     * The service is looked up on every invocation, not when the object is built.
     */
    override suspend fun invoke(): ApiResponse<PersonVehiclePatrolResponse> {
        return ApiManager.getApiService().getSiteInspectionInfoList(request)
    }
}
