/*
 * Gson fills the name from either UserRealNameCn or Title, while isChecked is mutable and defaults
 * to false.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("Id") val id: Int,
    @SerializedName(value = "UserRealNameCn", alternate = ["Title"]) val userRealNameCn: String,
    var isChecked: Boolean = false
)
