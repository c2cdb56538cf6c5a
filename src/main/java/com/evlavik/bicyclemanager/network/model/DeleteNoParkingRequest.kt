package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 删除禁停区请求数据类
 *
 * @property id 要删除的禁停区ID
 */
data class DeleteNoParkingRequest(
    @SerializedName("Id")
    val id: Int
)
