/*
 * Backs the move-car and battery-swap map screens. It loads vehicles around a query centre,
 * vehicle details, the service area, and parking and no-parking fences, and it runs ring-to-find
 * and battery-compartment commands. Each request runs in launchSafe, writes its own StateFlow or
 * LiveData, and posts a fallback error text on failure. latitude and longitude are shared state:
 * loadVehicleData overwrites them with its arguments, and loadServiceAreaAndCenter with the
 * current area's centre. Construction already starts the status-option and warehouse/impound fence
 * loads.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.GetMoveCarListRequest
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget.FilterData
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 挪车地图 / 换电地图
 */
class VehicleMapViewModel : BaseViewModel() {

    // 当前查询中心点
    var latitude = 0.0
    var longitude = 0.0

    private val _vehicleListState = MutableStateFlow<MoveVehicleListResponse?>(null)
    val vehicleListState = _vehicleListState.asStateFlow()

    private val _vehicleDetailState = MutableStateFlow<CarSimpleDetail?>(null)
    val vehicleDetailState = _vehicleDetailState.asStateFlow()

    private val _serviceAreaState = MutableStateFlow<ElectronicFenceServiceListResponse?>(null)
    val serviceAreaState = _serviceAreaState.asStateFlow()

    // 响铃结果
    private val _operationState = MutableStateFlow<Boolean?>(null)
    /**
     * Holds true when the last ring request succeeded and false when it failed.
     */
    val operationState = _operationState.asStateFlow()

    private val _parkingFencesState = MutableStateFlow<CarParkingListResponse?>(null)
    val parkingFencesState = _parkingFencesState.asStateFlow()

    /**
     * Public and mutable, unlike the other states; noParkingFencesState is its read-only view.
     */
    val noParkingFencesData = MutableStateFlow<CarParkingListResponse?>(null)
    val noParkingFencesState = noParkingFencesData.asStateFlow()

    // 车辆状态选项
    private val _eventFlow = MutableStateFlow<List<CarStatusOption>>(emptyList())
    /**
     * Exposed only as a Flow, so callers collect the latest options but have no value property to
     * read.
     */
    val eventFlow: Flow<List<CarStatusOption>> = _eventFlow

    // 仓库区、扣押区围栏
    val electronicFences = MutableLiveData<ElectronicFenceMapListResponse?>()

    /**
     * The two loads run in separate coroutines. A failed status fetch is silent, while a failed
     * fence fetch posts an error.
     */
    init {
        launchSafe {
            ApiManager.getCarsStatus().onSuccess { _eventFlow.value = it }
        }
        launchSafe {
            ApiManager.getElectronicFenceMapList()
                .onSuccess { electronicFences.value = it }
                .onFailure { postError(it.message ?: "获取围栏数据失败") }
        }
    }

    /**
     * 加载车辆：挪车模式取挪车列表，换电模式取换电列表
     */
    fun loadVehicleData(
        latitude: Double,
        longitude: Double,
        carUnusedTime: String?,
        minSoc: Int = 0,
        maxSoc: Int = 100,
        filterData: FilterData? = null,
        isVehicleMapMode: Boolean
    ) {
        // The centre is stored before the request, so later reads of latitude and longitude match
        // the last load.
        this.latitude = latitude
        this.longitude = longitude
        // Missing filters map to defaults. A null or empty area becomes "999", the flag fields
        // become "0", and text fields become empty. Coordinates are sent as strings.
        val request = GetMoveCarListRequest(
            carAreaType = filterData?.vehicleArea?.takeIf { it.isNotEmpty() } ?: "999",
            carStatus = filterData?.vehicleStatus.orEmpty(),
            carUnusedTime = carUnusedTime,
            cheJiaHao = filterData?.chejiahao.orEmpty(),
            chePaiHao = filterData?.chepaihao.orEmpty(),
            isCarOff = filterData?.isCarOff ?: "0",
            isOperateOwn = filterData?.isOperateOwn ?: "0",
            isRepairStop = filterData?.isRepairStop ?: "0",
            isRiding = filterData?.isRiding ?: "0",
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            maxSoc = maxSoc,
            minSoc = minSoc,
            outTimeOrderHour = filterData?.outTimeOrderHour.orEmpty(),
            sn = filterData?.sn.orEmpty()
        )
        launchSafe {
            // 先置空，使相同的结果也能重新绘制
            _vehicleListState.value = null
            // True selects the move-car list and false the battery-swap list; both take the same
            // request.
            val result = if (isVehicleMapMode) {
                ApiManager.getMoveCarList(request)
            } else {
                ApiManager.getCarBatteryReplaceList(request)
            }
            result.onSuccess { _vehicleListState.value = it }
                .onFailure { postError(it.message ?: "获取车辆数据失败") }
        }
    }

    /**
     * 服务区围栏，并以当前服务区中心为查询中心
     */
    fun loadServiceAreaAndCenter() {
        launchSafe {
            // The service-area point whose id, as a string, equals the stored area id becomes the
            // new centre. With no match, the centre stays where it was.
            ApiManager.getElectronicFenceServiceList().onSuccess { response ->
                response.serviceAreaList.pointList.firstOrNull {
                    it.id.toString() == PreferenceManager.getAreaId()
                }?.pointLocation?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
                // The state is set after the centre so collectors reacting to it read the updated
                // coordinates.
                _serviceAreaState.value = response
            }.onFailure { postError(it.message ?: "获取服务区信息失败") }
        }
    }

    fun getVehicleDetail(sn: String) {
        // An empty SN is ignored and no request is made.
        if (sn.isEmpty()) return
        launchSafe {
            ApiManager.getCarSimpleDetail(sn)
                .onSuccess { _vehicleDetailState.value = it }
                .onFailure { postError(it.message ?: "获取车辆信息失败") }
        }
    }

    // 响铃找车
    fun carFound(carCode: CarCode) {
        launchSafe {
            // Clearing to null first lets collectors see a new emission even when the result
            // equals the previous one.
            _operationState.value = null
            // Only success or failure is kept; no error message is posted.
            _operationState.value = ApiManager.carFound(carCode).isSuccess
        }
    }

    // 打开电池仓
    fun openSite(sn: String, latitude: String, longitude: String) {
        // Event type "1" opens the compartment and "2" closes it.
        operateBatteryCompartment(sn, "1", latitude, longitude)
    }

    // 关闭电池仓
    fun closeSite(sn: String, latitude: String, longitude: String) {
        operateBatteryCompartment(sn, "2", latitude, longitude)
    }

    private fun operateBatteryCompartment(sn: String, eventType: String, latitude: String, longitude: String) {
        launchSafe {
            // On success the vehicle detail is fetched again, so vehicleDetailState is refreshed
            // after the command.
            ApiManager.changeBatteryCompartmentOpen(OpenOrCloseCabinRequest(sn, eventType, latitude, longitude, ""))
                .onSuccess { getVehicleDetail(sn) }
                .onFailure { postError(it.message ?: "操作失败") }
        }
    }

    fun loadParkingFences(request: GetCarParkingListRequest) {
        launchSafe {
            ApiManager.getCarParkingList(request)
                .onSuccess { _parkingFencesState.value = it }
                .onFailure { postError(it.message ?: "获取停车区失败") }
        }
    }

    fun loadNoParkingFences() {
        launchSafe {
            // Results go into the public noParkingFencesData and are read through
            // noParkingFencesState.
            ApiManager.getCarNoParkingList()
                .onSuccess { noParkingFencesData.value = it }
                .onFailure { postError(it.message ?: "获取禁停区失败") }
        }
    }
}
