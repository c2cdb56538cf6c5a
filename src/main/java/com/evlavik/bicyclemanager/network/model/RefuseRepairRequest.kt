/*
 * Request body that names one repair record by its integer Id.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RefuseRepairRequest(
    @SerializedName("Id") val id: Int
)
