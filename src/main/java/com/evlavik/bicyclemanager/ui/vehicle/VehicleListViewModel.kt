/*
 * Holds the vehicle list screen's state as read-only StateFlows, each backed by a private mutable
 * flow. On creation it fetches the car status options once. loadVehicleList builds a paged request
 * from the filters, then either replaces or appends the results and advances the page counter
 * while more pages remain. updateVehicleStatus sends a status change using the coordinates stored
 * by the last load, then reloads from page one. Because lat, lng, filterData, page and hasMore are
 * shared fields, each call depends on the state left by the calls before it.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.network.model.VehicleListRequest
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget.FilterData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VehicleListViewModel : BaseViewModel(){
    /**
     * net
     */
    private val apiManager = ApiManager
    /**
     * 车辆列表
     */
    private val mutableVehicles = MutableStateFlow<List<VehicleListItem>>(emptyList())
    val vehicles : StateFlow<List<VehicleListItem>> = mutableVehicles.asStateFlow()
    /**
     * 车辆状态
     */
    private val mutableCarsStatus = MutableStateFlow<List<CarStatusOption>>(emptyList())
    val carsStatus : StateFlow<List<CarStatusOption>> = mutableCarsStatus.asStateFlow()
    private val mutableLoading = MutableStateFlow<Boolean>(false)
    val loading : StateFlow<Boolean> = mutableLoading.asStateFlow()
    /**
     * Reset to 1 on refresh; advanced only after a successful load that reports more pages.
     */
    private var page = 1

    /**
     * Starts true so the first non-refresh load is not blocked by the guard in loadVehicleList.
     */
    val mutableHasMore = MutableStateFlow<Boolean>(true)
    val hasMore : StateFlow<Boolean> = mutableHasMore.asStateFlow()

    /**
     * Stays null until the first status update completes, then becomes true on success or false on
     * failure.
     */
    private val mutableUpdating = MutableStateFlow<Boolean?>(null)
    val updating : StateFlow<Boolean?> = mutableUpdating.asStateFlow()

    var filterData : FilterData?=null
    var lat = 0.0
    var lng = 0.0

    init {
        launchSafe {
             val result = apiManager.getCarStatusOptions()
            result.onSuccess {
                mutableCarsStatus.value = it
            }
            result.onFailure {
                postError(it.message?:"获取车辆状态失败")
            }
        }
    }

    fun loadVehicleList(
        lat:Double=0.0,
        lng:Double=0.0,
        sn:String?=null,
        filterData:FilterData?=null,
        sortOrder: Int=1,
        refresh:Boolean
    ){
        // The reset comes before the guard below, so a refresh always runs even after the last
        // page was reached.
        if(refresh){
            page = 1
            mutableHasMore.value = true
        }
        if(!mutableHasMore.value&&!refresh){
            return
        }
        this.lat = lat
        this.lng = lng
        this.filterData = filterData
        launchSafe {
            // Missing filters fall back to minSoc 0, maxSoc 100 and carAreaType "999", and to
            // empty strings elsewhere; an explicit sn argument takes precedence over filterData's
            // sn.
            val request = VehicleListRequest(
                minSoc = filterData?.minSoc?:0,
                maxSoc = filterData?.maxSoc?:100,
                sn =  sn ?: filterData?.sn ?: "",
                carStatus = filterData?.vehicleStatus?: "",
                cheJiaHao = filterData?.chejiahao?: "",
                currentPage = page,
                chePaiHao = filterData?.chepaihao?: "",
                outTimeOrderHour = filterData?.outTimeOrderHour?:"",
                isRepairStop = filterData?.isRepairStop?:"",
                isRiding = filterData?.isRiding?:"",
                isCarOff = filterData?.isCarOff?:"",
                carAreaType = filterData?.vehicleArea?:"999",
                isOperateOwn = filterData?.isOperateOwn?:"",
                socSort = sortOrder,
                carUnusedTimeMin = filterData?.carUnusedTime?:""
            )
            val result = apiManager.getVehicleList(request)
            result.onSuccess {item ->
                // 根据刷新标志决定是替换还是追加数据
                if (refresh) {
                    mutableVehicles.value = item?.dataList?:emptyList()
                } else {
                    // Builds a new list rather than mutating the current one, so the StateFlow
                    // sees a different value and emits it.
                    val currentList = mutableVehicles.value.toMutableList()
                    currentList.addAll(item?.dataList?:emptyList())
                    mutableVehicles.value = currentList
                }


                // 更新是否有更多数据标志
                mutableHasMore.value = item != null && !item.dataList.isNullOrEmpty() && page < item.totalPage

                // Example: page 2 with totalPage 3 and a non-empty list sets hasMore and moves
                // page to 3; loading page 3 fails 3 < 3, so hasMore turns false and page stays 3.
                if(mutableHasMore.value){
                    page++
                }

            }
            result.onFailure {
                postError(it.message?:"获取车辆列表失败")
            }
        }
    }


    fun updateVehicleStatus(carId: Int, status: Int) {
        // The coordinates are copied before launching, so the update request uses the values
        // current at call time.
        val lng = this@VehicleListViewModel.lng
        val lat = this@VehicleListViewModel.lat
        launchSafe {
            val result = apiManager.updateSnStatus(carId =carId.toString(), status.toString(), lng = lng.toString(), lat = lat.toString())
            result.onSuccess {
                mutableUpdating.value = true
                // The reload passes no sn and leaves sortOrder at its default of 1, so it drops
                // any sn or custom sort used by the previous load.
                loadVehicleList(lat = this@VehicleListViewModel.lat, lng = this@VehicleListViewModel.lng, sn = null, filterData = filterData, refresh = true)
            }
            result.onFailure {
                mutableUpdating.value = false
                postError(it.message?:"更新车辆状态失败")
            }
        }
    }



}
