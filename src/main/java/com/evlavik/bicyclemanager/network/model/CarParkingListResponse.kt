package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
* 车辆停放列表响应
*/
data class CarParkingListResponse(
    @SerializedName("ParkingDataList") val dataList: WareHouseAreaList? = null

)
