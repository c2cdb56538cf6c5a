/*
 * Gson model for one row of stock-in detail, mapping the Sn, ZhongKongMa, ZhongKongTitle and
 * StatusStr JSON keys onto string properties.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInDetailItem(
    @SerializedName("Sn")
    val sn: String,

    @SerializedName("ZhongKongMa")
    val zhongKongMa: String,

    @SerializedName("ZhongKongTitle")
    val zhongKongTitle: String,

    @SerializedName("StatusStr")
    val statusStr: String
)
