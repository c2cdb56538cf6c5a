/*
 * Carries a vehicle's ride details: dates, rider contact, and end positions for car and user.
 */
package com.evlavik.bicyclemanager.network.model

data class VehicleRideOrderData(
    val EndCarAddress: String,
    val EndCarLatitude: Double,
    val EndCarLongitude: Double,
    val EndUserAddress: String,
    val EndUserLatitude: Double,
    val EndUserLongitude: Double,
    val LastRideTime: String,
    val NoOrderTime: String,
    val RideEndDate: String,
    val RideStartDate: String,
    val RideUserName: String,
    val RideUserTel: String
)
