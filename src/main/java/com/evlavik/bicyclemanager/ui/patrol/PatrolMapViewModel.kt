/*
 * Holds the patrol map screen's state as StateFlows: inspection mode, filters, map response,
 * selected patrol detail, audit dictionary and operator users. Construction starts two requests,
 * one for the operator list and one for the map data. setInspectionMode stores the new mode, then
 * fetches the dictionary for that mode and reloads the map. loadMapData builds a PatrolListRequest
 * from the current filters and sends it to the site or car endpoint, depending on the mode. The
 * detail and dictionary loads run in separate closure classes that write into the internal flows,
 * and every failure goes to postError with its message or fallback text.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PatrolListRequest
import com.evlavik.bicyclemanager.network.model.PatrolMapResponse
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PatrolMapViewModel : BaseViewModel() {
  /**
   * Internal so the closure classes can read the mode when they run. It starts at STATION, so the
   * first map load uses the site endpoint.
   */
  internal val _inspectionMode = MutableStateFlow(InspectionMode.STATION)
  val inspectionModeState: StateFlow<InspectionMode> = _inspectionMode.asStateFlow()

  private val _filterParams = MutableStateFlow(FilterParams())
  val filterParamsState: StateFlow<FilterParams> = _filterParams.asStateFlow()

  private val _mapResponse = MutableStateFlow<PatrolMapResponse?>(null)
  val mapResponseState: StateFlow<PatrolMapResponse?> = _mapResponse.asStateFlow()

  /**
   * Null both before any detail is loaded and while a new detail request is in flight, because the
   * detail closure clears it first.
   */
  internal val _patrolDetail = MutableStateFlow<PatrolDetail?>(null)
  val patrolDetailState: StateFlow<PatrolDetail?> = _patrolDetail.asStateFlow()

  /**
   * Stays null until the first setInspectionMode call, since no other code loads the dictionary.
   */
  internal val _dictionaryList = MutableStateFlow<List<DictionaryListModel>?>(null)
  val dictionaryListState: StateFlow<List<DictionaryListModel>?> = _dictionaryList

  init {
    // 初始化运营人员列表
    launchSafe {
      ApiManager.getOperatorUserList()
          .onSuccess { _userInfoList.value = it.dataList }
          .onFailure { postError(it.message ?: "请求失败") }
    }
    // 初始化巡检地图数据
    launchSafe {
      val params = _filterParams.value ?: FilterParams()
      // For example, auditStatuses [1, 2] becomes "1,2", and an empty list becomes "".
      val auditStatusesStr = params.auditStatuses.joinToString(",") { it.toString() }
      val invalidReasonsStr = params.invalidReasons.joinToString(",")
      // Always asks for page 1 with pageLen 1000, so the map gets at most 1000 records from a
      // single request.
      val request =
          PatrolListRequest(
              userName = params.userName,
              userId = params.operatorUserId,
              startTime = params.startTime,
              endTime = params.endTime,
              status = auditStatusesStr,
              feedback = invalidReasonsStr,
              currentPage = 1,
              pageLen = 1000)
      // The when expression is exhaustive over InspectionMode, so its Result value can be chained
      // straight into onSuccess and onFailure.
      when (_inspectionMode.value) {
        InspectionMode.STATION -> ApiManager.getSitePatrolMapData(request)
        InspectionMode.CAR -> ApiManager.getCarInspectionMapData(request)
      }
          .onSuccess { _mapResponse.value = it }
          .onFailure { postError(it.message ?: "请求失败") }
    }
  }

  private val _userInfoList = MutableStateFlow<List<UserInfoListModel>>(emptyList())
  val userInfoListState: StateFlow<List<UserInfoListModel>> = _userInfoList.asStateFlow()

  // 页面改筛选条件后调用 loadMapData()
  val filterParams: MutableStateFlow<FilterParams> get() = _filterParams

  /**
   * The mode is written before loadMapData runs, so the map request reads the new mode. The
   * dictionary closure receives the mode as a Boolean fixed at call time.
   */
  fun setInspectionMode(mode: InspectionMode) {
    _inspectionMode.value = mode
    launchSafe(PatrolMapViewModelGetDictionaryEntriesClosure(mode == InspectionMode.STATION, this))
    loadMapData()
  }

  /**
   * The closure reads the mode when it runs, so the detail endpoint follows whatever mode is
   * current at that moment.
   */
  fun getInspectionDetail(id: String) = launchSafe(PatrolMapViewModelGetInspectionDetailClosure(id, this))

  /**
   * Reads filterParams when the coroutine runs, so callers must update filterParams before
   * calling. Each successful response replaces mapResponse entirely.
   */
  fun loadMapData() = launchSafe {
    val params = _filterParams.value
    val request =
        PatrolListRequest(
            userName = params.userName,
            userId = params.operatorUserId,
            startTime = params.startTime,
            endTime = params.endTime,
            status = params.auditStatuses.joinToString(",") { it.toString() },
            feedback = params.invalidReasons.joinToString(","),
            currentPage = 1,
            pageLen = 1000)
    when (_inspectionMode.value) {
      InspectionMode.STATION -> ApiManager.getSitePatrolMapData(request)
      InspectionMode.CAR -> ApiManager.getCarInspectionMapData(request)
    }
        .onSuccess { _mapResponse.value = it }
        .onFailure { postError(it.message ?: "请求失败") }
  }
}
