/*
 * Sends a scanned vehicle's sn with its coordinates to the repository's close-lock call and, on
 * success, returns a MoveCarVehicle for that sn. Exceptions thrown by the call and codes other
 * than 1000 come back as a failed Result.
 */
package com.evlavik.bicyclemanager.data.repository

import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.ApiError
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import kotlinx.coroutines.CoroutineScope

internal class MoveCarRepositoryScanCarCloseLockClosure2(
    private val longitude: Double,
    private val latitude: Double,
    private val sn: String,
    private val repository: MoveCarRepository
) : suspend (CoroutineScope) -> Result<MoveCarVehicle> {

    override suspend fun invoke(scope: CoroutineScope): Result<MoveCarVehicle> {
        return try {
            val request = CarGpsRequest(
                sn = sn,
                longitude = longitude.toString(),
                latitude = latitude.toString()
            )
            val response = repository.apiService.scanCarCloseLock(request)
            if (response.code == 1000) {
                // The vehicle is built from the input sn with a fixed status title and soc 0. No
                // field is read from the response data.
                Result.success(
                    MoveCarVehicle(
                        sn = sn,
                        soc = 0,
                        statusTitle = "\u5df2\u5173\u9501",
                        isSelected = false
                    )
                )
            } else {
                Result.failure(ApiException(ApiError(response.code, response.message), null))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
