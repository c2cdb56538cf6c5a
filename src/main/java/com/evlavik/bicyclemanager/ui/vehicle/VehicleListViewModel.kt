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
    private var page = 1

    private val mutableHasMore = MutableStateFlow<Boolean>(true)
    val hasMore : StateFlow<Boolean> = mutableHasMore.asStateFlow()

    private val mutableUpdating = MutableStateFlow<Boolean?>(null)
    val updating : StateFlow<Boolean?> = mutableUpdating.asStateFlow()

    private var filterData : FilterData?=null
    private var lat = 0.0
    private var lng = 0.0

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
        keyword:String?=null,
        filter:FilterData?=null,
        pageNum: Int=1,
        refresh:Boolean
    ){
        if(refresh){
            page = 1
            mutableHasMore.value = true
        }
        if(!mutableHasMore.value&&!refresh){
            return
        }
        this.lat = lat
        this.lng = lng
        filterData = filter
        launchSafe {
            val request = VehicleListRequest(
                minSoc = filter?.minSoc?:0,
                maxSoc = filter?.maxSoc?:100,
                sn =  keyword ?: filter?.sn ?: "",
                carStatus = filter?.vehicleStatus?: "",
                carId = filter?.vehicleId?: "",
                pageNum = page,
                plateNumber = filter?.plateNumber?: "",
                carNumbers = "",
                startTime = "",
                carBookedTime = filter?.outTimeOrderHour?:"",
                isRepairStop = filter?.isRepairStop?:"",
                isRiding = filter?.isRiding?:"",
                isCarOff = filter?.isCarOff?:"",
                vehicleArea = filter?.vehicleArea?:"999",
                isOperateOwn = filter?.isOperateOwn?:"",
                pageSize = pageNum,
                carUnusedTime = filter?.carUnusedTime?:""
            )
            val result = apiManager.getVehicleList(request)
            result.onSuccess {item ->
                // 根据刷新标志决定是替换还是追加数据
                if (refresh) {
                    mutableVehicles.value = item?.dataList?:emptyList()
                } else {
                    val currentList = mutableVehicles.value.toMutableList()
                    currentList.addAll(item?.dataList?:emptyList())
                    mutableVehicles.value = currentList
                }


                // 更新是否有更多数据标志
                mutableHasMore.value = item != null && !item.dataList.isNullOrEmpty() && page < item.totalPage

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
        val lng = this@VehicleListViewModel.lng
        val lat = this@VehicleListViewModel.lat
        launchSafe {
            val result = apiManager.updateSnStatus(carId =carId.toString(), status.toString(), lng = lng.toString(), lat = lat.toString())
            result.onSuccess {
                mutableUpdating.value = true
                loadVehicleList(lat = this@VehicleListViewModel.lat, lng = this@VehicleListViewModel.lng, keyword = null, filter = filterData, refresh = true)
            }
            result.onFailure {
                mutableUpdating.value = false
                postError(it.message?:"更新车辆状态失败")
            }
        }
    }



}
