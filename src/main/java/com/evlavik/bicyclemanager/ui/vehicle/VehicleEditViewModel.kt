/*
 * Holds the state for a vehicle edit screen as nullable StateFlows, each null until its request
 * returns. Creating the view model starts the brand and service area loads at once.
 * loadVehicleDetail and editVehicle hand their work to separate closure classes run through
 * launchSafe. Those closures write into the internal flows, and on failure they call postError.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ServiceAreaItem
import com.evlavik.bicyclemanager.network.model.VehicleEditDetail
import com.evlavik.bicyclemanager.network.model.VehicleEditRequest
import com.evlavik.bicyclemanager.network.model.ZhongKongBrand
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VehicleEditViewModel : BaseViewModel() {
    
    /**
     * Internal, like _vehicleDetail and _editResult, so the closure classes can reach it.
     */
    internal val apiManager = ApiManager
    
    // 车辆详情
    internal val _vehicleDetail = MutableStateFlow<VehicleEditDetail?>(null)
    val vehicleDetail: StateFlow<VehicleEditDetail?> = _vehicleDetail.asStateFlow()
    
    // 品牌列表
    private val _brands = MutableStateFlow<List<ZhongKongBrand>?>(null)
    val brands: StateFlow<List<ZhongKongBrand>?> = _brands.asStateFlow()
    
    // 服务区列表
    private val _serviceAreas = MutableStateFlow<List<ServiceAreaItem>?>(null)
    val serviceAreas: StateFlow<List<ServiceAreaItem>?> = _serviceAreas.asStateFlow()
    
    // 编辑结果
    internal val _editResult = MutableStateFlow<Boolean?>(null)
    val editResult: StateFlow<Boolean?> = _editResult.asStateFlow()
    
    init {
        // 加载品牌列表和服务区列表
        loadZhongKongBrands()
        // Both lists are requested here, so the screen never has to ask for them.
        loadServiceAreas()
    }
    
    private fun loadZhongKongBrands() {
        launchSafe {
            apiManager.getZhongKongBrands().fold(
                onSuccess = { brandsResponse -> _brands.value = brandsResponse.dataList },
                onFailure = { e -> postError(e.message ?: "获取中控品牌列表失败") }
            )
        }
    }
    
    private fun loadServiceAreas() {
        launchSafe {
            apiManager.getServiceAreaList().fold(
                onSuccess = { response -> _serviceAreas.value = response?.dataList },
                onFailure = { e -> postError(e.message ?: "获取服务区列表失败") }
            )
        }
    }
    
    fun loadVehicleDetail(vehicleSn: String) {
        // The vehicle number goes to the closure, which builds the request.
        launchSafe(VehicleEditViewModelLoadVehicleDetailClosure(vehicleSn, this))
    }
    
    fun editVehicle(request: VehicleEditRequest) {
        launchSafe(VehicleEditViewModelEditVehicleClosure(this, request))
    }
}
