package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.ChangeZhongKongRequest
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest

object ApiManager {

    /* ========== 坏电车 / 物流打单流程 ========== */

    /**
     * 获取司机未完成单子
     */
    suspend fun getNoFinishMoveCarsList(destTeamName: String): Result<Any?> {
        return safeApiCall(ApiManagerGetNoFinishMoveCarsListClosure2(destTeamName))
    }

    /**
     * 获取顺风车种类
     */
    suspend fun getMoveCarsTypeList(): Result<Any?> {
        return safeApiCall(ApiManagerGetMoveCarsTypeListClosure2(1))
    }

    /**
     * 获取批量打单列表
     */
    suspend fun getMoveVehicleBatchList(request: MoveCarsBatchListRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerGetMoveVehicleBatchListClosure2(request))
    }

    /**
     * 坏车 / 物流打单列表
     */
    suspend fun getMoveCarsList(request: BatteryReplaceListRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerGetMoveCarsListClosure2(request))
    }

    /**
     * 坏车 / 物流汇总数量
     */
    suspend fun getMoveCarsSummary(request: BatteryReplaceSummaryRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetMoveCarsSummaryClosure2(request))
    }

    /**
     * 完成打单
     */
    suspend fun finishMoveCar(
        bikeNo: String,
        vehicleType: String,
        latitude: Double,
        longitude: Double,
        globalUniqueAddress: String,
        files: String
    ): Result<Any?> {
        return safeApiCall(
            ApiManagerFinishMoveCarClosure2(
                bikeNo,
                vehicleType,
                longitude,
                latitude,
                globalUniqueAddress,
                files
            )
        )
    }

    suspend fun stopUpdateCarGps(map: LinkedHashMap<String, Any>): Result<Any?> {
        return safeApiCallWithNull(ApiManagerStopUpdateCarGpsClosure2(map))
    }

    suspend fun deleteNoParking(id: Int): Result<Any?> {
        return safeApiCall(ApiManagerDeleteNoParkingClosure2(id))
    }

    suspend fun getMoveCarsInfoList(request: PersonVehiclePatrolListRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetMoveCarsInfoListClosure2(request))
    }

    suspend fun submitCarBreak(
        bikeNo: String,
        breakType: String,
        remark: String,
        longitude: String,
        latitude: String
    ): Result<Any?> {
        return safeApiCallWithNull(
            ApiManagerSubmitCarBreakClosure2(bikeNo, breakType, remark, longitude, latitude)
        )
    }

    suspend fun deletedParking(id: String): Result<Any?> {
        return safeApiCall(ApiManagerDeletedParkingClosure2(id))
    }

    suspend fun submitChangeZhongKong(request: ChangeZhongKongRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerSubmitChangeZhongKongClosure2(request))
    }

    suspend fun editCarInspectionData(request: EditPatrolRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerEditCarInspectionDataClosure2(request))
    }

    suspend fun submitFaultReportWithImages(
        bikeNo: String,
        imagePaths: ArrayList<String>,
        faultType: String,
        remark: String,
        longitude: String,
        latitude: String
    ): Result<Any?> {
        // The closure takes the images first, then the remaining fields in its own order
        return safeApiCallWithNull(
            ApiManagerSubmitFaultReportWithImagesClosure2(
                imagePaths,
                bikeNo,
                longitude,
                latitude,
                faultType,
                remark
            )
        )
    }

    suspend fun editSiteInspectionData(request: EditPatrolRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerEditSiteInspectionDataClosure2(request))
    }

    suspend fun unlockHelmet(request: CarGpsRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerUnlockHelmetClosure2(request))
    }

    suspend fun editVehicleInfo(request: VehicleEditRequest): Result<Any?> {
        return safeApiCall(ApiManagerEditVehicleInfoClosure2(request))
    }

    suspend fun unlockVehicle(request: CarGpsRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerUnlockVehicleClosure2(request))
    }

}
