package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 业务列表响应模型
 */
data class BusinessListResponse(
    @SerializedName("DataList") val dataList: List<BusinessItem>
)
