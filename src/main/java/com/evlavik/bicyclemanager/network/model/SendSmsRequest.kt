/*
 * Gson SMS request body; SmsActivityType is sent as "common" unless another is given.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    @SerializedName("Tel")
    val phone: String,

    @SerializedName("SmsActivityType")
    val type: String  = "common"
)
