/*
 * Single DataList element in StockInToDoListResponse, carrying just the Sn string.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInToDoItem(
    @SerializedName("Sn") val sn: String
)
