/*
 * Wraps the DataList of move-car results, which is null when that key is absent.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class MoveCarResultResponse(
    @SerializedName("DataList")
    val dataList: List<MoveCarResult>? = null // 移车结果数据列表
)
