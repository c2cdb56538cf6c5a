/*
 * Maps one move record's detail from PascalCase JSON keys onto camelCase properties: start and end
 * address and coordinates, times, distance and a memo.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class MoveCarDetailResponse(
    @SerializedName("BeginAddress")
    val beginAddress: String,
    @SerializedName("BeginLat")
    val beginLat: Double,
    @SerializedName("BeginLon")
    val beginLon: Double,
    @SerializedName("EndAddress")
    val endAddress: String,
    @SerializedName("EndElectronicFenceTitle")
    val endElectronicFenceTitle: String,
    @SerializedName("EndLat")
    val endLat: Double,
    @SerializedName("EndLon")
    val endLon: Double,
    @SerializedName("EndMoveTime")
    val endMoveTime: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Memo")
    val memo: String,
    @SerializedName("MoveDistance")
    val moveDistance: String,
    @SerializedName("OpenMoveTime")
    val openMoveTime: String,
    @SerializedName("GongDanType") // 工单类型
    val gongDanType: String
)
