/*
 * Holds a patrol request and, when invoked as a suspend lambda, sends it unchanged to the site
 * patrol save endpoint.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolRequest

internal class ApiManagerSaveSitePatrolClosure2(private val request: AddVehiclePatrolRequest) :
    suspend () -> ApiResponse<Any> {
    override suspend fun invoke(): ApiResponse<Any> = ApiManager.apiService.saveSitePatrol(request)
}
