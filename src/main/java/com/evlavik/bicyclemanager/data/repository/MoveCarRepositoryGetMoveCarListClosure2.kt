/*
 * Fetches the unfinished move-car list for one sn through the repository's apiService and returns
 * the outcome as a Result, never throwing. Any Exception from the call becomes a failure.
 */
package com.evlavik.bicyclemanager.data.repository

import com.evlavik.bicyclemanager.data.model.MoveCarListResponse
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.ApiError
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsRequest
import kotlinx.coroutines.CoroutineScope

internal class MoveCarRepositoryGetMoveCarListClosure2(
    private val sn: String,
    private val repository: MoveCarRepository
) : suspend (CoroutineScope) -> Result<MoveCarListResponse> {

    override suspend fun invoke(scope: CoroutineScope): Result<MoveCarListResponse> {
        return try {
            val request = NoFinishMoveCarsRequest(sn)
            val response = repository.apiService.getNoFinishMoveCarsList(request)
            if (response.code == 1000) {
                // A null data or dataList gives an empty vehicle list instead of a failure. Each
                // mapped car gets soc 0 and isSelected false.
                val vehicles = response.data?.dataList?.map { car ->
                    MoveCarVehicle(sn = car.sn, soc = 0, statusTitle = car.status, isSelected = false)
                } ?: emptyList()
                Result.success(MoveCarListResponse(vehicles))
            } else {
                // Any code other than 1000 becomes an ApiException carrying the server's code and
                // message.
                Result.failure(ApiException(ApiError(response.code, response.message), null))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
