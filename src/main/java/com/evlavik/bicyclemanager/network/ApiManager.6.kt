package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest
import com.evlavik.bicyclemanager.network.model.StationDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInListRequest

// Each call hands its request block to the shared safeApiCall wrapper and returns its Result.
class ApiManager {
  suspend fun getSiteStatistics(request: SiteStatisticsRequest) = safeApiCall(ApiManagerGetSiteStatisticsClosure2(request))

  // 通过车辆sn获取车辆信息
  suspend fun getCarDetailBySn(sn: String) = safeApiCall(ApiManagerGetCarDetailBySnClosure2(sn))

  suspend fun getSnList(request: GetSnListRequest) = safeApiCall(ApiManagerGetSnListClosure2(request))

  // 获取GPS信息的方法
  suspend fun getCarGps(sn: String) = safeApiCall(ApiManagerGetCarGpsClosure2(sn))

  // 获取桩位
  suspend fun getStationDetail(request: StationDetailRequest) = safeApiCall(ApiManagerGetStationDetailClosure2(request))

  // 获取车辆巡查详情
  suspend fun getCarInspectionDetailById(request: PatrolDetailRequest) = safeApiCall(ApiManagerGetCarInspectionDetailByIdClosure2(request))

  // 获取巡查详细数据
  suspend fun getStationPatrolDetail(request: PatrolDetailRequest) = safeApiCall(ApiManagerGetStationPatrolDetailClosure2(request))

  suspend fun getCarInspectionInfoList(request: PersonVehiclePatrolListRequest) = safeApiCall(ApiManagerGetCarInspectionInfoListClosure2(request))

  // 获取入库记录详情列表
  suspend fun getStockInDetailList(request: StockInDetailRequest) = safeApiCall(ApiManagerGetStockInDetailListClosure2(request))

  // 获取电子围栏巡查列表
  suspend fun getCarInspectionList(request: GetElectronicFenceInspectionListRequest) = safeApiCall(ApiManagerGetCarInspectionListClosure2(request))

  // 获取入库记录列表
  suspend fun getStockInList(request: StockInListRequest) = safeApiCall(ApiManagerGetStockInListClosure2(request))

  // 获取巡查地图数据
  suspend fun getCarInspectionMapData(request: PatrolListRequest) = safeApiCall(ApiManagerGetCarInspectionMapDataClosure2(request))

  // 今日完成搬车任务数量
  suspend fun getTodayFinishMoveCarsNum() = safeApiCall(ApiManagerGetTodayFinishMoveCarsNumClosure2(1))

  suspend fun getCarNoParkingList() = safeApiCall(ApiManagerGetCarNoParkingListClosure2(1))

  // 用户列表
  suspend fun getUserList() = safeApiCall(ApiManagerGetUserListClosure2(1))

  suspend fun getCarParkingList(request: GetCarParkingListRequest) = safeApiCall(ApiManagerGetCarParkingListClosure2(request))

  // 用户权限
  suspend fun getUserRight() = safeApiCall(ApiManagerGetUserRightClosure2(1))

  // 获取车辆报修详情
  suspend fun getCarRepairDetail(repairKey: String) = safeApiCall(ApiManagerGetCarRepairDetailClosure2(repairKey))

}
