/*
 * Holds the state of the battery-swap screen as four nullable StateFlows and starts the network
 * calls that fill them. Each public method passes a closure to launchSafe. The closures write the
 * internal mutable flows directly, so those fields are internal while screens read the read-only
 * views. An order number is requested once, when the view model is built. A null value means there
 * is no result yet, and for the compartment and replace flows it also means a call is in flight.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.network.model.OrderRequest
import com.evlavik.bicyclemanager.network.model.OrderResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SwapBatteryViewModel : BaseViewModel() {

    // StateFlow for vehicle detail
    internal val _vehicleDetail = MutableStateFlow<CarDetailBySn?>(null)
    /**
     * Stays null until a detail request succeeds, and keeps the last value when a later request
     * fails.
     */
    val vehicleDetail: StateFlow<CarDetailBySn?> = _vehicleDetail.asStateFlow()

    // StateFlow for order no (创建对象订单号)
    private val _orderNo = MutableStateFlow<OrderResponse?>(null)
    /**
     * Written only by createObjectOrderNo, which runs once from init.
     */
    val orderNo: StateFlow<OrderResponse?> = _orderNo.asStateFlow()

    // StateFlow for battery compartment open/close result: Pair<eventType, success>
    internal val _compartmentOpen = MutableStateFlow<Pair<String, Boolean>?>(null)
    /**
     * A successful request with eventType "1" emits ("1", true). A failure never writes false, so
     * the value stays null.
     */
    val compartmentOpen: StateFlow<Pair<String, Boolean>?> = _compartmentOpen.asStateFlow()

    // StateFlow for battery finish result
    internal val _batteryReplace = MutableStateFlow<Boolean?>(null)
    /**
     * Only null or true is ever written; failure is reported through postError.
     */
    val batteryReplace: StateFlow<Boolean?> = _batteryReplace.asStateFlow()

    /**
     * The order request starts at construction, before any screen observes orderNo.
     */
    init {
        // 初始化时创建订单号
        createObjectOrderNo()
    }

    private fun createObjectOrderNo() {
        launchSafe {
            val result = ApiManager.createObjectOrderNo(OrderRequest())
            if (result.isSuccess) {
                _orderNo.value = result.getOrNull()
            }
            // The exception is null on success, so this posts only on failure, with a fallback
            // text when the exception has no message.
            result.exceptionOrNull()?.let { postError(it.message ?: "创建对象订单号失败") }
        }
    }

    fun getVehicleDetail(sn: String) = launchSafe(SwapBatteryViewModelGetVehicleDetailClosure(sn, this))

    /**
     * Writes no state; the outcome is shown only as a message.
     */
    fun carFound(carCode: CarCode) = launchSafe(SwapBatteryViewModelCarFoundClosure(carCode))

    fun changeBatteryCompartmentOpen(request: OpenOrCloseCabinRequest) =
        launchSafe(SwapBatteryViewModelChangeBatteryCompartmentOpenClosure(this, request))

    fun batteryReplaceFinish(request: BatteryReplaceFinishRequest) =
        launchSafe(SwapBatteryViewModelBatteryReplaceFinishClosure(this, request))
}
