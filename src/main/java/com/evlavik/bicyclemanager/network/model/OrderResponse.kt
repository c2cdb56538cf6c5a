/*
 * Response holding the order number, which Gson reads from the OrderNo key.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("OrderNo")
    val orderNo: String
)
