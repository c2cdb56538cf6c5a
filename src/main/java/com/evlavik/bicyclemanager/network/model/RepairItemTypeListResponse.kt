/*
 * Wraps the DataList array of FaultPartItem entries that Gson parses from a JSON response.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RepairItemTypeListResponse(
    @SerializedName("DataList") val dataList: List<FaultPartItem>
)
