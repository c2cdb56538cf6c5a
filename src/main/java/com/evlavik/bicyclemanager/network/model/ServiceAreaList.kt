package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 服务区域列表
 */
data class ServiceAreaList(
    @SerializedName("FenceList") val fenceList: List<Fence>,
    @SerializedName("PointList") val pointList: List<Point>
)
