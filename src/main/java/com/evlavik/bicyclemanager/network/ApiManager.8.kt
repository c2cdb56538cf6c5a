package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.AcceptRepairBySnRequest
import com.evlavik.bicyclemanager.network.model.BatchUpdateCarGpsRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest
import com.evlavik.bicyclemanager.network.model.RefuseRepairRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Suspend wrappers that run network calls for electronic fences, repairs, refunds,
// GPS updates and vehicles.
class ApiManager {

  companion object {
    val apiService: ApiService by lazy { ApiClient.retrofit.create(ApiService::class.java) }
  }

  // Runs the call on the IO dispatcher and hands back its Result
  suspend fun <T> safeApiCall (block: suspend ()->T): Result<T> {
    return withContext(Dispatchers.IO, ApiManagerSafeApiCallClosure2(block))
  }

  suspend fun ringVehicle (sn: String?): Result<Any?> {
    return safeApiCallWithNull(ApiManagerRingVehicleClosure2(CarCode(sn)))
  }

  suspend fun recoverCarNormal (id:String, sn: String?, address: String?, type: Int): Result<Any?> {
    return safeApiCall(ApiManagerRecoverCarNormalClosure2(type, sn, id, address))
  }

  suspend fun applyRefund(map: Map<*, *>): Result<Any?> {
    return safeApiCallWithNull(ApiManagerApplyRefundClosure2(map))
  }

  suspend fun getElectronicFenceCount (): Result<Any?> {
    return safeApiCall(ApiManagerGetElectronicFenceCountClosure2(1))
  }

  suspend fun getElectronicFenceMapList (): Result<Any?> {
    return safeApiCall(ApiManagerGetElectronicFenceMapListClosure2(1))
  }

  suspend fun getElectronicFenceServiceList (): Result<Any?> {
    return safeApiCall(ApiManagerGetElectronicFenceServiceListClosure2(1))
  }

  suspend fun getFenceDetail (id: String): Result<Any?> {
    return safeApiCall(ApiManagerGetFenceDetailClosure2(id))
  }

  suspend fun batteryReplaceFinish(request: BatteryReplaceFinishRequest): Result<Any?> {
    return safeApiCallWithNull(ApiManagerBatteryReplaceFinishClosure2(request))
  }

  suspend fun batchStartUpdateCarGps(request: BatchUpdateCarGpsRequest): Result<Any?> {
    return safeApiCall(ApiManagerBatchStartUpdateCarGpsClosure2(request))
  }

  suspend fun batchStopUpdateCarGps(request: BatchUpdateCarGpsRequest): Result<Any?> {
    return safeApiCall(ApiManagerBatchStopUpdateCarGpsClosure2(request))
  }

  // opCarRepair API
  suspend fun opCarRepairDetail(bikeNo: String?): Result<Any?> {
    return safeApiCall(ApiManagerOpCarRepairDetailClosure2(bikeNo))
  }

  suspend fun refuseRepairById(request: RefuseRepairRequest): Result<Any?> {
    return safeApiCall(ApiManagerRefuseRepairByIdClosure2(request))
  }

  suspend fun acceptRepairBySn(request: AcceptRepairBySnRequest): Result<Any?> {
    return safeApiCall(ApiManagerAcceptRepairBySnClosure2(request))
  }

  suspend fun getElectronicFenceInspectionList(request: GetElectronicFenceInspectionListRequest): Result<Any?> {
    return safeApiCall(ApiManagerGetElectronicFenceInspectionListClosure2(request))
  }

  suspend fun addBluetoothRecord(bikeSn: String?, eventType: String): Result<Any?> {
    return safeApiCall(ApiManagerAddBluetoothRecordClosure2(bikeSn, eventType))
  }

  // Runs the call on the IO dispatcher and hands back its Result
  suspend fun <T> safeApiCallWithNull (block: suspend ()->T): Result<T> {
    return withContext(Dispatchers.IO, ApiManagerSafeApiCallWithNullClosure2(block))
  }
}
