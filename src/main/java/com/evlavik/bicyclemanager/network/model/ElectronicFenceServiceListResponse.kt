package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 电子围栏服务列表响应数据
 */
data class ElectronicFenceServiceListResponse(
    @SerializedName("DetainAreaList")
    val detainAreaList: ServiceAreaList,

    @SerializedName("ServiceAreaList")
    val serviceAreaList: ServiceAreaList,

    @SerializedName("WareHouseAreaList")
    val wareHouseAreaList: WareHouseAreaList
)
