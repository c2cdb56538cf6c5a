package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取服务区域列表响应
 */
data class ServiceAreaListResponse(
    @SerializedName("DataList") val dataList: List<ServiceArea>
)
