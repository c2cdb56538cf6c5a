package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.PatrolDetailRequest
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import com.evlavik.bicyclemanager.network.model.RideOrderListResponse
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse
import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest
import com.evlavik.bicyclemanager.network.model.SiteStatisticsResponse
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import com.evlavik.bicyclemanager.network.model.SnListResponse
import com.evlavik.bicyclemanager.network.model.StationDetail
import com.evlavik.bicyclemanager.network.model.StationDetailRequest
import com.evlavik.bicyclemanager.network.service.ApiService

object ApiManager {

    private lateinit var apiService: ApiService

    internal fun getApiService(): ApiService {
        // 如果未初始化，lateinit 会抛出 UninitializedPropertyAccessException
        return apiService
    }

    // 执行接口调用，并将结果或异常包装为 Result
    private suspend fun <T> safeApiCall(block: suspend () -> ApiResponse<T>): Result<ApiResponse<T>> {
        return try {
            Result.success(block())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getRideOrderList(request: RideOrderListRequest): Result<ApiResponse<RideOrderListResponse>> {
        return safeApiCall(ApiManagerGetRideOrderListClosure2(request))
    }

    // 巡检相关接口
    suspend fun getSitePatrolMapData(request: PatrolListRequest): Result<ApiResponse<PatrolMapResponse>> {
        return safeApiCall(ApiManagerGetSitePatrolMapDataClosure2(request))
    }

    suspend fun getStationPatrolDetail(request: PatrolDetailRequest): Result<ApiResponse<SitePatrolDetailResponse>> {
        return safeApiCall(ApiManagerGetStationPatrolDetailClosure2(request))
    }
    suspend fun getSitePatrolSummary(request: BatteryReplaceSummaryRequest): Result<ApiResponse<BatteryReplaceSummary>> {
        return safeApiCall(ApiManagerGetSitePatrolSummaryClosure2(request))
    }

    suspend fun getSiteInspectionInfoList(request: PersonVehiclePatrolListRequest): Result<ApiResponse<PersonVehiclePatrolResponse>> {
        return safeApiCall(ApiManagerGetSiteInspectionInfoListClosure2(request))
    }

    suspend fun getStationDetail(request: StationDetailRequest): Result<ApiResponse<StationDetail>> {
        return safeApiCall(ApiManagerGetStationDetailClosure2(request))
    }

    //获取站点分类数量
    suspend fun getSiteStatistics(request: SiteStatisticsRequest): Result<ApiResponse<SiteStatisticsResponse>> {
        return safeApiCall(ApiManagerGetSiteStatisticsClosure2(request))
    }

    //获取站点SN列表
    suspend fun getSnList(request: GetSnListRequest): Result<ApiResponse<SnListResponse>> {
        return safeApiCall(ApiManagerGetSnListClosure2(request))
    }

}
