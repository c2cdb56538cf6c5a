/*
 * Wraps move-car HTTP calls in suspend functions that run on the IO dispatcher and return Result
 * values instead of throwing. Each inline method builds a request from its arguments, sends it
 * through one shared ApiService, and treats response code 1000 as success. Any other code becomes
 * an ApiException carrying the response code and message, and thrown exceptions become failures
 * too. The list and close-lock calls pass their arguments and this repository to separate objects
 * that do the work.
 */
package com.evlavik.bicyclemanager.data.repository

import com.evlavik.bicyclemanager.data.model.MoveCarListResponse
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.network.ApiClient
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.AddMoveCarRequest
import com.evlavik.bicyclemanager.network.model.ApiError
import com.evlavik.bicyclemanager.network.model.DeleteMoveCarRequest
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveCarRepository {
    /**
     * Created once per repository from the value held by ApiClient.tertiaryApi, and shared by
     * every call.
     */
    val apiService: ApiService = ApiClient.tertiaryApi.value.create(ApiService::class.java)

    suspend fun getMoveCarList(sn: String): Result<MoveCarListResponse> =
        withContext(Dispatchers.IO, MoveCarRepositoryGetMoveCarListClosure2(sn, this))

    suspend fun addMoveCar(
        plateNo: String,
        phone: String,
        latitude: Double,
        longitude: Double,
        token: String,
        address: String,
        remark: String
    ): Result<MoveCarVehicle> = withContext(Dispatchers.IO) {
        try {
            // Arguments are positional, so the token goes last even though it is the fifth
            // parameter; coordinates are sent as text, so 30.5 becomes "30.5".
            val request = AddMoveCarRequest(
                plateNo,
                phone,
                latitude.toString(),
                longitude.toString(),
                address,
                remark,
                token
            )
            val response = apiService.addMoveCar(request)
            if (response.code == 1000) {
                // The vehicle is built locally from the plate number with fixed values, not read
                // from the response.
                val vehicle = MoveCarVehicle(
                    sn = plateNo,
                    soc = 0,
                    statusTitle = "已添加",
                    isSelected = false
                )
                Result.success(vehicle)
            } else {
                Result.failure(ApiException(ApiError(response.code, response.message), null))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteMoveCar(carNo: String, latitude: Double, longitude: Double): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The car number goes after the two coordinates in this request.
            val request = DeleteMoveCarRequest(
                latitude.toString(),
                longitude.toString(),
                carNo
            )
            val response = apiService.deleteMoveCar(request)
            if (response.code == 1000) {
                Result.success(Unit)
            } else {
                Result.failure(ApiException(ApiError(response.code, response.message), null))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun createOrderNo(carNo: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            val request = OrderRequest(codeName = carNo)
            val response = apiService.createObjectOrderNo(request)
            if (response.code == 1000) {
                // A missing order number is reported as an empty string
                Result.success(response.data?.orderNo ?: "")
            } else {
                Result.failure(ApiException(ApiError(response.code, response.message), null))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Passes longitude before latitude to its work object.
     */
    suspend fun scanCarCloseLock(sn: String, latitude: Double, longitude: Double): Result<MoveCarVehicle> =
        withContext(Dispatchers.IO, MoveCarRepositoryScanCarCloseLockClosure2(longitude, latitude, sn, this))
}
