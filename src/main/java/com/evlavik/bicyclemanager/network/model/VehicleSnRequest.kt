/*
 * Request body that sends a vehicle serial number under the JSON key SnId.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class VehicleSnRequest(
    @SerializedName("SnId") val sn: String?
)
