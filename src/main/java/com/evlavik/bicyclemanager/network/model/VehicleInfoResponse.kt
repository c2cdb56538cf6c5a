/*
 * Nullable vehicle fields, decoded under JSON keys equal to their property names.
 */
package com.evlavik.bicyclemanager.network.model

data class VehicleInfoResponse(
    val sn: String?,
    val frameNo: String?,
    val batteryPercent: Int?,
    val status: String?
)
