/*
 * Gson request body that sends a single station id under the JSON key Id.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StationDetailRequest(
    @SerializedName("Id") val id: String
)
