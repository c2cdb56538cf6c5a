/*
 * Wraps one picture address read from either an ImgUrl or a PicUrl key.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class PicUrl(
    @SerializedName(value = "ImgUrl", alternate = ["PicUrl"]) val picUrl: String
)
