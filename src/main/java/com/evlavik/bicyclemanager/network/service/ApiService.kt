/*
 * Declares the HTTP endpoints the app calls on its operations backend, as a Retrofit interface
 * whose implementation Retrofit generates at runtime from the annotations. Every method is a POST
 * and a suspend function, so callers must invoke them from a coroutine, and each call returns once
 * the reply body has been converted into the declared type. Most methods wrap their payload in
 * ApiResponse<T>. Three return a bare model, and two return Response<ApiResponse<T>> so the HTTP
 * status stays visible. Several server paths are bound to more than one method, each parsing the
 * same reply into a different model. Request bodies are either typed request classes or string
 * maps built by the caller.
 */
package com.evlavik.bicyclemanager.network.service

import com.evlavik.bicyclemanager.network.model.AcceptRepairBySnRequest
import com.evlavik.bicyclemanager.network.model.AcceptRepairRequest
import com.evlavik.bicyclemanager.network.model.AddMoveCarRequest
import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatchImageUploadResponse
import com.evlavik.bicyclemanager.network.model.BatchUpdateCarGpsRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceConfig
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapDetail
import com.evlavik.bicyclemanager.network.model.BatterySwapDetailRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerRequest
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerResponse
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest
import com.evlavik.bicyclemanager.network.model.BlacklistData
import com.evlavik.bicyclemanager.network.model.BlacklistUser
import com.evlavik.bicyclemanager.network.model.BusinessListResponse
import com.evlavik.bicyclemanager.network.model.CarBreakRequest
import com.evlavik.bicyclemanager.network.model.CarBreakStatusResult
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.network.model.CarDetailBySnRequest
import com.evlavik.bicyclemanager.network.model.CarGpsData
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import com.evlavik.bicyclemanager.network.model.CarRecoverRequest
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.network.model.ChangeZhongKongRequest
import com.evlavik.bicyclemanager.network.model.CheckSnRequest
import com.evlavik.bicyclemanager.network.model.CheckVehicleSStateResult
import com.evlavik.bicyclemanager.network.model.DeleteBlacklistUserRequest
import com.evlavik.bicyclemanager.network.model.DeleteMoveCarRequest
import com.evlavik.bicyclemanager.network.model.DeleteNoParkingRequest
import com.evlavik.bicyclemanager.network.model.DeletedParkingRequest
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionListResponse
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.FaultDetailFRequest
import com.evlavik.bicyclemanager.network.model.FaultPartResult
import com.evlavik.bicyclemanager.network.model.FaultReportRequest
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse
import com.evlavik.bicyclemanager.network.model.FenceListRequest
import com.evlavik.bicyclemanager.network.model.FenceListResponse
import com.evlavik.bicyclemanager.network.model.FinishMoveCarRequest
import com.evlavik.bicyclemanager.network.model.FinishMoveCarResponse
import com.evlavik.bicyclemanager.network.model.GetBlacklistDetailRequest
import com.evlavik.bicyclemanager.network.model.GetBlacklistRequest
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.GetCarRepairDetailRequest
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceByIdRequest
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarManagementListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarResultRequest
import com.evlavik.bicyclemanager.network.model.GetRepairOrderDetailRequest
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import com.evlavik.bicyclemanager.network.model.HeatDataRequest
import com.evlavik.bicyclemanager.network.model.HeatDataResponse
import com.evlavik.bicyclemanager.network.model.HeatStoreListResponse
import com.evlavik.bicyclemanager.network.model.HelpListRequest
import com.evlavik.bicyclemanager.network.model.HelpListResponse
import com.evlavik.bicyclemanager.network.model.HelpRequest
import com.evlavik.bicyclemanager.network.model.HelpResponse
import com.evlavik.bicyclemanager.network.model.ImageUploadResponse
import com.evlavik.bicyclemanager.network.model.IndexSummaryResponse
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import com.evlavik.bicyclemanager.network.model.LoginByCodeResponse
import com.evlavik.bicyclemanager.network.model.MessageListData
import com.evlavik.bicyclemanager.network.model.MessageListRequest
import com.evlavik.bicyclemanager.network.model.MessageReadRequest
import com.evlavik.bicyclemanager.network.model.MoveCarDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarDetailResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarResultResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsTypeResponse
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsRequest
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsResponse
import com.evlavik.bicyclemanager.network.model.OpConfigResponse
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.PointLocation
import com.evlavik.bicyclemanager.network.model.QuestionSysSaveRequest
import com.evlavik.bicyclemanager.network.model.RefundOrderListRequest
import com.evlavik.bicyclemanager.network.model.RefundOrderListResponse
import com.evlavik.bicyclemanager.network.model.RefuseRepairRequest
import com.evlavik.bicyclemanager.network.model.RepairItemTypeListResponse
import com.evlavik.bicyclemanager.network.model.RepairMapListRequest
import com.evlavik.bicyclemanager.network.model.RepairMapListResponse
import com.evlavik.bicyclemanager.network.model.RepairOrderDetail
import com.evlavik.bicyclemanager.network.model.RepairOrderListRequest
import com.evlavik.bicyclemanager.network.model.RepairOrderListResponse
import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail
import com.evlavik.bicyclemanager.network.model.RepairVehicleListResponse
import com.evlavik.bicyclemanager.network.model.OrderHistoryRequest
import com.evlavik.bicyclemanager.network.model.OrderHistoryResponse
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListResponse
import com.evlavik.bicyclemanager.network.model.SaveBlacklistUserRequest
import com.evlavik.bicyclemanager.network.model.ScanForStockInRequest
import com.evlavik.bicyclemanager.network.model.ScanForStockInSubmitRequest
import com.evlavik.bicyclemanager.network.model.SendSmsRequest
import com.evlavik.bicyclemanager.network.model.ServiceAreaListResponse
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse
import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest
import com.evlavik.bicyclemanager.network.model.SiteStatisticsResponse
import com.evlavik.bicyclemanager.network.model.SnListResponse
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.network.model.StationDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInDetailRequest
import com.evlavik.bicyclemanager.network.model.StockInDetailResponse
import com.evlavik.bicyclemanager.network.model.StockInListRequest
import com.evlavik.bicyclemanager.network.model.StockInListResponse
import com.evlavik.bicyclemanager.network.model.StockInRemoveSnRequest
import com.evlavik.bicyclemanager.network.model.StockInToDoListResponse
import com.evlavik.bicyclemanager.network.model.TodayFinishMoveCarsNum
import com.evlavik.bicyclemanager.network.model.UpdateCarRepairRequest
import com.evlavik.bicyclemanager.network.model.UpdateParkingStatusRequest
import com.evlavik.bicyclemanager.network.model.UpdateSnStatusRequest
import com.evlavik.bicyclemanager.network.model.UserInfoResponse
import com.evlavik.bicyclemanager.network.model.UserPermissionResponse
import com.evlavik.bicyclemanager.network.model.VehicleEditDetail
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest
import com.evlavik.bicyclemanager.network.model.VehicleListRequest
import com.evlavik.bicyclemanager.network.model.VehicleListResponse
import com.evlavik.bicyclemanager.network.model.VehicleLogRequest
import com.evlavik.bicyclemanager.network.model.VehicleLogResponse
import com.evlavik.bicyclemanager.network.model.VehiclePatrolDetailResponse
import com.evlavik.bicyclemanager.network.model.VehicleSnRequest
import com.evlavik.bicyclemanager.ui.fence.EditFenceRequest
import com.evlavik.bicyclemanager.ui.fence.OtherFenceRequest
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceCountResponse
import com.evlavik.bicyclemanager.ui.map.ElectronicFenceMapListResponse
import com.evlavik.bicyclemanager.ui.order.MaxRefundMoney
import com.evlavik.bicyclemanager.ui.order.RefundDetailResponse
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit.create builds the implementation. A path without a leading slash is resolved against
 * the base URL, including any path segment it has. A path starting with "/" keeps only the scheme
 * and host of the base URL and replaces its whole path. For a plain suspend return type, a non-2xx
 * status throws HttpException and a transport failure throws IOException, so callers need to catch
 * both. A 2xx reply is always passed to the converter and returned, whatever it contains.
 */
interface ApiService {

    /**
     * 根据验证码登录
     */
    @POST("gongxiang/Api/LoginByCode")
    suspend fun loginByCode(@Body request: LoginByCodeRequest): ApiResponse<LoginByCodeResponse>

    /**
     * 发送短信验证码
     */
    @POST("gongxiang/Api/SendSms")
    suspend fun sendSms(@Body request: SendSmsRequest): ApiResponse<Any>

    /**
     * 获取首页统计摘要
     */
    @POST("gongxiang/Api/GetIndexSummary")
    suspend fun getIndexSummary(): ApiResponse<IndexSummaryResponse>

    /**
     * Takes no arguments, so Retrofit sends the POST with an empty body. The request carries
     * nothing from the caller beyond what the HTTP client itself adds. The reply is parsed into
     * OpConfigResponse inside the envelope.
     */
    @POST("gongxiang/Api/GetOpConfig")
    suspend fun getOpConfig(): ApiResponse<OpConfigResponse>

    /**
     * 获取人车巡检列表（巡检管理-人车巡检）
     */
    @POST("gongxiang/Api/GetCarInspectionInfoList")
    suspend fun getCarInspectionInfoList(@Body request: PersonVehiclePatrolListRequest): ApiResponse<PersonVehiclePatrolResponse>

    /**
     * 获取站点巡检列表（巡检管理-站点巡检）
     */
    @POST("gongxiang/Api/GetElectronicFenceInspectionInfoList")
    suspend fun getSiteInspectionInfoList(@Body request: PersonVehiclePatrolListRequest): ApiResponse<PersonVehiclePatrolResponse>

    /**
     * 获取订单列表
     */
    @POST("gongxiang/Api/OpRideOrderList")
    suspend fun getRideOrderList(@Body request: RideOrderListRequest): ApiResponse<RideOrderListResponse>

    /**
     * 获取车辆历史订单（按SN）
     */
    @POST("gongxiang/Api/OpRideOrderList")
    suspend fun getOrderHistory(@Body request: OrderHistoryRequest): ApiResponse<OrderHistoryResponse>

    /**
     * 获取订单详情
     */
    @POST("gongxiang/Api/OpRideOrderDetail")
    suspend fun getOrderDetail(@Body request: OrderDetailRequest): ApiResponse<OrderDetailData>

    /**
     * Takes a typed OrderRequest and returns an OrderResponse from the envelope. Like most paths
     * here, it has no leading slash, so it resolves under the base URL's path.
     */
    @POST("gongxiang/Api/CreateObjectOrderNo")
    suspend fun createObjectOrderNo(@Body request: OrderRequest): ApiResponse<OrderResponse>


  /**
   * The body is a free-form map, so key names and value formats are not checked at compile time
   * and go out as the caller builds them. Values are non-null strings, so amounts must be
   * formatted to text before the call. The payload is read as a String.
   */
  @POST("gongxiang/Api/UpdateRideOrderMoney")
  suspend fun updateRideOrderMoney(@Body request: Map<String, String>): ApiResponse<String>

    /**
     * Site statistics come from the OpGetElectronicFenceSummary path. The reply is parsed into
     * SiteStatisticsResponse inside the usual envelope.
     */
    @POST("gongxiang/Api/OpGetElectronicFenceSummary")
    suspend fun getSiteStatistics(@Body request: SiteStatisticsRequest): ApiResponse<SiteStatisticsResponse>

    /**
     * Unlike its neighbours, this result is not wrapped in ApiResponse. The converter maps the
     * whole reply body onto FenceListResponse, so callers read any status the server sends from
     * FenceListResponse itself.
     */
    @POST("gongxiang/Api/ElectronicFenceList")
    suspend fun getFenceList(@Body request: FenceListRequest): FenceListResponse

    /**
     * Posts a StationDetailRequest and returns a single StationDetail as the envelope's payload.
     */
    @POST("gongxiang/Api/GetStationDetail")
    suspend fun getStationDetail(@Body request: StationDetailRequest): ApiResponse<StationDetail>
    /**
     * 订单退费申请
     */
  @POST("gongxiang/Api/OpApplyRefund")
  suspend fun applyRefund(@Body request: Map<String, String>): ApiResponse<Any>  // 直接返回ApiResponse

    /**
     * 获取退费订单列表
     */
    @POST("gongxiang/Api/OpOrderRefundList")
    suspend fun getRefundOrderList(@Body request: RefundOrderListRequest): ApiResponse<RefundOrderListResponse>

    /**
     * 获取退费详情
     */
    @POST("gongxiang/Api/OpOrderRefundDetail")
    suspend fun getRefundDetail(@Body request: Map<String, String>): ApiResponse<RefundDetailResponse>
    /**
     * 查询可退总金额
     */
    @POST("gongxiang/Api/GetRefundTotalMoney")
    suspend fun getRefundTotalMoney(@Body request: Map<String, String>): ApiResponse<MaxRefundMoney>
    /**
     * 车辆SN查询
     */
    @POST("gongxiang/Api/OpSnDetail")
    suspend fun getVehicleDetailBySn(@Body request: VehicleSnRequest): ApiResponse<VehicleEditDetail>

    /**
     * 获取车辆列表
     */
    @POST("gongxiang/Api/OpCarList")
    suspend fun getVehicleList(@Body request: VehicleListRequest): ApiResponse<VehicleListResponse>

    /**
     * Takes no body and yields the payload as a List<CarStatusOption> inside ApiResponse. The
     * caller gets the options directly rather than through a paging wrapper model.
     */
    @POST("gongxiang/Api/GetCarsStatus")
    suspend fun getCarsStatus(): ApiResponse<List<CarStatusOption>>

    /**
     * 修改车辆信息
     */
    @POST("gongxiang/Api/CarInfoEdit")
    suspend fun editVehicleInfo(@Body request: VehicleEditRequest): ApiResponse<String>

    /**
     * 调度消息列表
     */
    @POST("gongxiang/Api/GetMyMsgList")
    suspend fun getMessageList(@Body request: MessageListRequest): ApiResponse<MessageListData>

    /**
     * 调度消息已读
     */
    @POST("gongxiang/Api/MsgRead")
    suspend fun markMessageAsRead(@Body request: MessageReadRequest): ApiResponse<Any>

    /**
     * 获取车辆运营日志
     */
    @POST("gongxiang/Api/OpCarLogList")
    suspend fun getVehicleLogList(@Body request: VehicleLogRequest): ApiResponse<VehicleLogResponse>

    /**
     * 修改黑名单
     */
    @POST("gongxiang/Api/SaveBlacklistUser")
    suspend fun saveBlacklistUser(@Body request: SaveBlacklistUserRequest): ApiResponse<String>

    /**
     * 解除黑名单
     */
    @POST("gongxiang/Api/DeleteBlacklistUser")
    suspend fun deleteBlacklistUser(@Body request: DeleteBlacklistUserRequest): ApiResponse<String>

    @Multipart
    @POST("fms/GetPicPathByFile")
    suspend fun uploadBatchImage(
        @Part avatar: MultipartBody.Part,
        @Part("Action") action: RequestBody
    ): BatchImageUploadResponse

    /**
     * 上传单个图片
     */
    @Multipart
    @POST("Dictionary/Common.ashx")
    suspend fun uploadSingleImage(
        @Part avatar: MultipartBody.Part,
        @Part("Action") action: RequestBody,
        @Part("TokenId") tokenId: RequestBody
    ): ImageUploadResponse


    /**
     * 获取黑名单列表
     */
    @POST("gongxiang/Api/GetBlacklist")
    suspend fun getBlacklist(@Body request: GetBlacklistRequest): ApiResponse<BlacklistData>

    /**
     * 根据id获取黑名单详情
     */
    @POST("gongxiang/Api/GetBlacklistDetailById")
    suspend fun getBlacklistDetailById(@Body request: GetBlacklistDetailRequest): ApiResponse<BlacklistUser>

    /**
     * 获取车辆报修信息列表
     */
    @POST("gongxiang/Api/GetCarRepairInfoList")
    suspend fun getCarRepairInfoList(@Body request: PersonVehiclePatrolListRequest): ApiResponse<RepairVehicleListResponse>

    /**
     * This call and opCarRepairDetail below take the same FaultDetailFRequest and both return
     * RepairVehicleDetail, so one model has to fit the replies of two different paths.
     */
    @POST("gongxiang/Api/OpCarFeedbackDetail")
    suspend fun getRepairVehicleDetail(@Body request: FaultDetailFRequest): ApiResponse<RepairVehicleDetail>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL. The sibling call above keeps that segment. The two resolve alike
     * only when the base URL has no path.
     */
    @POST("/gongxiang/Api/OpCarRepairDetail")
    suspend fun opCarRepairDetail(@Body request: FaultDetailFRequest): ApiResponse<RepairVehicleDetail>

    /**
     * 获取事故车报修列表
     */
    @POST("gongxiang/Api/GetCarRepairList")
    suspend fun getRepairOrderList(@Body request: RepairOrderListRequest): ApiResponse<RepairOrderListResponse>

    /**
     * Returns repair orders for the map view via OpCarRepairMapList, using its own request and
     * response pair rather than the list models used by getRepairOrderList.
     */
    @POST("gongxiang/Api/OpCarRepairMapList")
    suspend fun getRepairMapList(@Body request: RepairMapListRequest): ApiResponse<RepairMapListResponse>

    /**
     * 获取事故车报修详情
     */
    @POST("gongxiang/Api/GetCarRepairDetail")
    suspend fun getRepairOrderDetail(@Body request: GetRepairOrderDetailRequest): ApiResponse<RepairOrderDetail>

    /**
     * Uses the same GetCarRepairDetail path as getRepairOrderDetail, but with a different request
     * class, and parses the reply into CarRepairDetail. Both serialized requests and both models
     * must match what that one path accepts and returns.
     */
    @POST("gongxiang/Api/GetCarRepairDetail")
    suspend fun getCarRepairDetail(@Body request: GetCarRepairDetailRequest): ApiResponse<CarRepairDetail>

    /**
     * 接受维修，修改订单状态
     */
    @POST("gongxiang/Api/AcceptRepairOrder")
    suspend fun acceptRepairOrder(@Body request: CarGpsRequest): ApiResponse<Any>

    /**
     * 上报蓝牙设备记录
     */
    @POST("gongxiang/Api/AddBlueToothRecord")
    suspend fun addBluetoothRecord(@Body request: Map<String, String>): ApiResponse<Any>

    /**
     * 开座桶
     */
    @POST("gongxiang/Api/OpenSeat")
    suspend fun openSeat(@Body request: Map<String, String?>): ApiResponse<Any>

    /**
     * 上报车辆GPS位置
     */
    @POST("gongxiang/Api/StartUpdateCarGps")
    suspend fun startUpdateCarGps(@Body request: CarGpsRequest): ApiResponse<Any>

    /**
     * 上报车辆GPS位置
     */
    @POST("gongxiang/Api/StartUpdateCarGps")
    suspend fun startUpdateCarGps(@Body request: Map<String, String>): ApiResponse<Any>

/**
 * The two startUpdateCarGps overloads above post to the same path. Kotlin picks one by argument
 * type: a Map sends the caller's keys, and a CarGpsRequest sends that model's fields. This stop
 * call only has the map form.
 */
@POST("gongxiang/Api/StopUpdateCarGps")
suspend fun stopUpdateCarGps(@Body request: Map<String, String>): ApiResponse<Any>

    /**
     * Batch form of the start call. One BatchUpdateCarGpsRequest and one ApiResponse cover the
     * whole batch, so the caller gets a single result rather than one per vehicle.
     */
    @POST("gongxiang/Api/BatchStartUpdateCarGps")
    suspend fun batchStartUpdateCarGps(@Body request: BatchUpdateCarGpsRequest): ApiResponse<Any>

    /**
     * Takes the same BatchUpdateCarGpsRequest type as the batch start call, so one request object
     * can serve both starting and stopping.
     */
    @POST("gongxiang/Api/BatchStopUpdateCarGps")
    suspend fun batchStopUpdateCarGps(@Body request: BatchUpdateCarGpsRequest): ApiResponse<Any>

    /**
     * 根据id获取电子围栏基本信息
     */
    @POST("gongxiang/Api/GetElectronicFenceById")
    suspend fun getFenceDetail(@Body request: Map<String, String>): ApiResponse<FenceDetailResponse>

    /**
     * This is the second binding of GetElectronicFenceById. getFenceDetail above posts a string
     * map and parses FenceDetailResponse, while this one posts GetElectronicFenceByIdRequest and
     * parses ElectronicFenceDetail.
     */
    @POST("gongxiang/Api/GetElectronicFenceById")
    suspend fun getElectronicFenceById(@Body request: GetElectronicFenceByIdRequest): ApiResponse<ElectronicFenceDetail>

 /**
  * Reuses PersonVehiclePatrolListRequest, the same request type as the car inspection, site
  * inspection, repair and move-car info lists. A change to that class alters the body of all of
  * these calls.
  */
 @POST("gongxiang/Api/GetBatteryReplaceInfoList")
    suspend fun getBatteryReplaceInfoList(@Body request: PersonVehiclePatrolListRequest): ApiResponse<BatterySwapListResponse>

    /**
     * Move-car info list. It posts the shared PersonVehiclePatrolListRequest and parses
     * MoveVehicleInfoListResponse.
     */
    @POST("gongxiang/Api/GetMoveCarsInfoList")
    suspend fun getMoveCarsInfoList(@Body request: PersonVehiclePatrolListRequest): ApiResponse<MoveVehicleInfoListResponse>
    /**
     * 保存电子围栏
     */
    @POST("gongxiang/Api/EditParkingFence")
    suspend fun saveParkingFence(@Body request: EditFenceRequest): ApiResponse<Any>


/**
 * 保存电子围栏仓库区
 */
@POST("gongxiang/Api/EditWarehouseFence")
suspend fun saveWarehouseFence(@Body request: OtherFenceRequest): ApiResponse<Any>

/**
 * 保存电子围栏禁停区
 */
@POST("gongxiang/Api/EditNoParkingFence")
suspend fun saveNoParkingFence(@Body request: OtherFenceRequest): ApiResponse<Any>

/**
 * 保存电子围栏拘留区
 */
@POST("gongxiang/Api/EditDetainFence")
suspend fun saveDetainFence(@Body request: OtherFenceRequest): ApiResponse<Any>
    /**
     * 删除电子围栏
     */
    @POST("gongxiang/Api/DeletedParking")
    suspend fun deletedParking(@Body request: DeletedParkingRequest): ApiResponse<Any>

    /**
     * 删除禁停区
     */
    @POST("gongxiang/Api/DeletedNoParking")
    suspend fun deleteNoParking(@Body request: DeleteNoParkingRequest): ApiResponse<String>

    /**
     * 启用或关停围栏
     */
    @POST("gongxiang/Api/UpdateParkingStatus")
    suspend fun updateParkingStatus(@Body request: UpdateParkingStatusRequest): ApiResponse<Any>

    /**
     * 获取围栏所有SN
     */
    @POST("gongxiang/Api/OpGetSnList")
    suspend fun getSnList(@Body request: GetSnListRequest): ApiResponse<SnListResponse>

    /**
     * 更新围栏SN
     */
    @POST("gongxiang/Api/UpdateSnStatus")
    suspend fun updateSnStatus(@Body request: UpdateSnStatusRequest): ApiResponse<Any>

    /**
     * 获取所有仓库围栏
     */
    @POST("gongxiang/Api/GetAllWarehouseFenceList")
    suspend fun getAllWarehouseFenceList(): ApiResponse<BusinessListResponse>

    /**
     * Returns BusinessListResponse, the same model as the warehouse fence, business and ZhongKong
     * lists. All four replies are parsed into one shape.
     */
    @POST("gongxiang/Api/GetOpAllUser")
    suspend fun getAllUser(): ApiResponse<BusinessListResponse>

    /**
     * Sends no request body and shares BusinessListResponse with the neighbouring list calls.
     */
    @POST("gongxiang/Api/GetBusinessList")
    suspend fun getBusinessList(): ApiResponse<BusinessListResponse>

    /**
     * Also parsed into BusinessListResponse. Callers can tell these lists apart only by which
     * method they called.
     */
    @POST("gongxiang/Api/GetZhongKongList")
    suspend fun getZhongKongList(): ApiResponse<BusinessListResponse>

    /**
     * 获取站点巡检地图数据
     */
    @POST("gongxiang/Api/GetElectronicFenceInspectionMapData")
    suspend fun getSitePatrolMapData(@Body request: PatrolListRequest): ApiResponse<PatrolMapResponse>

    /**
     * The car inspection, battery replacement, move cars, repair and site patrol summaries all
     * post BatteryReplaceSummaryRequest and parse BatteryReplaceSummary. That model pair is the
     * shared shape for these five summary paths.
     */
    @POST("gongxiang/Api/GetCarInspectionSummary")
    suspend fun getCarInspectionSummary(@Body request: BatteryReplaceSummaryRequest): ApiResponse<BatteryReplaceSummary>

   /**
    * This is the summary call whose request and response types the other four summary methods
    * reuse.
    */
   @POST("gongxiang/Api/GetBatteryReplaceSummary")
    suspend fun getBatteryReplaceSummary(@Body request: BatteryReplaceSummaryRequest): ApiResponse<BatteryReplaceSummary>
    /**
     * 获取人车巡拍照
     */
    @POST("gongxiang/Api/GetCarInspectionList")
    suspend fun getCarInspectionList(@Body request: GetElectronicFenceInspectionListRequest): ApiResponse<ElectronicFenceInspectionListResponse>

    /**
     * Move-car figures, read through the battery replacement summary models.
     */
    @POST("gongxiang/Api/GetMoveCarsSummary")
    suspend fun getMoveCarsSummary(@Body request: BatteryReplaceSummaryRequest): ApiResponse<BatteryReplaceSummary>

   /**
    * Posts BatteryReplaceListRequest to GetMoveCarsList. getMoveCarManagementList further down
    * posts to the same path with GetMoveCarManagementListRequest and parses a different model.
    */
   @POST("gongxiang/Api/GetMoveCarsList")
    suspend fun getMoveCarsList(@Body request: BatteryReplaceListRequest): ApiResponse<BatteryReplaceListResponse>

    /**
     * Repair figures from GetCarRepairSummary, again parsed into BatteryReplaceSummary.
     */
    @POST("gongxiang/Api/GetCarRepairSummary")
    suspend fun getRepairSummary(@Body request: BatteryReplaceSummaryRequest): ApiResponse<BatteryReplaceSummary>
    /**
     * 获取站点图片
     */
    @POST("gongxiang/Api/GetElectronicFenceInspectionList")
    suspend fun getElectronicFenceInspectionList(@Body request: GetElectronicFenceInspectionListRequest): ApiResponse<ElectronicFenceInspectionListResponse>

  /**
   * GetBatteryReplaceList is bound here and in getBatteryReplaceList below, each with a different
   * request and response model. Both models must match the same server reply.
   */
  @POST("gongxiang/Api/GetBatteryReplaceList")
    suspend fun getBatteryReplaceHistoryList(@Body request: BatteryReplaceListRequest): ApiResponse<BatteryReplaceListResponse>
    /**
     * 获取待入库列表
     */
    @POST("gongxiang/Api/GetStockInToDoList")
    suspend fun getStockInToDoList(): ApiResponse<StockInToDoListResponse>

    /**
     * Stock-in records requested with StockInListRequest, whereas getStockInToDoList above sends
     * no body at all.
     */
    @POST("gongxiang/Api/GetStockInList")
    suspend fun getStockInList(@Body request: StockInListRequest): ApiResponse<StockInListResponse>

    /**
     * Posts a StockInDetailRequest and returns the detail lines as StockInDetailResponse.
     */
    @POST("gongxiang/Api/GetStockInDetailList")
    suspend fun getStockInDetailList(@Body request: StockInDetailRequest): ApiResponse<StockInDetailResponse>

  /**
   * Returns Response<ApiResponse<...>> instead of the bare envelope, so a non-2xx status does not
   * throw. The caller must check isSuccessful or code(). On an HTTP error, body() is null and the
   * server's content is only in errorBody().
   */
  @POST("gongxiang/Api/BatteryReplaceConfig")
  suspend fun getBatteryReplaceConfig(): Response<ApiResponse<BatteryReplaceConfig>>

  /**
   * Sends back the same BatteryReplaceConfig type that getBatteryReplaceConfig returns, so a
   * read-modify-write round trip needs no mapping. Like the getter, it exposes the HTTP Response,
   * so failures must be checked on it rather than caught.
   */
  @POST("gongxiang/Api/BatteryReplaceConfigEdit")
  suspend fun updateBatteryReplaceConfig(
    @Body config: BatteryReplaceConfig
  ): Response<ApiResponse<String>>
    /**
     * 获取站点图片详情
     */
    @POST("gongxiang/Api/GetElectronicFenceInspectionDetailById")
    suspend fun getPatrolDetailById(@Body request: PatrolDetailRequest): ApiResponse<SitePatrolDetailResponse>

    /**
     * 获取人车巡拍照详情
     */
    @POST("gongxiang/Api/GetCarInspectionDetailById")
    suspend fun getCarInspectionDetailById(@Body request: PatrolDetailRequest): ApiResponse<VehiclePatrolDetailResponse>
    

/**
 * 点巡问题反馈填写
 */
@POST("gongxiang/Api/EditElectronicFenceInspectionData")
suspend fun editSitePatrolData(@Body request: EditPatrolRequest): ApiResponse<Any>

/**
 * 人车巡问题反馈填写
 */
@POST("gongxiang/Api/EditCarInspectionData")
suspend fun editCarInspectionData(@Body request: EditPatrolRequest): ApiResponse<Any>

/**
 * 保存点巡记录
 */
@POST("gongxiang/Api/SaveElectronicFenceInspectionInfo")
suspend fun saveSitePatrol(@Body request: AddVehiclePatrolRequest): ApiResponse<Any>

/**
 * 保存人车巡记录
 */
@POST("gongxiang/Api/SaveCarInspectionInfo")
suspend fun saveVehiclePatrol(@Body request: AddVehiclePatrolRequest): ApiResponse<Any>
    /**
     * 获取移动车辆列表
     */
    @POST("gongxiang/Api/OpGetMoveCarList")
    suspend fun getMoveCarList(@Body request: GetMoveCarListRequest): ApiResponse<MoveVehicleListResponse>

    /**
     * 获取车辆位置信息
     */
    @POST("gongxiang/Api/OpGetCarGps")
    suspend fun getCarGps(@Body request: Map<String, String>): ApiResponse<CarGpsData>

    /**
     * 开关车锁/解锁
     */
    @POST("/gongxiang/Api/OpOpenCarLock")
    suspend fun unlockVehicle(@Body request: CarGpsRequest): ApiResponse<Any>

    /**
     * 关车锁
     */
    @POST("/gongxiang/Api/OpCloseCarLock")
    suspend fun scanCarCloseLock(@Body request: CarGpsRequest): ApiResponse<Any>

    /**
     * 开头盔锁
     */
    @POST("/gongxiang/Api/OpOpenHelmetLock")
    suspend fun unlockHelmet(@Body request: CarGpsRequest): ApiResponse<Any>

    /**
     * 关头盔锁
     */
    @POST("/gongxiang/Api/OpCloseHelmetLock")
    suspend fun lockHelmet(@Body request: CarGpsRequest): ApiResponse<Any>


    /**
     * 获取车辆骑行轨迹
     */
    @POST("gongxiang/Api/OpGetCarRideRoute")
    suspend fun getVehicleRoute(@Body request: Map<String, String>): ApiResponse<List<PointLocation>>

    /**
     * 查询车辆详情-通过车辆SN
     */
    @POST("gongxiang/Api/OpCarDetailBySn")
    suspend fun getCarDetailBySn(@Body request: CarDetailBySnRequest): ApiResponse<CarDetailBySn>

    /**
     * Map body with non-null string values, returning CarSimpleDetail. This contrasts with
     * getCarDetailBySn above, which takes a typed request and parses CarDetailBySn.
     */
    @POST("gongxiang/Api/OpCarSimpleDetail")
    suspend fun getCarSimpleDetail(@Body request: Map<String, String>): ApiResponse<CarSimpleDetail>

    /**
     * 结束骑行
     */
    @POST("gongxiang/Api/OpFinishRide")
    suspend fun finishRide(@Body request: Map<String, String>): ApiResponse<Any>

    /**
     * Sends no request body. getHeatDataList below takes a HeatDataRequest to fetch the heat data
     * itself.
     */
    @POST("gongxiang/Api/GetHeatStoreList")
    suspend fun getHeatStoreList(): ApiResponse<HeatStoreListResponse>

    /**
     * 查询热力数据列表
     */
    @POST("gongxiang/Api/GetHeatDataList")
    suspend fun getHeatDataList(@Body request: HeatDataRequest): ApiResponse<HeatDataResponse>

    /**
     * Posts a CarBreakRequest with an untyped payload, whereas recoverCarNormal below reads its
     * payload as a String.
     */
    @POST("gongxiang/Api/CarBreak")
    suspend fun submitCarBreak(@Body request: CarBreakRequest): ApiResponse<Any>

    /**
     * Posts CarRecoverRequest to CarRecoverNormal and returns ApiResponse<String>, so the reply's
     * payload is read as text.
     */
    @POST("gongxiang/Api/CarRecoverNormal")
    suspend fun recoverCarNormal(@Body request: CarRecoverRequest): ApiResponse<String>

/**
 * carFound and carFoundString post the same CarCode to CarFound. This one keeps the payload as
 * Any. The other parses it as String and, because of its leading slash, resolves from the host
 * root instead of under the base URL path.
 */
@POST("gongxiang/Api/CarFound")
suspend fun carFound(@Body request: CarCode): ApiResponse<Any>

    /**
     * 同一接口，按字符串解析返回数据
     */
    @POST("/gongxiang/Api/CarFound")
    suspend fun carFoundString(@Body request: CarCode): ApiResponse<String>

    /**
     * The response model comes from the ui.map package rather than network.model, so parsing this
     * reply depends on that class.
     */
    @POST("gongxiang/Api/GetElectronicFenceCount")
    suspend fun getElectronicFenceCount(): ApiResponse<ElectronicFenceCountResponse>

    /**
     * Sends no body and returns ElectronicFenceMapListResponse, also from the ui.map package.
     */
    @POST("gongxiang/Api/ElectronicFenceMapList")
    suspend fun getElectronicFenceMapList(): ApiResponse<ElectronicFenceMapListResponse>

    /**
     * The map's values may be null here, unlike the map unlockVehicle below. How a null entry is
     * written out depends on the converter configured for Retrofit.
     */
    @POST("gongxiang/Api/LockVehicle")
    suspend fun lockVehicle(@Body request: Map<String,String?>): ApiResponse<Any>

  /**
   * Overloads unlockVehicle(CarGpsRequest) above, which posts to /gongxiang/Api/OpOpenCarLock.
   * Kotlin picks by argument type, so a Map reaches UnlockVehicle and a CarGpsRequest reaches
   * OpOpenCarLock. A Map<String, String?> does not match this overload, because the map's value
   * type must be non-null.
   */
  @POST("gongxiang/Api/UnlockVehicle")
  suspend fun unlockVehicle(@Body request: Map<String,String>): ApiResponse<Any>

  /**
   * Posts an OpenOrCloseCabinRequest to ChangeBatteryCompartmentOpen. The reply's payload is left
   * untyped as Any.
   */
  @POST("gongxiang/Api/ChangeBatteryCompartmentOpen")
  suspend fun changeBatteryCompartmentOpen(@Body request: OpenOrCloseCabinRequest): ApiResponse<Any>
    // 查找车辆接口
    @POST("gongxiang/Api/FindCar")
    suspend fun findCar(@Body request: Map<String, String?>): ApiResponse<Any>

    /**
     * Sends no body and returns the payload as a plain list of PicUrl inside the envelope.
     */
    @POST("gongxiang/Api/GetBannerList")
    suspend fun getBannerList(): ApiResponse<List<PicUrl>>

    /**
     * Second binding of GetMoveCarsList (see getMoveCarsList). It posts
     * GetMoveCarManagementListRequest and parses MoveCarManagementListResponse.
     */
    @POST("gongxiang/Api/GetMoveCarsList")
    suspend fun getMoveCarManagementList(@Body request: GetMoveCarManagementListRequest): ApiResponse<MoveCarManagementListResponse>

    /**
     * MoveCarManagementDetailRequest is also the request type of getBatterySwapManagementDetail,
     * so these two detail paths take the same body shape.
     */
    @POST("gongxiang/Api/GetMoveCarsDetail")
    suspend fun getMoveCarManagementDetail(@Body request: MoveCarManagementDetailRequest): ApiResponse<MoveCarManagementDetailResponse>

    /**
     * Same GetBatteryReplaceList path as getBatteryReplaceHistoryList, here posting
     * BatterySwapManagerRequest and parsing BatterySwapManagerResponse.
     */
    @POST("gongxiang/Api/GetBatteryReplaceList")
    suspend fun getBatteryReplaceList(@Body reBatterySwapManagerRequest: BatterySwapManagerRequest): ApiResponse<BatterySwapManagerResponse>

    /**
     * Reads GetDetailByBatteryReplaceId into BatterySwapDetail. getBatterySwapManagementDetail
     * below reads GetBatteryReplaceDetail into a different model.
     */
    @POST("gongxiang/Api/GetDetailByBatteryReplaceId")
    suspend fun getBatterySwapDetail(@Body request: BatterySwapDetailRequest): ApiResponse<BatterySwapDetail>

    /**
     * Posts the move-car management detail request type to a battery replacement path and parses
     * BatterySwapManagementDetailResponse.
     */
    @POST("gongxiang/Api/GetBatteryReplaceDetail")
    suspend fun getBatterySwapManagementDetail(@Body request: MoveCarManagementDetailRequest): ApiResponse<BatterySwapManagementDetailResponse>

    /**
     * Move-car detail from GetDetailByMoveCarId with its own request type, separate from
     * getMoveCarManagementDetail, which uses GetMoveCarsDetail.
     */
    @POST("gongxiang/Api/GetDetailByMoveCarId")
    suspend fun getDetailByMoveCarId(@Body request: MoveCarDetailRequest): ApiResponse<MoveCarDetailResponse>

    /**
     * Posts to OpUserServiceAreaList and shares UserInfoResponse with getOperatorUserList, so both
     * replies must fit one model.
     */
    @POST("gongxiang/Api/OpUserServiceAreaList")
    suspend fun getUserList(): ApiResponse<UserInfoResponse>

    /**
     * Sends no body and returns UserPermissionResponse.
     */
    @POST("gongxiang/Api/GetUserRight")
    suspend fun getUserRight(): ApiResponse<UserPermissionResponse>

    /**
     * Posts to OpUserElectronicFenceService, not to the OpUserServiceAreaList path used by
     * getUserList, and parses ServiceAreaListResponse.
     */
    @POST("gongxiang/Api/OpUserElectronicFenceService")
    suspend fun getUserServiceAreaList(): ApiResponse<ServiceAreaListResponse>

    /**
     * Sends no body and returns the available move-car types as MoveCarsTypeResponse.
     */
    @POST("gongxiang/Api/GetMoveCarsTypeList")
    suspend fun getMoveCarsTypeList(): ApiResponse<MoveCarsTypeResponse>

    /**
     * Creates a move-car record through MoveCarsNew with an untyped payload in the reply.
     */
    @POST("gongxiang/Api/MoveCarsNew")
    suspend fun addMoveCar(@Body request: AddMoveCarRequest): ApiResponse<Any>

    /**
     * Sends no body and parses UserInfoResponse, the same model as getUserList.
     */
    @POST("gongxiang/Api/GetOperatorUserList")
    suspend fun getOperatorUserList(): ApiResponse<UserInfoResponse>

    /**
     * Posts DeleteMoveCarRequest to DeleteMoveCars and returns an untyped payload.
     */
    @POST("gongxiang/Api/DeleteMoveCars")
    suspend fun deleteMoveCar(@Body request: DeleteMoveCarRequest): ApiResponse<Any>

    /**
     * Of the three move-car writes here, this is the one that returns a typed payload,
     * FinishMoveCarResponse. The add and delete calls return Any.
     */
    @POST("gongxiang/Api/MoveCarsFinishNew")
    suspend fun finishMoveCar(@Body request: FinishMoveCarRequest): ApiResponse<FinishMoveCarResponse>

    /**
     * Posts GetMoveCarResultRequest to GetMoveCarsResult and parses MoveCarResultResponse.
     */
    @POST("gongxiang/Api/GetMoveCarsResult")
    suspend fun getMoveCarResult(@Body request: GetMoveCarResultRequest): ApiResponse<MoveCarResultResponse>

    // 批量获取移动车辆列表
    @POST("gongxiang/Api/GetMoveCarsBatchList")
    suspend fun getMoveCarsBatchList(@Body request: MoveCarsBatchListRequest): ApiResponse<MoveCarsBatchListResponse>

    /**
     * NoFinishMoveCarsNewList is bound here and in getNoFinishMoveCarsNewList below, each with its
     * own request and response pair.
     */
    @POST("gongxiang/Api/NoFinishMoveCarsNewList")
    suspend fun getNoFinishMoveCarsList(@Body request: NoFinishMoveCarsRequest): ApiResponse<NoFinishMoveCarsResponse>

  /**
   * Second binding of NoFinishMoveCarsNewList, posting MoveCarsNewListRequest and parsing
   * MoveCarsNewListResponse.
   */
  @POST("gongxiang/Api/NoFinishMoveCarsNewList")
  suspend fun getNoFinishMoveCarsNewList(@Body request: MoveCarsNewListRequest): ApiResponse<MoveCarsNewListResponse>

  /**
   * CheckCarBreak is bound twice. This call posts CarGpsRequest and, with its leading slash,
   * resolves from the host root. checkCarBreakStatus posts VehicleSnRequest relative to the base
   * URL path. Each parses a different model.
   */
  @POST("/gongxiang/Api/CheckCarBreak")
  suspend fun checkVehicleDamage(@Body request: CarGpsRequest): ApiResponse<CheckVehicleSStateResult>

  /**
   * Reads the CheckCarBreak reply into CarBreakStatusResult.
   */
  @POST("gongxiang/Api/CheckCarBreak")
  suspend fun checkCarBreakStatus(@Body request: VehicleSnRequest): ApiResponse<CarBreakStatusResult>

  /**
   * Accepting a repair has three bindings: acceptRepairOrder above posts CarGpsRequest to
   * AcceptRepairOrder, this one posts AcceptRepairRequest, and acceptRepairBySn posts
   * AcceptRepairBySnRequest.
   */
  @POST("gongxiang/Api/AcceptRepairById")
  suspend fun acceptRepairById(@Body request: AcceptRepairRequest): ApiResponse<Any>

  /**
   * Accepts a repair identified through AcceptRepairBySnRequest and returns an untyped payload.
   */
  @POST("gongxiang/Api/AcceptRepairBySn")
  suspend fun acceptRepairBySn(@Body request: AcceptRepairBySnRequest): ApiResponse<Any>

  /**
   * Posts RefuseRepairRequest to RefuseRepairById and returns an untyped payload.
   */
  @POST("gongxiang/Api/RefuseRepairById")
  suspend fun refuseRepairById(@Body request: RefuseRepairRequest): ApiResponse<Any>

  /**
   * The leading slash makes this path resolve from the host root rather than under the base URL's
   * path.
   */
  @POST("/gongxiang/Api/BatteryReplaceFinish")
  suspend fun batteryReplaceFinish(@Body request: BatteryReplaceFinishRequest): ApiResponse<Any>

  /**
   * Sends no body. The return type is written fully qualified, although TodayFinishMoveCarsNum is
   * also imported.
   */
  @POST("gongxiang/Api/TodayFinishMoveCarsNum")
  suspend fun getTodayFinishMoveCarsNum(): ApiResponse<com.evlavik.bicyclemanager.network.model.TodayFinishMoveCarsNum>

  /**
   * Posts BindVehicleRequest to OpBindCheJiaHao and leaves the reply's payload untyped.
   */
  @POST("gongxiang/api/OpBindCheJiaHao")
  suspend fun bindVehicle(@Body request: BindVehicleRequest): ApiResponse<Any>

  /**
   * Reuses GetMoveCarListRequest and MoveVehicleListResponse from getMoveCarList, so the battery
   * replacement vehicle list comes back in the move-vehicle list shape.
   */
  @POST("gongxiang/Api/OpGetCarBatteryReplaceList")
  suspend fun getCarBatteryReplaceList(
    @Body request: GetMoveCarListRequest
  ): ApiResponse<MoveVehicleListResponse>

  /**
   * Sends no body and returns ElectronicFenceServiceListResponse.
   */
  @POST("gongxiang/Api/OpGetElectronicFenceServiceList")
  suspend fun getElectronicFenceServiceList(): ApiResponse<ElectronicFenceServiceListResponse>

  /**
   * GetCarRepairItem is bound twice: here it is parsed as FaultPartResult, and in
   * getCarRepairItemList as RepairItemTypeListResponse.
   */
  @POST("gongxiang/Api/GetCarRepairItem")
  suspend fun getCarRepairItem(): ApiResponse<FaultPartResult>

  /**
   * Second binding of GetCarRepairItem, reading the same reply into RepairItemTypeListResponse.
   */
  @POST("gongxiang/Api/GetCarRepairItem")
  suspend fun getCarRepairItemList(): ApiResponse<RepairItemTypeListResponse>

  /**
   * Also parsed into FaultPartResult, the same model as getCarRepairItem. The request is a string
   * map whose keys are set by the caller.
   */
  @POST("gongxiang/Api/GetDictionaryEntries")
  suspend fun getDictionaryEntries(@Body request: Map<String, String>): ApiResponse<FaultPartResult>

  /**
   * Posts FaultReportRequest to CarRepairAdd and reads the payload as a String.
   */
  @POST("gongxiang/Api/CarRepairAdd")
  suspend fun submitFaultReport(@Body request: FaultReportRequest): ApiResponse<String>

  /**
   * Posts ChangeZhongKongRequest to CarRepairChangeZhongKong and returns an untyped payload.
   */
  @POST("gongxiang/Api/CarRepairChangeZhongKong")
  suspend fun submitChangeZhongKong(@Body request: ChangeZhongKongRequest): ApiResponse<Any>

  /**
   * Posts UpdateCarRepairRequest and reads the payload as a String.
   */
  @POST("gongxiang/Api/UpdateCarRepair")
  suspend fun updateCarRepair(@Body request: UpdateCarRepairRequest): ApiResponse<String>

  /**
   * Uses the OpHelp segment instead of Api, still under the gongxiang prefix and relative to the
   * base URL.
   */
  @POST("gongxiang/OpHelp/GetHelpList")
  suspend fun getHelpList(@Body request: HelpListRequest): ApiResponse<HelpListResponse>

  /**
   * Posts HelpRequest to OpHelp/GetHelpDetail and parses HelpResponse.
   */
  @POST("gongxiang/OpHelp/GetHelpDetail")
  suspend fun getHelpDetail(@Body request: HelpRequest): ApiResponse<HelpResponse>

  /**
   * Uses the OpQuestionSys segment and reads the payload as a String.
   */
  @POST("gongxiang/OpQuestionSys/QuestionSysSave")
  suspend fun saveQuestionFeedback(@Body request: QuestionSysSaveRequest): ApiResponse<String>

  /**
   * checkSn, stockInRemoveSn, scanForStockInSubmit and scanForStockIn each post their own typed
   * request and return an untyped payload.
   */
  @POST("gongxiang/Api/CheckSn")
  suspend fun checkSn(@Body request: CheckSnRequest): ApiResponse<Any>

  /**
   * Posts StockInRemoveSnRequest to StockInRemoveSn.
   */
  @POST("gongxiang/Api/StockInRemoveSn")
  suspend fun stockInRemoveSn(@Body request: StockInRemoveSnRequest): ApiResponse<Any>

  /**
   * Posts ScanForStockInSubmitRequest to ScanForStockInSubmit.
   */
  @POST("gongxiang/Api/ScanForStockInSubmit")
  suspend fun scanForStockInSubmit(@Body request: ScanForStockInSubmitRequest): ApiResponse<Any>

  /**
   * Posts ScanForStockInRequest to ScanForStockIn.
   */
  @POST("gongxiang/Api/ScanForStockIn")
  suspend fun scanForStockIn(@Body request: ScanForStockInRequest): ApiResponse<Any>

  /**
   * Posts GetCarParkingListRequest and parses CarParkingListResponse.
   */
  @POST("gongxiang/Api/OpGetCarParkingList")
  suspend fun getCarParkingList(@Body request: GetCarParkingListRequest): ApiResponse<CarParkingListResponse>

  /**
   * Sends no body and parses the same CarParkingListResponse model as getCarParkingList.
   */
  @POST("gongxiang/Api/OpGetCarNoParkingList")
  suspend fun getCarNoParkingList(): ApiResponse<CarParkingListResponse>

  /**
   * Fifth user of BatteryReplaceSummaryRequest and BatteryReplaceSummary, here for the site patrol
   * summary.
   */
  @POST("gongxiang/Api/GetElectronicFenceInspectionSummary")
  suspend fun getSitePatrolSummary(@Body request: BatteryReplaceSummaryRequest): ApiResponse<BatteryReplaceSummary>

  /**
   * Shares PatrolListRequest and PatrolMapResponse with getSitePatrolMapData, so site and vehicle
   * patrol map data arrive in one model.
   */
  @POST("gongxiang/Api/GetCarInspectionMapData")
  suspend fun getVehiclePatrolMapData(@Body request: PatrolListRequest): ApiResponse<PatrolMapResponse>
}
