/*
 * Gson model mapping the JSON key "MaxRefundMoney" to a Double.
 */
package com.evlavik.bicyclemanager.ui.order

import com.google.gson.annotations.SerializedName

data class MaxRefundMoney(
    @SerializedName("MaxRefundMoney") val maxRefundMoney: Double
)
