/*
 * Gson request body: Int Id plus PicJson and Memo, both serialized as plain strings.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class UpdateCarRepairRequest(
    @SerializedName("Id") val id: Int,
    @SerializedName("PicJson") val picJson: String,
    @SerializedName("Memo") val memo: String
)
