/*
 * Holds the UserInfo entries Gson reads from the DataList JSON array.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("DataList") val dataList: List<UserInfo>
)
