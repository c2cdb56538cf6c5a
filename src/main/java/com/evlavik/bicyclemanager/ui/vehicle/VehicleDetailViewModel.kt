/*
 * Backs a vehicle detail page by loading the detail, running vehicle and battery-compartment
 * operations, and loading three kinds of fence. The detail and fences land in StateFlows that hold
 * a Result, so failures reach the page as values rather than through postError. Each operation is
 * emitted once, on addOrderResult or, for the compartment, on addBatteryCompartmentOrderResult, so
 * every press produces its own event.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.network.model.CarGpsRequest
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.Fence
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 车辆详情：详情、车辆操作与围栏数据
 */
class VehicleDetailViewModel : BaseViewModel() {

    // 车辆详情
    private val _carDetailBySnResult = MutableStateFlow<Result<CarDetailBySn>?>(null)
    val carDetailBySnResult: StateFlow<Result<CarDetailBySn>?> = _carDetailBySnResult.asStateFlow()

    // 车辆操作结果（响铃、开关锁、头盔锁、启停用、更新位置），每次操作一个事件
    private val _addOrderResult = MutableSharedFlow<Result<ApiResponse<*>>?>(extraBufferCapacity = 1)
    /**
     * There is no replay, so an event emitted while nothing collects is dropped. The one-slot
     * buffer lets emit return at once while a collector is still handling the previous event.
     */
    val addOrderResult: SharedFlow<Result<ApiResponse<*>>?> = _addOrderResult.asSharedFlow()

    // 电池仓操作结果
    private val _addBatteryCompartmentOrderResult = MutableSharedFlow<Result<ApiResponse<*>>?>(extraBufferCapacity = 1)
    val addBatteryCompartmentOrderResult: SharedFlow<Result<ApiResponse<*>>?> =
        _addBatteryCompartmentOrderResult.asSharedFlow()

    // 服务区围栏
    private val _fenceResult = MutableStateFlow<Result<List<Fence>>?>(null)
    val fenceResult: StateFlow<Result<List<Fence>>?> = _fenceResult.asStateFlow()

    // 允许停车区域
    private val _fenceParkingResult = MutableStateFlow<Result<List<Fence>>?>(null)
    val fenceParkingResult: StateFlow<Result<List<Fence>>?> = _fenceParkingResult.asStateFlow()

    // 禁停区域
    private val _fenceNoParkingResult = MutableStateFlow<Result<List<Fence>>?>(null)
    val fenceNoParkingResult: StateFlow<Result<List<Fence>>?> = _fenceNoParkingResult.asStateFlow()

    // 提示消息
    val toastMessage = MutableStateFlow<String?>(null)

    fun getVehicleDetail(sn: String) {
        launchSafe {
            // Stores the Result as returned, success or failure; the value is null only before the
            // first call finishes.
            _carDetailBySnResult.value = ApiManager.getCarDetailBySn(sn)
        }
    }

    fun ringVehicle(sn: String) {
        launchSafe {
            // Every operation result passes through toOrderResult. A success that already holds an
            // ApiResponse is kept, any other success is wrapped in an ApiResponse with code 1000
            // and 操作成功, and a failure passes through unchanged.
            _addOrderResult.emit(ApiManager.ringVehicle(sn).toOrderResult())
        }
    }

    fun unlockVehicle(sn: String, latitude: String, longitude: String) {
        launchSafe {
            _addOrderResult.emit(
                ApiManager.unlockVehicle(CarGpsRequest(sn, latitude, longitude)).toOrderResult())
        }
    }

    fun lockVehicle(sn: String, latitude: String, longitude: String) {
        launchSafe {
            // Unlike the other operations, the coordinates are parsed to Double here, and text
            // that does not parse is sent as 0.0.
            _addOrderResult.emit(
                ApiManager.scanCarCloseLock(
                    sn, latitude.toDoubleOrNull() ?: 0.0, longitude.toDoubleOrNull() ?: 0.0
                ).toOrderResult())
        }
    }

    fun unlockHelmet(sn: String, latitude: String, longitude: String) {
        launchSafe {
            _addOrderResult.emit(
                ApiManager.unlockHelmet(CarGpsRequest(sn, latitude, longitude)).toOrderResult())
        }
    }

    /**
     * 启用/停用车辆，status 1 = 启用，0 = 停用
     */
    fun changeVehicleStatus(snId: String, status: String, latitude: String, longitude: String) {
        launchSafe {
            // carId, lng and lat are passed by name, with lng taking longitude and lat taking
            // latitude; status stays positional.
            _addOrderResult.emit(
                ApiManager.updateSnStatus(carId = snId, status, lng = longitude, lat = latitude).toOrderResult())
        }
    }

    /**
     * 更新车辆位置：读取车辆 GPS 后刷新详情
     */
    fun getVehicleGps(sn: String) {
        launchSafe {
            // Emits only the GPS call's result; this method does not reload the detail.
            _addOrderResult.emit(ApiManager.getCarGps(sn).toOrderResult())
        }
    }

    /**
     * 恢复卫星定位
     */
    fun startUpdateCarGps(sn: String) {
        launchSafe {
            _addOrderResult.emit(ApiManager.startUpdateCarGps(sn).toOrderResult())
        }
    }

    /**
     * 开关电池仓，eventType 1 = 打开，2 = 关闭
     */
    fun operateBatteryCompartment(sn: String, eventType: String, latitude: String, longitude: String) {
        launchSafe {
            val request = OpenOrCloseCabinRequest(sn, eventType, latitude, longitude, "")
            // Uses its own flow so compartment results never mix with the other vehicle operation
            // results.
            _addBatteryCompartmentOrderResult.emit(
                ApiManager.changeBatteryCompartmentOpen(request).toOrderResult())
        }
    }

    fun loadServiceAreaFences() {
        launchSafe {
            // A response that is not an ElectronicFenceServiceListResponse, or that has no service
            // area or fence list, becomes an empty list; a failed call stays a failure.
            _fenceResult.value = ApiManager.getElectronicFenceServiceList().map { response ->
                (response as? ElectronicFenceServiceListResponse)?.serviceAreaList?.fenceList ?: emptyList()
            }
        }
    }

    fun loadParkingFences(longitude: Double, latitude: Double) {
        launchSafe {
            // Coordinates are sent as Double.toString text, e.g. 120.15 becomes "120.15".
            val request = GetCarParkingListRequest(longitude = longitude.toString(), latitude = latitude.toString())
            // A null response or a missing dataList or fenceList maps to an empty list.
            _fenceParkingResult.value = ApiManager.getCarParkingList(request).map { response ->
                response?.dataList?.fenceList ?: emptyList()
            }
        }
    }

    fun loadNoParkingFences() {
        launchSafe {
            _fenceNoParkingResult.value = ApiManager.getCarNoParkingList().map { response ->
                response?.dataList?.fenceList ?: emptyList()
            }
        }
    }

    // 接口成功即为操作成功，保留服务端返回的响应
    private fun Result<*>.toOrderResult(): Result<ApiResponse<*>> = map { data ->
        data as? ApiResponse<*> ?: ApiResponse(1000, "操作成功", data)
    }
}
