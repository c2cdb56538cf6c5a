package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarsNewListResponse
import com.evlavik.bicyclemanager.network.model.MoveCarsTypeResponse
import com.evlavik.bicyclemanager.network.model.NoFinishMoveCarsResponse
import com.evlavik.bicyclemanager.network.model.OpConfigResponse
import com.evlavik.bicyclemanager.network.model.UserInfoResponse
import com.evlavik.bicyclemanager.network.service.ApiService

object ApiManager {

    internal lateinit var apiService: ApiService

    /**
     * 获取服务器配置接口
     */
    suspend fun getOpConfig(): Result<ApiResponse<OpConfigResponse>> {
        return runCatching { ApiManagerGetOpConfigClosure2().invoke() }
    }

    /**
     * 获取移车列表接口
     */
    suspend fun getMoveCarsList(request: BatteryReplaceListRequest): Result<ApiResponse<BatteryReplaceListResponse>> {
        return runCatching { ApiManagerGetMoveCarsListClosure2(request).invoke() }
    }

    /**
     * 获取移动车辆总数接口
     */
    suspend fun getMoveCarsSummary(request: BatteryReplaceSummaryRequest): Result<ApiResponse<BatteryReplaceSummary>> {
        return runCatching { ApiManagerGetMoveCarsSummaryClosure2(request).invoke() }
    }

    /**
     * 获取未完成移车列表接口
     */
    suspend fun getNoFinishMoveCarsList(status: String): Result<ApiResponse<NoFinishMoveCarsResponse>> {
        return runCatching { ApiManagerGetNoFinishMoveCarsListClosure2(status).invoke() }
    }

    /**
     * 获取用户信息接口
     */
    suspend fun getOperatorUserList(): Result<ApiResponse<UserInfoResponse>> {
        return runCatching { ApiManagerGetOperatorUserListClosure2().invoke() }
    }

    /**
     * 获取移车类型列表接口
     */
    suspend fun getMoveCarsTypeList(): Result<ApiResponse<MoveCarsTypeResponse>> {
        return runCatching { ApiManagerGetMoveCarsTypeListClosure2().invoke() }
    }

    /**
     * 获取未完成移车列表接口（新）
     */
    suspend fun getNoFinishMoveCarsNewList(request: MoveCarsNewListRequest): Result<ApiResponse<MoveCarsNewListResponse>> {
        return runCatching { ApiManagerGetNoFinishMoveCarsNewListClosure2(request).invoke() }
    }

    /**
     * 获取移车批次列表接口
     */
    suspend fun getMoveVehicleBatchList(request: MoveCarsBatchListRequest): Result<ApiResponse<MoveCarsBatchListResponse>> {
        return runCatching { ApiManagerGetMoveVehicleBatchListClosure2(request).invoke() }
    }

}
