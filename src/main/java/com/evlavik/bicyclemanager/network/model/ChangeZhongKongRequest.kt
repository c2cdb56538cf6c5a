/*
 * Request body for changing the ZhongKong on the car given by Sn, serialized by Gson under
 * capitalized keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * HasOldZhongKong goes out as an Int flag, and both coordinates go out as strings, unlike
 * CheckSnRequest.
 */
data class ChangeZhongKongRequest(
    @SerializedName("Sn") val sn: String,
    @SerializedName("ZhongKongId") val zhongKongId: String,
    @SerializedName("ZhongKongName") val zhongKongName: String,
    @SerializedName("HasOldZhongKong") val hasOldZhongKong: Int,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("NewPicUrl") val newPicUrl: String,
    @SerializedName("Memo") val memo: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Latitude") val latitude: String
)
