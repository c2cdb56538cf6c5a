/*
 * Request body for saving a reported question with its type, note, pictures and contact details.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * The picture JSON and contact fields default to empty strings when they are not given.
 */
data class QuestionSysSaveRequest(
    @SerializedName("QuestionType") val questionType: Int?,
    @SerializedName("Memo") val memo: String?,
    @SerializedName("PicJson") val picJson: String = "",
    @SerializedName("UserRealName") val userRealName: String = "",
    @SerializedName("UserTel") val userTel: String = ""
)
