/*
 * Wraps a single string id, which Gson writes under the JSON key BatteryReplaceId rather than Id.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class BatterySwapDetailRequest(
    @SerializedName("BatteryReplaceId")
    val id: String
)
