/*
 * Gson maps the fence list reply envelope here: a RespCode string around the FenceListData
 * payload.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class FenceListResponse(
    @SerializedName("RespCode") val respCode: String,
    @SerializedName("RespData") val respData: FenceListData
)
