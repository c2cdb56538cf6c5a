package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.service.ApiService
import java.io.File

object ApiManager {
    internal lateinit var apiService: ApiService

    suspend fun uploadBatchImage(file: File) = uploadImageFile(file)

    suspend fun updateRideOrderMoney(data: LinkedHashMap<String, Any>) =
        ApiManagerUpdateRideOrderMoneyClosure2(data)()

    suspend fun updateSnStatus(sn: String, parkingId: String, state: String, operate: String) =
        ApiManagerUpdateSnStatusClosure2(
            sn, parkingId, state, operate
        )()

    suspend fun updateParkingStatus(parkingNo: String, parkingState: String) =
        ApiManagerUpdateParkingStatusClosure2(
            parkingNo, parkingState
        )()
}
