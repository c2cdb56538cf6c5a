/*
 * A vehicle's sn and GPS position; isSelected is mutable and starts true.
 */
package com.evlavik.bicyclemanager.data.model

data class GpsVehicle(
    val sn: String,
    val latitude: Double,
    val longitude: Double,
    var isSelected: Boolean = true
)
