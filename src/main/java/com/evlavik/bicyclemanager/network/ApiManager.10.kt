package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.CheckSnRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarManagementListRequest
import com.evlavik.bicyclemanager.network.model.HelpListRequest
import com.evlavik.bicyclemanager.network.model.MessageListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse
import com.evlavik.bicyclemanager.network.model.SendSmsRequest
import com.evlavik.bicyclemanager.ui.patrol.AddVehiclePatrolRequest

/**
 * 网络请求管理类
 */
class ApiManager {

    /**
     * 创建对象订单编号
     */
    suspend fun createObjectOrderNo(request: OrderRequest): Result<Any?> {
        return safeApiCall(ApiManagerCreateObjectOrderNoClosure2(request))
    }

    /**
     * 扫码关锁
     */
    suspend fun scanCarCloseLock(serialNumber: String, latitude: Double, longitude: Double): Result<Any?> {
        return safeApiCallWithNull(ApiManagerScanCarCloseLockClosure2(latitude, longitude, serialNumber))
    }

    /**
     * 移车管理详情
     */
    suspend fun getMoveCarManagementDetail(request: MoveCarManagementDetailRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetMoveCarManagementDetailClosure2(request))
    }

    /**
     * 移车管理列表
     */
    suspend fun getMoveCarManagementList(request: GetMoveCarManagementListRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerGetMoveCarManagementListClosure2(request))
    }

    /**
     * 保存车辆巡查
     */
    suspend fun saveVehiclePatrol(request: AddVehiclePatrolRequest): Result<Any?> {
        return safeApiCallWithNull(ApiManagerSaveVehiclePatrolClosure2(request))
    }

    /**
     * 校验车辆损坏
     */
    suspend fun checkVehicleDamage(request: CarGpsRequest): Result<Any?> {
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
        return safeApiCallWithNull(ApiManagerStartUpdateCarGpsClosure4(serialNumber))
    }

    /**
     * 发送短信
     */
    suspend fun sendSms(request: SendSmsRequest): Result<String> {
        return try {
            val response = getApiService().sendSms(request)
            if (response.isSuccess()) {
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
    suspend fun getMoveCarList(request: GetMoveCarListRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetMoveCarListClosure2(request))
    }

    /**
     * 创建订单编号
     */
    suspend fun createOrderNo(orderNo: String): Result<String?> {
        return safeApiCall(ApiManagerCreateOrderNoClosure2(orderNo))
            .map { response: OrderResponse -> response.orderNo }
    }

    /**
     * 获取首页概览数据
     */
    suspend fun getIndexSummary(): Result<Any?> {
        return safeApiCall(ApiManagerGetIndexSummaryClosure2(1))
    }

    /**
     * 获取帮助列表
     */
    suspend fun getHelpList(request: HelpListRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetHelpListClosure2(request))
    }

    /**
     * 获取消息列表
     */
    suspend fun getMessageList(request: MessageListRequest): Result<Any?> {
        return safeApiCall(ApiManagerGetMessageListClosure2(request))
    }

    /**
     * 删除黑名单用户
     */
    suspend fun deleteBlacklistUser(
        firstBusinessId: String,
        secondBusinessId: String,
        thirdBusinessId: String
    ): Result<Any?> {
        return safeApiCall(
            ApiManagerDeleteBlacklistUserClosure2(
                firstBusinessId,
                secondBusinessId,
                thirdBusinessId
            )
        )
    }
}
