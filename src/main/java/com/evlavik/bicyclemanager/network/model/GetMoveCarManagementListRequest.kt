/*
 * Describes the request body for a paged list query, which Gson turns into JSON using the key in
 * each field's SerializedName annotation. Every field has a default, so callers set only the
 * filters they need.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults ask for page 1 with PageLen "20", sent as a JSON string, unlike the numeric
 * CurrentPage. AuditStatus defaults to "999" and every other filter to an empty string, which Gson
 * still sends because the fields are non-null.
 */
data class GetMoveCarManagementListRequest(
    @SerializedName("Id")
    val id: String = "",
    
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    
    @SerializedName("PageLen")
    val pageLen: String = "20",
    
    @SerializedName("Sn")
    val sn: String = "",
    
    @SerializedName("AuditStatus")
    val auditStatus: String = "999",
    
    @SerializedName("AuditStatusTitle")
    val auditStatusTitle: String = "",
    
    @SerializedName("OpenBeginTime")
    val openBeginTime: String = "",
    
    @SerializedName("OpenEndTime")
    val openEndTime: String = "",
    
    @SerializedName("LockBeginTime")
    val lockBeginTime: String = "",
    
    @SerializedName("LockEndTime")
    val lockEndTime: String = "",
    
    @SerializedName("UserRealName")
    val userRealName: String = "",
    
    @SerializedName("UserTel")
    val userTel: String = "",
    
    @SerializedName("NoOrderTimeMin")
    val noOrderTimeMin: String = "",
    
    @SerializedName("NoOrderTimeMax")
    val noOrderTimeMax: String = "",
    
    @SerializedName("PersonScore")
    val personScore: String = "",
    
    @SerializedName("PersonScoreTitle")
    val personScoreTitle: String = "",
    
    @SerializedName("ChangeBatteryStatus")
    val changeBatteryStatus: String = ""
)
