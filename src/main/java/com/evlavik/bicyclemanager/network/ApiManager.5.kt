package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.base.ProviderFunction
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapDetailRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerRequest
import com.evlavik.bicyclemanager.network.model.FenceListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.RefundOrderListRequest
import com.evlavik.bicyclemanager.network.model.RepairMapListRequest
import com.evlavik.bicyclemanager.network.model.RepairOrderListRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import com.evlavik.bicyclemanager.network.service.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Holds the network calls for the bicycle manager.
object ApiManager {

    private val apiService by lazy(ProviderFunction(4))

    fun getApiService(): ApiService {
        return apiService as ApiService
    }

    suspend fun getFenceList(request: FenceListRequest) =
        withContext(Dispatchers.IO, ApiManagerGetFenceListClosure2(request))

    /**
     * 获取电池更换列表
     */
    suspend fun getBatteryReplaceList(request: BatteryReplaceListRequest) =
        safeApiCallWithNull(ApiManagerGetBatteryReplaceListClosure2(request))

    /**
     * 退单列表
     */
    suspend fun getRefundOrderList(request: RefundOrderListRequest) =
        safeApiCallWithNull(ApiManagerGetRefundOrderListClosure2(request))

    /**
     * 更换电池-详情
     */
    suspend fun getBatterySwapDetail(request: BatterySwapDetailRequest) =
        safeApiCall(ApiManagerGetBatterySwapDetailClosure2(request))

    /**
     * 退单列表-退款总数
     */
    suspend fun getRefundTotalMoney(params: Map<String, String?>) =
        safeApiCall(ApiManagerGetRefundTotalMoneyClosure2(params))

    /**
     * 运营端-获取更换电池记录列表
     */
    suspend fun getBatterySwapList(request: PersonVehiclePatrolListRequest) =
        safeApiCall(ApiManagerGetBatterySwapListClosure2(request))

    /**
     * 车辆维修详情 - 维修点地图
     */
    suspend fun getRepairMapList(request: RepairMapListRequest) =
        safeApiCall(ApiManagerGetRepairMapListClosure2(request))

    /**
     * 更换电池-详情
     */
    suspend fun getBatterySwapManagementDetail(request: MoveCarManagementDetailRequest) =
        safeApiCall(ApiManagerGetBatterySwapManagementDetailClosure2(request))

    /**
     * 车辆维修 - 维修列表
     */
    suspend fun getRepairOrderList(request: RepairOrderListRequest) =
        safeApiCall(ApiManagerGetRepairOrderListClosure2(request))

    /**
     * 运营端-更换电池记录-管理
     */
    suspend fun getBatterySwapManagerList(request: BatterySwapManagerRequest) =
        safeApiCallWithNull(ApiManagerGetBatterySwapManagerListClosure2(request))

    /**
     * 车辆维修详情
     */
    suspend fun getRepairVehicleDetail(vehicleId: String) =
        safeApiCall(ApiManagerGetRepairVehicleDetailClosure2(vehicleId))

    /**
     * 运营端_获取违规停车黑名单列表
     */
    suspend fun getBlacklist(
        page: Int,
        startTime: Int,
        keyword: String,
        endTime: String,
        sortOrder: String
    ) = safeApiCall(ApiManagerGetBlacklistClosure2(page, startTime, keyword, endTime, sortOrder))

    /**
     * 骑行订单列表
     */
    suspend fun getRideOrderList(request: RideOrderListRequest) =
        safeApiCallWithNull(ApiManagerGetRideOrderListClosure2(request))

    /**
     * 运营端_获取违规停车黑名单详情
     */
    suspend fun getBlacklistDetailById(id: String, name: String, token: String) =
        safeApiCall(ApiManagerGetBlacklistDetailByIdClosure2(id, name, token))

    /**
     * 人车巡检记录列表
     */
    suspend fun getSiteInspectionInfoList(request: PersonVehiclePatrolListRequest) =
        safeApiCall(ApiManagerGetSiteInspectionInfoListClosure2(request))

    suspend fun getBusinessList() = safeApiCall(ApiManagerGetBusinessListClosure2(1))

    suspend fun getSitePatrolMapData(request: PatrolListRequest) =
        safeApiCall(ApiManagerGetSitePatrolMapDataClosure2(request))

    /**
     * 获取电池挪车列表
     */
    suspend fun getCarBatteryReplaceList(request: GetMoveCarListRequest) =
        safeApiCall(ApiManagerGetCarBatteryReplaceListClosure2(request))
}
