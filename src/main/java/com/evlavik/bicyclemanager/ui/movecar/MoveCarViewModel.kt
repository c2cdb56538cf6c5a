/*
 * Keeps the state of a move-car screen: the order number, the open-lock, close-lock and unfinished
 * vehicle lists, the move-car type list and the current coordinates, each held in a
 * MutableStateFlow and exposed read-only. The type list is requested as soon as the view model is
 * created. Adding an open-lock vehicle first makes sure an order number exists, then registers the
 * vehicle under it and starts a polling job if none is running. That job and the _pollingStopped
 * flag are shared with the closure classes, which also write the lists through their internal
 * fields.
 */
package com.evlavik.bicyclemanager.ui.movecar

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.data.repository.MoveCarRepository
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.Data
import com.evlavik.bicyclemanager.network.model.MoveCarsTypeResponse
import com.evlavik.bicyclemanager.router.RouterManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoveCarViewModel : BaseViewModel() {
    /**
     * Null or inactive means the next successful open-lock add launches a new job; onCleared and
     * the remove closure cancel it and set it back to null.
     */
    internal var pollingJob: Job? = null
    internal val repository = MoveCarRepository()

    // 状态
    private val _orderNo: MutableStateFlow<String> = MutableStateFlow("")
    val orderNoFlow: StateFlow<String>
        get() = _orderNo.asStateFlow()

    /**
     * Empty until createOrderNo succeeds; once set, later open-lock adds reuse it instead of
     * creating another order.
     */
    var orderNo: String
        get() = _orderNo.value
        set(value) {
            _orderNo.value = value
        }

    internal val _openLockVehicles = MutableStateFlow<List<MoveCarVehicle>>(emptyList())
    val openLockVehiclesFlow: StateFlow<List<MoveCarVehicle>>
        get() = _openLockVehicles.asStateFlow()

    internal val _closeLockVehicles = MutableStateFlow<List<MoveCarVehicle>>(emptyList())
    val closeLockVehiclesFlow: StateFlow<List<MoveCarVehicle>>
        get() = _closeLockVehicles.asStateFlow()

    /**
     * Set to true whenever polling is stopped, both in onCleared and when the open-lock list
     * becomes empty after a delete.
     */
    internal val _pollingStopped = MutableStateFlow(false)

    // 获取共享移车类型列表
    private val _moveCarTypes = MutableStateFlow<MoveCarsTypeResponse?>(null)
    val moveCarTypesFlow: StateFlow<MoveCarsTypeResponse?>
        get() = _moveCarTypes.asStateFlow()

    var moveCarTypes: MoveCarsTypeResponse?
        get() = _moveCarTypes.value
        set(value) {
            _moveCarTypes.value = value
        }

    /**
     * Runs once per instance; on failure moveCarTypes stays null and an error message is posted.
     */
    init {
        launchSafe {
            ApiManager.getMoveCarsTypeList()
                .onSuccess { moveCarTypes = it }
                .onFailure { postError(it.message ?: "获取车辆类型失败") }
        }
    }

    private val _noFinishData = MutableStateFlow<List<Data>?>(null)
    val noFinishDataFlow: StateFlow<List<Data>?>
        get() = _noFinishData.asStateFlow()

    var noFinishData: List<Data>?
        get() = _noFinishData.value
        set(value) {
            _noFinishData.value = value
        }

    internal val _noFinishVehicles = MutableStateFlow<List<MoveCarVehicle>>(emptyList())
    val noFinishVehiclesFlow: StateFlow<List<MoveCarVehicle>>
        get() = _noFinishVehicles.asStateFlow()

    var noFinishVehicles: List<MoveCarVehicle>
        get() = _noFinishVehicles.value
        set(value) {
            _noFinishVehicles.value = value
        }

    /**
     * Stays 0.0 until assigned; the add, scan-close and delete calls all send the current value.
     */
    var latitude: Double
        get() = _latitude.value
        set(value) {
            _latitude.value = value
        }

    private val _latitude = MutableStateFlow(0.0)

    var longitude: Double
        get() = _longitude.value
        set(value) {
            _longitude.value = value
        }

    private val _longitude = MutableStateFlow(0.0)

    /**
     * Expects orderNo to be set already. On success the vehicle is appended and polling starts
     * only when no job is active: the first add launches it, and a second add while it runs reuses
     * it. Loading is cleared whether the call succeeded or failed.
     */
    private suspend fun addMoveCarToList(sn: String, gongDanType: String) {
        repository.addMoveCar(sn, orderNo, latitude, longitude, gongDanType, "", "2")
            .onSuccess { vehicle ->
                _openLockVehicles.value = _openLockVehicles.value + vehicle
                if (pollingJob == null || !pollingJob!!.isActive) {
                    pollingJob = viewModelScope.launch(block = MoveCarViewModelStartPollingClosure(this))
                }
            }
            .onFailure { postError(it.message ?: "添加车辆失败") }
        setLoading(false)
    }

    /**
     * The stop flag is raised before the job is cancelled, and the reference is then cleared.
     */
    override fun onCleared() {
        _pollingStopped.value = true
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * A duplicate serial number is rejected before any network call; the vehicle is appended only
     * after scanCarCloseLock succeeds.
     */
    fun addCloseLockVehicle(sn: String) {
        // 检查是否已存在
        val currentList = _closeLockVehicles.value
        if (currentList.any { it.sn == sn }) {
            postError("车辆已存在")
            return
        }

        // 调用API添加车辆
        launchSafe {
            repository.scanCarCloseLock(sn, latitude, longitude)
                .onSuccess { vehicle ->
                    _closeLockVehicles.value = _closeLockVehicles.value + vehicle
                }
                .onFailure { postError(it.message ?: "扫描关锁失败") }

        }

    }

    /**
     * 添加开锁车辆
     */
    fun addOpenLockVehicle(sn: String, gongDanType: String) {
        // 检查是否已存在
        if (_openLockVehicles.value.any { it.sn == sn }) {
            postError("车辆已存在")
            return
        }

        // With an order number, the vehicle is added at once; otherwise an order is created first.
        // If creation fails, nothing is added and orderNo stays empty, so the next attempt tries
        // to create it again.
        launchSafe {
            // 如果已有订单号
            if (orderNo.isNotEmpty()) {
                addMoveCarToList(sn, gongDanType)
                return@launchSafe
            }


            // 创建订单号
            repository.createOrderNo("共享挪车")
                .onSuccess { newOrderNo ->
                    orderNo = newOrderNo
                    addMoveCarToList(sn, gongDanType)
                }
                .onFailure { postError(it.message ?: "创建订单号失败") }

        }

    }

    /**
     * 加载订单中未完成的车辆
     */
    fun getNoFinishVehicles(orderNo: String) {
        // The order number is passed to the closure, which replaces both noFinishData and
        // noFinishVehicles.
        launchSafe(MoveCarViewModelGetNoFinishVehiclesClosure(this, orderNo))
    }

    /**
     * 全选/取消全选，type 0：开锁列表；1：关锁列表
     */
    fun onCheckChanged(isChecked: Boolean, type: Int) {
        // Only 0 selects the open-lock path; any other value, not just 1, toggles the close-lock
        // list.
        updateVehicleSelection(isChecked, type == 0)
    }

    /**
     * 确认开锁列表中选中的车辆，进入完成挪车页
     */
    fun sureOpenLock(vehicles: List<MoveCarVehicle>) {
        // Serial numbers are joined with commas, so A1 and B2 become "A1,B2", and sent with the
        // current orderNo, which is empty if no order was created.
        RouterManager.navigate("/app/move_car_confirm", "ids", vehicles.joinToString(",") { it.sn }, "orderNo", orderNo)
    }

    /**
     * 确认关锁列表中选中的车辆，进入完成挪车页
     */
    fun sureCloseLock(vehicles: List<MoveCarVehicle>) {
        // Closing uses the same route and arguments as opening.
        sureOpenLock(vehicles)
    }

    fun updateVehicleSelection(selected: Boolean, openLock: Boolean) {
        if (openLock) {
            // Loaded unfinished vehicles take precedence. For example, with 2 unfinished and 3
            // open-lock vehicles, only the 2 are toggled and the open-lock list keeps its flags.
            if (_noFinishVehicles.value.isNotEmpty()) {
                val updatedList = _noFinishVehicles.value.map { it.copy(isSelected = selected) }
                noFinishVehicles = updatedList
                return
            }
            // Assigning a new list of copies, rather than changing items in place, is what gives
            // the StateFlow a new value to emit.
            val updatedList = _openLockVehicles.value.map { it.copy(isSelected = selected) }
            _openLockVehicles.value = updatedList
        } else {
            val updatedList = _closeLockVehicles.value.map { it.copy(isSelected = selected) }
            _closeLockVehicles.value = updatedList
        }
    }
}
