/*
 * Payload nested in the batch upload response, holding the PicPath picture path.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class BatchImageUploadData(
    @SerializedName("PicPath")
    val picPath: String
)
