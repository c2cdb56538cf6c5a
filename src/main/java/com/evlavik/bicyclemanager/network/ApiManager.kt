/*
 * Exposes the app's server endpoints as suspend functions on one shared object; most of them
 * return a Kotlin Result. Most methods build an ApiManager...Closure2 object or an inline lambda
 * that calls the Retrofit ApiService, then pass it to safeApiCall or safeApiCallWithNull. Both
 * wrappers hand it on under withContext(Dispatchers.IO). The WithNull form types the success value
 * as T?, so callers must also handle a successful Result that holds null. The ApiService is
 * created lazily from ApiClient.retrofit on first access and then reused by every call, including
 * the closures shown here, which reach it through ApiManager.apiService. Some methods skip the
 * wrappers: findCar uses runCatching, getFenceList calls withContext itself, and sendSms and the
 * image uploads read the response and catch exceptions themselves.
 */
package com.evlavik.bicyclemanager.network

import android.util.Log
import com.evlavik.bicyclemanager.base.ProviderFunction
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.AcceptRepairBySnRequest
import com.evlavik.bicyclemanager.network.model.AcceptRepairRequest
import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatchUpdateCarGpsRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapDetailRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerRequest
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.ChangeZhongKongRequest
import com.evlavik.bicyclemanager.network.model.CheckSnRequest
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest
import com.evlavik.bicyclemanager.network.model.FenceListRequest
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarManagementListRequest
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import com.evlavik.bicyclemanager.network.model.HeatDataRequest
import com.evlavik.bicyclemanager.network.model.HelpListRequest
import com.evlavik.bicyclemanager.network.model.HelpRequest
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import com.evlavik.bicyclemanager.network.model.MessageListRequest
import com.evlavik.bicyclemanager.network.model.MessageReadRequest
import com.evlavik.bicyclemanager.network.model.MoveCarDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsTypeResponse
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsResponse
import com.evlavik.bicyclemanager.network.model.OpConfigResponse
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import com.evlavik.bicyclemanager.network.model.QuestionSysSaveRequest
import com.evlavik.bicyclemanager.network.model.RefundOrderListRequest
import com.evlavik.bicyclemanager.network.model.RefuseRepairRequest
import com.evlavik.bicyclemanager.network.model.RepairMapListRequest
import com.evlavik.bicyclemanager.network.model.RepairOrderListRequest
import com.evlavik.bicyclemanager.network.model.OrderHistoryRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListResponse
import com.evlavik.bicyclemanager.network.model.SendSmsRequest
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse
import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest
import com.evlavik.bicyclemanager.network.model.SiteStatisticsResponse
import com.evlavik.bicyclemanager.network.model.SnListResponse
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.network.model.StationDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInListRequest
import com.evlavik.bicyclemanager.network.model.UpdateCarRepairRequest
import com.evlavik.bicyclemanager.network.model.UserInfoResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest
import com.evlavik.bicyclemanager.network.model.VehicleListRequest
import com.evlavik.bicyclemanager.network.model.VehicleLogRequest
import com.evlavik.bicyclemanager.network.model.VehicleSnRequest
import com.evlavik.bicyclemanager.network.model.BusinessListResponse
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.network.model.CheckVehicleSStateResult
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceCountResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionListResponse
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceMapListResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.FaultPartResult
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse
import com.evlavik.bicyclemanager.network.model.HelpListResponse
import com.evlavik.bicyclemanager.network.model.IndexSummaryResponse
import com.evlavik.bicyclemanager.network.model.LoginByCodeResponse
import com.evlavik.bicyclemanager.network.model.MessageListData
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementListResponse
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse
import com.evlavik.bicyclemanager.network.model.PointLocation
import com.evlavik.bicyclemanager.network.model.RepairItemTypeListResponse
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail
import com.evlavik.bicyclemanager.network.model.RepairVehicleListResponse
import com.evlavik.bicyclemanager.network.model.ServiceAreaListResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditDetail
import com.evlavik.bicyclemanager.network.model.VehicleListResponse
import com.evlavik.bicyclemanager.network.model.VehicleLogResponse
import com.evlavik.bicyclemanager.network.service.ApiService
import com.evlavik.bicyclemanager.ui.fence.EditFenceRequest
import com.evlavik.bicyclemanager.ui.fence.OtherFenceRequest
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.http.Body

// Holds the network calls for the bicycle manager.
object ApiManager {

    /**
     * Unlike most methods here, this runs on the caller's dispatcher, not Dispatchers.IO.
     * runCatching turns any exception thrown by the call into a failure. The success value is the
     * whole ApiResponse, so the caller must check its status fields itself. The closure always
     * sends a map whose sn value is null.
     */
    suspend fun findCar(): Result<ApiResponse<Any>> = runCatching {
        ApiManagerFindCarClosure2().invoke()
    }

    /**
     * The params map goes to the closure unchanged. Because this uses safeApiCallWithNull, a
     * successful Result may hold null.
     */
    suspend fun finishRide(params: Map<String, String>) =
        safeApiCallWithNull(ApiManagerFinishRideClosure2(params))



    /**
     * Alias for uploadImageFile: it does the same multipart upload with the same success and
     * failure rules. uploadImages calls this once per file.
     */
    suspend fun uploadBatchImage(file: File) = uploadImageFile(file)

    /**
     * The map is passed to the closure as given; no key is added, removed or checked here.
     */
    suspend fun updateRideOrderMoney(data: Map<String, String>) =
        safeApiCall(ApiManagerUpdateRideOrderMoneyClosure2(data))

    /**
     * All four values are strings, so any formatting of the coordinates is left to the caller.
     * They reach the closure in the order carId, status, lng, lat, with longitude before latitude.
     */
    suspend fun updateSnStatus(carId: String, status: String, lng: String, lat: String) =
        safeApiCall(ApiManagerUpdateSnStatusClosure2(
            carId, status, lng, lat
        ))

    suspend fun updateParkingStatus(parkingNo: String, parkingState: String) =
        safeApiCall(ApiManagerUpdateParkingStatusClosure2(
            parkingNo, parkingState
        ))

    /**
     * The property apiService already produces a JVM getter named getApiService, which would clash
     * with this function's signature; the JvmName gives this function the name apiServiceInstance
     * on the JVM so both can exist.
     */
    @JvmName("apiServiceInstance")
    fun getApiService(): ApiService {
        // Reading the lazy property here builds the Retrofit service on the first call from any
        // path; later calls get the same instance.
        return apiService as ApiService
    }

    /**
     * Does not go through safeApiCall, so no Result wrapping happens in this method: it returns
     * whatever the closure yields, run on Dispatchers.IO.
     */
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
    suspend fun getRefundTotalMoney(params: Map<String, String>) =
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
     * 车辆历史订单
     */
    suspend fun getOrderHistory(request: OrderHistoryRequest) =
        safeApiCall { getApiService().getOrderHistory(request) }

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

    /**
     * Takes no input, and a new closure is built on every call, so this method keeps no request
     * state between calls.
     */
    suspend fun getBusinessList() = safeApiCall(ApiManagerGetBusinessListClosure2())

    /**
     * Takes a PatrolListRequest, the same type as getCarInspectionMapData, so one request object
     * can be passed to both the site and the vehicle patrol map calls.
     */
    suspend fun getSitePatrolMapData(request: PatrolListRequest) =
        safeApiCall(ApiManagerGetSitePatrolMapDataClosure2(request))

    /**
     * 获取电池挪车列表
     */
    suspend fun getCarBatteryReplaceList(request: GetMoveCarListRequest) =
        safeApiCall(ApiManagerGetCarBatteryReplaceListClosure2(request))

  // Each call hands its request block to the shared safeApiCall wrapper and returns its Result.
  suspend fun getSiteStatistics(request: SiteStatisticsRequest) = safeApiCall(ApiManagerGetSiteStatisticsClosure2(request))

  // 通过车辆sn获取车辆信息
  suspend fun getCarDetailBySn(sn: String) = safeApiCall(ApiManagerGetCarDetailBySnClosure2(sn))

  /**
   * Uses safeApiCall, so the success type is non-null, unlike the safeApiCallWithNull methods,
   * whose Result holds T?.
   */
  suspend fun getSnList(request: GetSnListRequest) = safeApiCall(ApiManagerGetSnListClosure2(request))

  // 获取GPS信息的方法
  suspend fun getCarGps(sn: String) = safeApiCall(ApiManagerGetCarGpsClosure2(sn))

  // 获取桩位
  suspend fun getStationDetail(request: StationDetailRequest) = safeApiCall(ApiManagerGetStationDetailClosure2(request))

  // 获取车辆巡查详情
  suspend fun getCarInspectionDetailById(request: PatrolDetailRequest) = safeApiCall(ApiManagerGetCarInspectionDetailByIdClosure2(request))

  // 获取巡查详细数据
  suspend fun getStationPatrolDetail(request: PatrolDetailRequest) = safeApiCall(ApiManagerGetStationPatrolDetailClosure2(request))

  /**
   * PersonVehiclePatrolListRequest is also the input of getSiteInspectionInfoList,
   * getBatterySwapList, getCarRepairInfoList, getMoveCarsInfoList and personVehiclePatrolList;
   * only the closure that is built decides which endpoint receives it.
   */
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
  suspend fun getTodayFinishMoveCarsNum() = safeApiCall(ApiManagerGetTodayFinishMoveCarsNumClosure2())

  /**
   * Takes no filter, while getCarParkingList takes a GetCarParkingListRequest and uses another
   * closure.
   */
  suspend fun getCarNoParkingList() = safeApiCall(ApiManagerGetCarNoParkingListClosure2())

  // 用户列表
  suspend fun getUserList() = safeApiCall(ApiManagerGetUserListClosure2())

  suspend fun getCarParkingList(request: GetCarParkingListRequest) = safeApiCall(ApiManagerGetCarParkingListClosure2(request))

  // 用户权限
  suspend fun getUserRight() = safeApiCall(ApiManagerGetUserRightClosure2())

  // 获取车辆报修详情
  suspend fun getCarRepairDetail(repairKey: String) = safeApiCall(ApiManagerGetCarRepairDetailClosure2(repairKey))



    /**
     * 获取用户服务区域列表
     * @return 用户服务区域列表的Result封装
     */
    suspend fun getUserServiceAreaList(): Result<ServiceAreaListResponse?> {
        // A successful Result may hold null. getServiceAreaList builds this same closure with no
        // arguments, so the two methods give the same kind of Result.
        return safeApiCallWithNull(ApiManagerGetUserServiceAreaListClosure2())
    }

    /**
     * 根据参数获取巡查记录列表
     * @param request 巡查记录列表请求参数
     * @return 巡查记录列表的Result封装
     */
    suspend fun getCarRepairInfoList(request: PersonVehiclePatrolListRequest): Result<RepairVehicleListResponse> {
        // personVehiclePatrolList builds this same closure from the same request type. A change to
        // one should be weighed against callers of the other.
        return safeApiCall(ApiManagerGetCarRepairInfoListClosure2(request))
    }

    /**
     * 根据车辆编号获取车辆详情
     * @param request 车辆编号查询请求参数
     * @return 车辆详情信息的Result封装
     */
    suspend fun getVehicleDetailBySn(request: VehicleSnRequest): Result<VehicleEditDetail> {
        // getVehicleEditDetail builds this same closure from the same VehicleSnRequest.
        return safeApiCall(ApiManagerGetVehicleDetailBySnClosure2(request))
    }

    /**
     * 获取维修项
     * @return 维修项的Result封装
     */
    suspend fun getCarRepairItem(): Result<FaultPartResult> {
        // getFaultParts builds this same closure. getDictionaryEntries also returns
        // FaultPartResult, but through a different closure that takes a query map.
        return safeApiCall(ApiManagerGetCarRepairItemClosure2())
    }

    /**
     * 根据参数获取车辆列表
     * @param request 车辆列表请求参数
     * @return 车辆列表的Result封装
     */
    suspend fun getVehicleList(request: VehicleListRequest): Result<VehicleListResponse?> {
        // Goes through safeApiCallWithNull, so a call can succeed and still yield null; callers
        // must treat that as a possible empty result.
        return safeApiCallWithNull(ApiManagerGetVehicleListClosure2(request))
    }

    /**
     * 获取维修项列表
     * @return 维修项列表的Result封装
     */
    suspend fun getCarRepairItemList(): Result<RepairItemTypeListResponse> {
        // getRepairItemTypes builds this same closure with no arguments.
        return safeApiCall(ApiManagerGetCarRepairItemListClosure2())
    }

    /**
     * 获取车辆日志列表
     * @param request 车辆日志请求参数
     * @return 车辆日志列表的Result封装
     */
    suspend fun getVehicleLogList(request: VehicleLogRequest): Result<VehicleLogResponse?> {
        // Success may hold null because this uses safeApiCallWithNull.
        return safeApiCallWithNull(ApiManagerGetVehicleLogListClosure2(request))
    }

    /**
     * 根据车辆编号获取轨迹信息
     * @param serialNumber 车辆编号
     * @return 轨迹信息的Result封装
     */
    suspend fun getCarRoute(serialNumber: String): Result<List<PointLocation>> {
        // getCarHistory builds this same closure from its sn, so both methods return
        // List<PointLocation> for a serial number.
        return safeApiCall(ApiManagerGetCarRouteClosure2(serialNumber))
    }

    /**
     * 获取中控列表
     * @return 中控列表的Result封装
     */
    suspend fun getZhongKongList(): Result<BusinessListResponse> {
        // getZhongKongBrands builds this same closure, so both methods return the same
        // BusinessListResponse data.
        return safeApiCall(ApiManagerGetZhongKongListClosure2())
    }

    /**
     * 获取车辆简要信息
     * @param serialNumber 车辆编号
     * @return 车辆信息的Result封装
     */
    suspend fun getCarSimpleDetail(serialNumber: String): Result<CarSimpleDetail> {
        // serialNumber is passed through unchanged; no null or blank check is made here.
        return safeApiCall(ApiManagerGetCarSimpleDetailClosure2(serialNumber))
    }

    /**
     * 锁定头盔
     * @param request 车辆GPS数据请求参数
     * @return 锁定头盔的Result封装
     */
    suspend fun lockHelmet(request: CarGpsRequest): Result<Any?> {
        // CarGpsRequest is also the input of unlockHelmet, unlockVehicle and checkVehicleDamage.
        // lockHelmet and unlockHelmet both use safeApiCallWithNull, so their success value may be
        // null.
        return safeApiCallWithNull(ApiManagerLockHelmetClosure2(request))
    }

    /**
     * 获取车辆状态
     * @return 车辆状态的Result封装
     */
    suspend fun getCarsStatus(): Result<List<CarStatusOption>> {
        // getCarStatusOptions builds this same closure with no arguments.
        return safeApiCall(ApiManagerGetCarsStatusClosure2())
    }

    /**
     * 锁定车辆
     * @param carSn 车辆编号
     * @param userId 用户ID
     * @param reason 锁车原因
     * @return 锁定结果
     */
    suspend fun lockVehicle(carSn: String, userId: String, reason: String): Result<Any?> {
        // The three strings reach the closure in the declared order carSn, userId, reason. A
        // nullable result on success comes from safeApiCallWithNull.
        return safeApiCallWithNull(ApiManagerLockVehicleClosure2(carSn, userId, reason))
    }

    /**
     * 获取字典条目
     * @param params 查询参数
     * @return 字典条目列表的Result封装
     */
    suspend fun getDictionaryEntries(params: Map<String, String>): Result<FaultPartResult> {
        // getDictionary builds this same closure from the same params map.
        return safeApiCall(ApiManagerGetDictionaryEntriesClosure2(params))
    }

    /**
     * 根据验证码登录
     * @param request 登录请求参数
     * @return 登录结果的Result封装
     */
    suspend fun loginByCode(request: LoginByCodeRequest): Result<LoginByCodeResponse> {
        // Nothing here stores the returned LoginByCodeResponse; the caller must keep whatever it
        // needs from it.
        return safeApiCall(ApiManagerLoginByCodeClosure2(request))
    }

    /**
     * 根据ID获取电子围栏详情
     * @param fenceId 电子围栏ID
     * @return 电子围栏详情的Result封装
     */
    suspend fun getElectronicFenceById(fenceId: String): Result<ElectronicFenceDetail> {
        // getFenceDetail also fetches by id, but through another closure, and returns
        // FenceDetailResponse instead of ElectronicFenceDetail.
        return safeApiCall(ApiManagerGetElectronicFenceByIdClosure2(fenceId))
    }

    /**
     * 标记消息为已阅
     * @param request 消息已阅请求参数
     * @return 标记结果的Result封装
     */
    suspend fun markMessageAsRead(request: MessageReadRequest): Result<Any> {
        // markMessageRead builds this same closure but passes it to safeApiCallWithNull. That
        // method's success value is nullable, while this one declares Result<Any>.
        return safeApiCall(ApiManagerMarkMessageAsReadClosure2(request))
    }

    /**
     * 维修接受
     * @param request 维修接受请求参数
     * @return 维修接受结果的Result封装
     */
    suspend fun acceptRepairById(request: AcceptRepairRequest): Result<Any> {
        // acceptRepairBySn takes an AcceptRepairBySnRequest through its own closure, and
        // refuseRepairById takes a RefuseRepairRequest.
        return safeApiCall(ApiManagerAcceptRepairByIdClosure2(request))
    }


  // Suspend wrappers that run network calls for electronic fences, repairs, refunds,
  // GPS updates and vehicles.
  val apiService: ApiService by lazy { ApiClient.retrofit.create(ApiService::class.java) }

  // Runs the call on the IO dispatcher and hands back its Result
  suspend fun <T> safeApiCall (block: suspend ()->ApiResponse<T>): Result<T> {
    // withContext moves the wrapped work onto Dispatchers.IO and suspends the caller until it
    // finishes, so callers may start it from the main thread. The block is handed to
    // ApiManagerSafeApiCallClosure2, which produces the Result<T>.
    return withContext(Dispatchers.IO, ApiManagerSafeApiCallClosure2(block))
  }

  suspend fun ringVehicle (sn: String?): Result<Any?> {
    // A null sn becomes an empty string inside CarCode, so the request is still sent rather than
    // rejected here.
    return safeApiCallWithNull(ApiManagerRingVehicleClosure2(CarCode(sn ?: "")))
  }

  suspend fun recoverCarNormal (id:String, sn: String?, address: String?, type: Int): Result<String> {
    // Arguments reach the closure in the order type, sn, id, address, which differs from the
    // method's order; sn and address stay nullable.
    return safeApiCall(ApiManagerRecoverCarNormalClosure2(type, sn, id, address))
  }

  suspend fun applyRefund(map: Map<String, String>): Result<Any?> {
    // The map is forwarded unchanged, and a successful Result may hold null.
    return safeApiCallWithNull(ApiManagerApplyRefundClosure2(map))
  }

  suspend fun getElectronicFenceCount (): Result<ElectronicFenceCountResponse> {
    // ElectronicFenceCountResponse and ElectronicFenceMapListResponse are imported from the ui.map
    // package, not network.model.
    return safeApiCall(ApiManagerGetElectronicFenceCountClosure2())
  }

  suspend fun getElectronicFenceMapList (): Result<ElectronicFenceMapListResponse> {
    return safeApiCall(ApiManagerGetElectronicFenceMapListClosure2())
  }

  suspend fun getElectronicFenceServiceList (): Result<ElectronicFenceServiceListResponse> {
    return safeApiCall(ApiManagerGetElectronicFenceServiceListClosure2())
  }

  suspend fun getFenceDetail (id: String): Result<FenceDetailResponse> {
    // Fetches by a plain id string. getElectronicFenceById is the other fence detail call and
    // returns a different type.
    return safeApiCall(ApiManagerGetFenceDetailClosure2(id))
  }

  suspend fun batteryReplaceFinish(request: BatteryReplaceFinishRequest): Result<Any?> {
    // Success may hold null because this uses safeApiCallWithNull.
    return safeApiCallWithNull(ApiManagerBatteryReplaceFinishClosure2(request))
  }

  suspend fun batchStartUpdateCarGps(request: BatchUpdateCarGpsRequest): Result<Any?> {
    // Declared as Result<Any?> but uses safeApiCall, so T is inferred as Any? to match the
    // declared type.
    return safeApiCall(ApiManagerBatchStartUpdateCarGpsClosure2(request))
  }

  suspend fun batchStopUpdateCarGps(request: BatchUpdateCarGpsRequest): Result<Any?> {
    // Takes the same request type as batchStartUpdateCarGps. The single-car calls
    // startUpdateCarGps and stopUpdateCarGps take a serial number and a map instead.
    return safeApiCall(ApiManagerBatchStopUpdateCarGpsClosure2(request))
  }

  // opCarRepair API
  suspend fun opCarRepairDetail(bikeNo: String?): Result<RepairVehicleDetail> {
    // A null bikeNo becomes an empty string before the closure is built.
    return safeApiCall(ApiManagerOpCarRepairDetailClosure2(bikeNo ?: ""))
  }

  suspend fun refuseRepairById(request: RefuseRepairRequest): Result<Any?> {
    return safeApiCall(ApiManagerRefuseRepairByIdClosure2(request))
  }

  suspend fun acceptRepairBySn(request: AcceptRepairBySnRequest): Result<Any?> {
    return safeApiCall(ApiManagerAcceptRepairBySnClosure2(request))
  }

  suspend fun getElectronicFenceInspectionList(request: GetElectronicFenceInspectionListRequest): Result<ElectronicFenceInspectionListResponse> {
    // getElectronicFenceInspectionList2 builds this same closure. getCarInspectionList takes the
    // same request type but uses a different closure.
    return safeApiCall(ApiManagerGetElectronicFenceInspectionListClosure2(request))
  }

  suspend fun addBluetoothRecord(bikeSn: String?, eventType: String): Result<Any?> {
    // A null bikeSn is sent as an empty string; eventType passes through unchanged.
    return safeApiCall(ApiManagerAddBluetoothRecordClosure2(bikeSn ?: "", eventType))
  }

  // Runs the call on the IO dispatcher and hands back its Result
  suspend fun <T> safeApiCallWithNull (block: suspend ()->ApiResponse<T>): Result<T?> {
    // Makes the same dispatcher switch as safeApiCall and differs only in the closure it uses. Its
    // Result is typed T?, so a successful call may carry null.
    return withContext(Dispatchers.IO, ApiManagerSafeApiCallWithNullClosure2(block))
  }


    suspend fun getHeatData(heatDataRequest: HeatDataRequest) = safeApiCall(
        ApiManagerGetHeatDataClosure2(heatDataRequest)
    )

    /**
     * The coordinates arrive as strings and reach the closure after the other six fields, with
     * latitude before longitude.
     */
    suspend fun saveBlacklistUser(
        address: String, position: String, id: String, adminCode: String, reason: String, appCode: String, latitudeStr: String, longitudeStr: String
    ) = safeApiCall(
        ApiManagerSaveBlacklistUserClosure2(
            address,
            position,
            id,
            adminCode,
            reason,
            appCode,
            latitudeStr,
            longitudeStr
        )
    )

    /**
     * BatteryReplaceSummaryRequest is also the input of getCarInspectionSummary, getRepairSummary,
     * getSitePatrolSummary and getMoveCarsSummary; each passes it to its own closure.
     */
    suspend fun getBatteryReplaceSummary(@Body params: BatteryReplaceSummaryRequest) = safeApiCall(
        ApiManagerGetBatteryReplaceSummaryClosure2(params)
    )


    suspend fun getCarInspectionSummary(@Body params: BatteryReplaceSummaryRequest) = safeApiCall(
        ApiManagerGetCarInspectionSummaryClosure2(params)
    )


    suspend fun getDetailByMoveCarId(@Body params: MoveCarDetailRequest) = safeApiCall(
        ApiManagerGetDetailByMoveCarIdClosure2(params)
    )


    suspend fun getRepairSummary(@Body params: BatteryReplaceSummaryRequest) = safeApiCall(
        ApiManagerGetRepairSummaryClosure2(params)
    )


    suspend fun getSitePatrolSummary(@Body params: BatteryReplaceSummaryRequest) = safeApiCall(
        ApiManagerGetSitePatrolSummaryClosure2(params)
    )

    /**
     * Success may hold null because this uses safeApiCallWithNull.
     */
    suspend fun bindVehicle(@Body params: BindVehicleRequest) = safeApiCallWithNull(
        ApiManagerBindVehicleClosure2(params)
    )

    suspend fun getHeatStoreList() = safeApiCall(
        ApiManagerGetHeatStoreListClosure2()
    )

    /**
     * Copies the ten fields from Id through Zoom into a new OtherFenceRequest, so the closure
     * receives both request forms together with fenceType. A field added to EditFenceRequest is
     * not copied unless it is added here too.
     */
    suspend fun saveFenceWithMap(fenceType: Int, editFenceRequest: EditFenceRequest) = safeApiCall(
        ApiManagerSaveFenceWithMapClosure2(fenceType, editFenceRequest,
            OtherFenceRequest(
                editFenceRequest.Id,
                editFenceRequest.Description,
                editFenceRequest.ImgUrl,
                editFenceRequest.Latitude,
                editFenceRequest.Longitude,
                editFenceRequest.Polyline,
                editFenceRequest.SaveMode,
                editFenceRequest.Status,
                editFenceRequest.Title,
                editFenceRequest.Zoom
            ))
    )

    /**
     * Takes a ready CarCode, whereas ringVehicle builds one from a nullable sn and replaces null
     * with an empty string.
     */
    suspend fun carFound(@Body params: CarCode) = safeApiCall(
        ApiManagerCarFoundClosure2(params)
    )

    suspend fun getHelpDetail(@Body params: HelpRequest) = safeApiCall(
        ApiManagerGetHelpDetailClosure2(params)
    )

    suspend fun saveQuestionFeedback(@Body params: QuestionSysSaveRequest) = safeApiCall(
        ApiManagerSaveQuestionFeedbackClosure2(params)
    )


    /**
     * 创建对象订单编号
     */
    suspend fun createObjectOrderNo(request: OrderRequest): Result<OrderResponse> {
        // Returns the whole OrderResponse. createOrderNo uses a different closure and keeps only
        // the orderNo field.
        return safeApiCall(ApiManagerCreateObjectOrderNoClosure2(request))
    }

    /**
     * 扫码关锁
     */
    suspend fun scanCarCloseLock(serialNumber: String, latitude: Double, longitude: Double): Result<Any?> {
        // The closure takes latitude, longitude and serialNumber in that order, which differs from
        // the method's parameter order.
        return safeApiCallWithNull(ApiManagerScanCarCloseLockClosure2(latitude, longitude, serialNumber))
    }

    /**
     * 移车管理详情
     */
    suspend fun getMoveCarManagementDetail(request: MoveCarManagementDetailRequest): Result<MoveCarManagementDetailResponse> {
        return safeApiCall(ApiManagerGetMoveCarManagementDetailClosure2(request))
    }

    /**
     * 移车管理列表
     */
    suspend fun getMoveCarManagementList(request: GetMoveCarManagementListRequest): Result<MoveCarManagementListResponse?> {
        // Success may hold null because this uses safeApiCallWithNull.
        return safeApiCallWithNull(ApiManagerGetMoveCarManagementListClosure2(request))
    }

    /**
     * 保存车辆巡查
     */
    suspend fun saveVehiclePatrol(request: AddVehiclePatrolRequest): Result<Any?> {
        // saveSitePatrol takes the same AddVehiclePatrolRequest type but uses its own closure.
        return safeApiCallWithNull(ApiManagerSaveVehiclePatrolClosure2(request))
    }

    /**
     * 校验车辆损坏
     */
    suspend fun checkVehicleDamage(request: CarGpsRequest): Result<CheckVehicleSStateResult> {
        return safeApiCall(ApiManagerCheckVehicleDamageClosure2(request))
    }

    /**
     * 修改车辆电池仓开仓状态
     */
    suspend fun changeBatteryCompartmentOpen(request: OpenOrCloseCabinRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerChangeBatteryCompartmentOpenClosure2(request))
    }

    /**
     * 保存点位巡查
     */
    suspend fun saveSitePatrol(request: AddVehiclePatrolRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerSaveSitePatrolClosure2(request))
    }

    /**
     * 校验SN
     */
    suspend fun checkSn(request: CheckSnRequest): Result<Any?> {
        return safeApiCall(ApiManagerCheckSnClosure2(request))
    }

    /**
     * 开始更新车辆GPS
     */
    suspend fun startUpdateCarGps(serialNumber: String): Result<Any?> {
        // stopUpdateCarGps takes a raw string map instead of a serial number, so the start and
        // stop calls are built from different inputs.
        return safeApiCallWithNull(ApiManagerStartUpdateCarGpsClosure4(serialNumber))
    }

    /**
     * 发送短信
     */
    suspend fun sendSms(request: SendSmsRequest): Result<String> {
        // Calls the service directly on the caller's dispatcher, without safeApiCall. Any
        // exception thrown by the call is turned into a failure through
        // ApiException.fromException.
        return try {
            val response = getApiService().sendSms(request)
            // On success the Result carries response.message, not a data payload. On a non-success
            // response, the code and errorMessage go to ApiException.fromCode.
            if (response.isSuccess) {
                Result.success(response.message)
            } else {
                Result.failure(ApiException.fromCode(response.code, response.errorMessage))
            }
        } catch (e: Exception) {
            Result.failure(ApiException.fromException(e))
        }
    }

    /**
     * 获取移车列表
     */
    suspend fun getMoveCarList(request: GetMoveCarListRequest): Result<MoveVehicleListResponse> {
        return safeApiCall(ApiManagerGetMoveCarListClosure2(request))
    }

    /**
     * 创建订单编号
     */
    suspend fun createOrderNo(orderNo: String): Result<String?> {
        // Result.map keeps only orderNo from a successful OrderResponse and passes a failure
        // through unchanged; the result type is String?.
        return safeApiCall(ApiManagerCreateOrderNoClosure2(orderNo))
            .map { response: OrderResponse -> response.orderNo }
    }

    /**
     * 获取首页概览数据
     */
    suspend fun getIndexSummary(): Result<IndexSummaryResponse> {
        return safeApiCall(ApiManagerGetIndexSummaryClosure2())
    }

    /**
     * 获取帮助列表
     */
    suspend fun getHelpList(request: HelpListRequest): Result<HelpListResponse> {
        return safeApiCall(ApiManagerGetHelpListClosure2(request))
    }

    /**
     * 获取消息列表
     */
    suspend fun getMessageList(request: MessageListRequest): Result<MessageListData> {
        return safeApiCall(ApiManagerGetMessageListClosure2(request))
    }

    /**
     * 删除黑名单用户
     */
    suspend fun deleteBlacklistUser(
        firstBusinessId: String,
        secondBusinessId: String,
        thirdBusinessId: String
    ): Result<String> {
        // The three business ids reach the closure in the order first, second, third.
        return safeApiCall(
            ApiManagerDeleteBlacklistUserClosure2(
                firstBusinessId,
                secondBusinessId,
                thirdBusinessId
            )
        )
    }


    /* ========== 坏电车 / 物流打单流程 ========== */

    /**
     * 获取司机未完成单子
     */
    suspend fun getNoFinishMoveCarsList(destTeamName: String): Result<NoFinishMoveCarsResponse> {
        // destTeamName goes to the closure unchanged. getNoFinishMoveCarsNewList takes a request
        // object instead and its success value may be null.
        return safeApiCall(ApiManagerGetNoFinishMoveCarsListClosure2(destTeamName))
    }

    /**
     * 获取顺风车种类
     */
    suspend fun getMoveCarsTypeList(): Result<MoveCarsTypeResponse> {
        return safeApiCall(ApiManagerGetMoveCarsTypeListClosure2())
    }

    /**
     * 获取批量打单列表
     */
    suspend fun getMoveVehicleBatchList(request: MoveCarsBatchListRequest): Result<MoveCarsBatchListResponse?> {
        // Success may hold null because this uses safeApiCallWithNull.
        return safeApiCallWithNull(ApiManagerGetMoveVehicleBatchListClosure2(request))
    }

    /**
     * 坏车 / 物流打单列表
     */
    suspend fun getMoveCarsList(request: BatteryReplaceListRequest): Result<BatteryReplaceListResponse?> {
        // Shares BatteryReplaceListRequest with getBatteryReplaceList but uses its own closure.
        return safeApiCallWithNull(ApiManagerGetMoveCarsListClosure2(request))
    }

    /**
     * 坏车 / 物流汇总数量
     */
    suspend fun getMoveCarsSummary(request: BatteryReplaceSummaryRequest): Result<BatteryReplaceSummary> {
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
    ): Result<FinishMoveCarResponse> {
        // The closure's parameters are carId, operatorId, latitude, longitude, stationId and
        // parkingCode. So bikeNo becomes sn, vehicleType becomes xieZuoUserIds,
        // globalUniqueAddress becomes orderNo and files becomes moveCarsAfterPic in the request.
        return safeApiCall(
            ApiManagerFinishMoveCarClosure2(
                bikeNo,
                vehicleType,
                latitude,
                longitude,
                globalUniqueAddress,
                files
            )
        )
    }

    suspend fun stopUpdateCarGps(map: Map<String, String>): Result<Any?> {
        // The map is forwarded unchanged, and a successful Result may hold null.
        return safeApiCallWithNull(ApiManagerStopUpdateCarGpsClosure2(map))
    }

    suspend fun deleteNoParking(id: Int): Result<String> {
        // Takes an Int id, while deletedParking takes a String id; the two build different request
        // types for different endpoints.
        return safeApiCall(ApiManagerDeleteNoParkingClosure2(id))
    }

    suspend fun getMoveCarsInfoList(request: PersonVehiclePatrolListRequest): Result<MoveVehicleInfoListResponse> {
        return safeApiCall(ApiManagerGetMoveCarsInfoListClosure2(request))
    }

    suspend fun submitCarBreak(
        bikeNo: String,
        breakType: String,
        remark: String,
        longitude: String,
        latitude: String
    ): Result<Any?> {
        // The coordinates are strings and reach the closure as longitude, then latitude, in the
        // same order as the method's parameters.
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
        // editSiteInspectionData takes the same EditPatrolRequest, but its closure calls the
        // service's editSitePatrolData instead.
        return safeApiCallWithNull(ApiManagerEditCarInspectionDataClosure2(request))
    }

    suspend fun submitFaultReportWithImages(
        bikeNo: String,
        imagePaths: List<String>,
        faultType: String,
        remark: String,
        longitude: String,
        latitude: String
    ): Result<String?> {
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
        // Success may hold null, as with lockHelmet.
        return safeApiCallWithNull(ApiManagerUnlockHelmetClosure2(request))
    }

    suspend fun editVehicleInfo(request: VehicleEditRequest): Result<String> {
        // The String success type follows from the ApiResponse<String> that
        // ApiService.editVehicleInfo returns through the closure.
        return safeApiCall(ApiManagerEditVehicleInfoClosure2(request))
    }

    suspend fun unlockVehicle(request: CarGpsRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerUnlockVehicleClosure2(request))
    }



    /**
     * Uses an inline lambda instead of a named closure. It still runs through safeApiCall on the
     * IO dispatcher and reads the service through getApiService.
     */
    suspend fun updateCarRepair(request: UpdateCarRepairRequest) =
        safeApiCall { getApiService().updateCarRepair(request) }


    /**
     * Success may hold null because this lambda goes through safeApiCallWithNull.
     */
    suspend fun getNoFinishMoveCarsNewList(request: MoveCarsNewListRequest) =
        safeApiCallWithNull { getApiService().getNoFinishMoveCarsNewList(request) }


    suspend fun getAllUser() =
        safeApiCall { getApiService().getAllUser() }

    suspend fun getOpConfig() =
        safeApiCall { getApiService().getOpConfig() }


    suspend fun getAllWarehouseFenceList() =
        safeApiCall { getApiService().getAllWarehouseFenceList() }

    suspend fun getOperatorUserList() =
        safeApiCall { getApiService().getOperatorUserList() }


    suspend fun getOrderDetail(request: OrderDetailRequest) =
        safeApiCall { getApiService().getOrderDetail(request) }

    /**
     * 上传单张图片
     */
    suspend fun uploadImageFile(imageFile: File): Result<String> {
        return try {
            val requestFile = imageFile.asRequestBody("image/*".toMediaType())
            val imagePart = MultipartBody.Part.createFormData("pic", imageFile.name, requestFile)

            val command = "GetPicPathByFile".toRequestBody("text/plain".toMediaType())

            val response = getApiService().uploadBatchImage(imagePart, command)

            // Success needs both respCode equal to "1000" and a non-null picPath. A "1000"
            // response without a path still fails, with respMsg as the exception message.
            if (response.respCode == "1000" && response.respData?.picPath != null) {
                Result.success(response.respData!!.picPath!!)
            } else {
                Result.failure(Exception(response.respMsg))
            }
        } catch (e: Exception) {
            // Any exception, including an I/O error while the file is read for sending, is logged
            // under the ApiManager tag and returned as a failure.
            Log.e("ApiManager", "Upload batch image failed", e)
            Result.failure(e)
        }
    }

    suspend fun getBannerList() =
        safeApiCallWithNull { getApiService().getBannerList() }

    suspend fun getRefundDetail(params: Map<String, String>) =
        safeApiCall { getApiService().getRefundDetail(params) }

    /**
     * 上传多张图片
     */
    suspend fun uploadImages(images: List<File>): Result<List<String>> {
        return try {
            val urlList = mutableListOf<String>()
            // Files are uploaded one at a time in list order, so urlList matches the input order.
            // An empty list returns success with an empty list.
            images.forEach { imageFile ->
                Log.d("ApiManager", "Uploading image: ${imageFile.absolutePath}")
                val result = uploadBatchImage(imageFile)
                result.onSuccess { urlList.add(it) }
                val error = result.exceptionOrNull()
                // The first failure returns from uploadImages at once, because forEach is inline
                // and this return leaves the whole function. URLs already collected are dropped
                // and later files are skipped. For example, with three files and the second
                // failing, only the first is uploaded and the result is the second file's error.
                if (error != null) {
                    return Result.failure(error)
                }
            }
            Result.success(urlList)
        } catch (e: Exception) {
            Log.e("ApiManager", "Upload images failed", e)
            Result.failure(e)
        }
    }

    /**
     * From here to the end, methods build closures already used above under other names. When
     * changing one endpoint, check both methods that reach it.
     */
    suspend fun getServiceAreaList() =
        safeApiCallWithNull(ApiManagerGetUserServiceAreaListClosure2())

    suspend fun getCarStatusOptions() = safeApiCall(ApiManagerGetCarsStatusClosure2())

    suspend fun getVehicleEditDetail(request: VehicleSnRequest) =
        safeApiCall(ApiManagerGetVehicleDetailBySnClosure2(request))

    suspend fun getZhongKongBrands() = safeApiCall(ApiManagerGetZhongKongListClosure2())

    suspend fun getCarHistory(sn: String) = safeApiCall(ApiManagerGetCarRouteClosure2(sn))

    /**
     * Builds the same closure as getCarRepairDetail; repairId fills the slot that
     * getCarRepairDetail calls repairKey.
     */
    suspend fun getRepairDetail(repairId: String) =
        safeApiCall(ApiManagerGetCarRepairDetailClosure2(repairId))

    suspend fun getDictionary(params: Map<String, String>) =
        safeApiCall(ApiManagerGetDictionaryEntriesClosure2(params))

    suspend fun getFaultParts() = safeApiCall(ApiManagerGetCarRepairItemClosure2())

    suspend fun getRepairItemTypes() = safeApiCall(ApiManagerGetCarRepairItemListClosure2())

    suspend fun markMessageRead(request: MessageReadRequest) =
        safeApiCallWithNull(ApiManagerMarkMessageAsReadClosure2(request))

    /**
     * Builds the same closure as getBlacklist. pageSize, keyword, tel and name go into the slots
     * that getBlacklist fills with startTime, keyword, endTime and sortOrder, because the closure
     * only sees argument positions.
     */
    suspend fun fetchBlacklist(page: Int, pageSize: Int, keyword: String, tel: String, name: String) =
        safeApiCall(ApiManagerGetBlacklistClosure2(page, pageSize, keyword, tel, name))

    suspend fun getElectronicFenceInspectionList2(request: GetElectronicFenceInspectionListRequest) =
        safeApiCall(ApiManagerGetElectronicFenceInspectionListClosure2(request))

    suspend fun personVehiclePatrolList(request: PersonVehiclePatrolListRequest) =
        safeApiCall(ApiManagerGetCarRepairInfoListClosure2(request))
}
