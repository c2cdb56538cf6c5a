package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.base.ProviderFunction
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummaryRequest
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.HeatDataRequest
import com.evlavik.bicyclemanager.network.model.HelpRequest
import com.evlavik.bicyclemanager.network.model.MoveCarDetailRequest
import com.evlavik.bicyclemanager.network.model.QuestionSysSaveRequest
import com.evlavik.bicyclemanager.ui.fence.EditFenceRequest
import com.evlavik.bicyclemanager.ui.fence.OtherFenceRequest

import retrofit2.http.Body

class ApiManager {

    companion object {
        val apiService = lazy(ProviderFunction(4))
    }

    suspend fun getHeatData(heatDataRequest: HeatDataRequest) = safeApiCall(
        ApiManagerGetHeatDataClosure2(heatDataRequest)
    )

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

    suspend fun bindVehicle(@Body params: BindVehicleRequest) = safeApiCallWithNull(
        ApiManagerBindVehicleClosure2(params)
    )

    suspend fun getHeatStoreList() = safeApiCall(
        ApiManagerGetHeatStoreListClosure2(1)
    )

    suspend fun saveFenceWithMap(fenceType: Int, editFenceRequest: EditFenceRequest) = safeApiCall(
        ApiManagerSaveFenceWithMapClosure2(fenceType, editFenceRequest,
            OtherFenceRequest(
                editFenceRequest.description,
                editFenceRequest.imgUrl,
                editFenceRequest.latitude,
                editFenceRequest.longitude,
                editFenceRequest.polyline,
                editFenceRequest.saveMode,
                editFenceRequest.status,
                editFenceRequest.title,
                editFenceRequest.zoom
            ))
    )

    suspend fun carFound(@Body params: CarCode) = safeApiCall(
        ApiManagerCarFoundClosure2(params)
    )

    suspend fun getHelpDetail(@Body params: HelpRequest) = safeApiCall(
        ApiManagerGetHelpDetailClosure2(params)
    )

    suspend fun saveQuestionFeedback(@Body params: QuestionSysSaveRequest) = safeApiCall(
        ApiManagerSaveQuestionFeedbackClosure2(params)
    )
}
