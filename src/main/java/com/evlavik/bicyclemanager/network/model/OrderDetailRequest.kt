/*
 * Request body that Gson serializes as a single OrderId field, carried as a string.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OrderDetailRequest(
    @SerializedName("OrderId")
    val orderId: String
)
