package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest
import com.evlavik.bicyclemanager.network.service.ApiService

object ApiManager {
    internal lateinit var apiService: ApiService

    suspend fun deleteNoParking(parkingId: Int): Result<ApiResponse<String>> = runCatching {
        ApiManagerDeleteNoParkingClosure2(parkingId).invoke()
    }

    suspend fun deletedParking(parkingId: String): Result<ApiResponse<Any>> = runCatching {
        ApiManagerDeletedParkingClosure2(parkingId).invoke()
    }

    suspend fun editCarInspectionData(request: EditPatrolRequest): Result<ApiResponse<Any>> = runCatching {
        ApiManagerEditCarInspectionDataClosure2(request).invoke()
    }

    suspend fun editSiteInspectionData(request: EditPatrolRequest): Result<ApiResponse<Any>> = runCatching {
        ApiManagerEditSiteInspectionDataClosure2(request).invoke()
    }

    suspend fun editVehicleInfo(request: VehicleEditRequest): Result<ApiResponse<String>> = runCatching {
        ApiManagerEditVehicleInfoClosure2(request).invoke()
    }

    suspend fun findCar(): Result<ApiResponse<Any>> = runCatching {
        ApiManagerFindCarClosure2().invoke()
    }

    suspend fun finishMoveCar(
        carId: String,
        operatorId: String,
        latitude: Double,
        longitude: Double,
        stationId: String,
        parkingCode: String
    ): Result<ApiResponse<FinishMoveCarResponse>> = runCatching {
        ApiManagerFinishMoveCarClosure2(
            carId,
            operatorId,
            latitude,
            longitude,
            stationId,
            parkingCode
        ).invoke()
    }

    suspend fun finishRide(params: LinkedHashMap<String, Any?>): Result<ApiResponse<Any>> =
        runCatching {
            ApiManagerFinishRideClosure2(params).invoke()
        }

    suspend fun getAllUser(): Result<Any?> = runCatching {
    }
}
