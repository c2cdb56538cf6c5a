package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.AcceptRepairRequest
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.LoginByCodeRequest
import com.evlavik.bicyclemanager.network.model.MessageReadRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.VehicleListRequest
import com.evlavik.bicyclemanager.network.model.VehicleLogRequest
import com.evlavik.bicyclemanager.network.model.VehicleSnRequest

/**
 * API管理类，封装API调用
 * 提供单例模式的API访问接口
 */
object ApiManager {

    /**
     * 获取用户服务区域列表
     * @return 用户服务区域列表的Result封装
     */
    suspend fun getUserServiceAreaList(): Result<Any> {
        return safeApiCallWithNull(ApiManagerGetUserServiceAreaListClosure2())
    }

    /**
     * 根据参数获取巡查记录列表
     * @param request 巡查记录列表请求参数
     * @return 巡查记录列表的Result封装
     */
    suspend fun getCarRepairInfoList(request: PersonVehiclePatrolListRequest): Result<Any> {
        return safeApiCall(ApiManagerGetCarRepairInfoListClosure2(request))
    }

    /**
     * 根据车辆编号获取车辆详情
     * @param request 车辆编号查询请求参数
     * @return 车辆详情信息的Result封装
     */
    suspend fun getVehicleDetailBySn(request: VehicleSnRequest): Result<Any> {
        return safeApiCall(ApiManagerGetVehicleDetailBySnClosure2(request))
    }

    /**
     * 获取维修项
     * @return 维修项的Result封装
     */
    suspend fun getCarRepairItem(): Result<Any> {
        return safeApiCall(ApiManagerGetCarRepairItemClosure2())
    }

    /**
     * 根据参数获取车辆列表
     * @param request 车辆列表请求参数
     * @return 车辆列表的Result封装
     */
    suspend fun getVehicleList(request: VehicleListRequest): Result<Any> {
        return safeApiCallWithNull(ApiManagerGetVehicleListClosure2(request))
    }

    /**
     * 获取维修项列表
     * @return 维修项列表的Result封装
     */
    suspend fun getCarRepairItemList(): Result<Any> {
        return safeApiCall(ApiManagerGetCarRepairItemListClosure2())
    }

    /**
     * 获取车辆日志列表
     * @param request 车辆日志请求参数
     * @return 车辆日志列表的Result封装
     */
    suspend fun getVehicleLogList(request: VehicleLogRequest): Result<Any> {
        return safeApiCallWithNull(ApiManagerGetVehicleLogListClosure2(request))
    }

    /**
     * 根据车辆编号获取轨迹信息
     * @param serialNumber 车辆编号
     * @return 轨迹信息的Result封装
     */
    suspend fun getCarRoute(serialNumber: String): Result<Any> {
        return safeApiCall(ApiManagerGetCarRouteClosure2(serialNumber))
    }

    /**
     * 获取中控列表
     * @return 中控列表的Result封装
     */
    suspend fun getZhongKongList(): Result<Any> {
        return safeApiCall(ApiManagerGetZhongKongListClosure2())
    }

    /**
     * 获取车辆简要信息
     * @param serialNumber 车辆编号
     * @return 车辆信息的Result封装
     */
    suspend fun getCarSimpleDetail(serialNumber: String): Result<Any> {
        return safeApiCall(ApiManagerGetCarSimpleDetailClosure2(serialNumber))
    }

    /**
     * 锁定头盔
     * @param request 车辆GPS数据请求参数
     * @return 锁定头盔的Result封装
     */
    suspend fun lockHelmet(request: CarGpsRequest): Result<Any> {
        return safeApiCallWithNull(ApiManagerLockHelmetClosure2(request))
    }

    /**
     * 获取车辆状态
     * @return 车辆状态的Result封装
     */
    suspend fun getCarsStatus(): Result<Any> {
        return safeApiCall(ApiManagerGetCarsStatusClosure2())
    }

    /**
     * 锁定车辆
     * @param carSn 车辆编号
     * @param userId 用户ID
     * @param reason 锁车原因
     * @return 锁定结果
     */
    suspend fun lockVehicle(carSn: String, userId: String, reason: String): Result<Any> {
        return safeApiCallWithNull(ApiManagerLockVehicleClosure2(carSn, userId, reason))
    }

    /**
     * 获取字典条目
     * @param params 查询参数
     * @return 字典条目列表的Result封装
     */
    suspend fun getDictionaryEntries(params: Map<String, String>): Result<Any> {
        return safeApiCall(ApiManagerGetDictionaryEntriesClosure2(params))
    }

    /**
     * 根据验证码登录
     * @param request 登录请求参数
     * @return 登录结果的Result封装
     */
    suspend fun loginByCode(request: LoginByCodeRequest): Result<Any> {
        return safeApiCall(ApiManagerLoginByCodeClosure2(request))
    }

    /**
     * 根据ID获取电子围栏详情
     * @param fenceId 电子围栏ID
     * @return 电子围栏详情的Result封装
     */
    suspend fun getElectronicFenceById(fenceId: String): Result<Any> {
        return safeApiCall(ApiManagerGetElectronicFenceByIdClosure2(fenceId))
    }

    /**
     * 标记消息为已阅
     * @param request 消息已阅请求参数
     * @return 标记结果的Result封装
     */
    suspend fun markMessageAsRead(request: MessageReadRequest): Result<Any> {
        return safeApiCall(ApiManagerMarkMessageAsReadClosure2(request))
    }

    /**
     * 维修接受
     * @param request 维修接受请求参数
     * @return 维修接受结果的Result封装
     */
    suspend fun acceptRepairById(request: AcceptRepairRequest): Result<Any> {
        return safeApiCall(ApiManagerAcceptRepairByIdClosure2(request))
    }
}
