/*
 * Describes a fence request: map view fields, all nullable, plus optional FencePoint polygon
 * rings.
 */
package com.evlavik.bicyclemanager.data.model

data class FenceRequest(
    val submitForm: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Double?,
    val rotate: Float?,
    val polyline: List<List<FencePoint>>? = null // 多边形电子围栏的坐标点列表（嵌套数组）
)
