/*
 * Without @SerializedName, the capitalized property names themselves act as the JSON keys.
 */
package com.evlavik.bicyclemanager.network.model

data class ChangeBattery(
    val ChangeBatteryTime: String,
    val StatusTitle: String,
    val UserName: String,
    val UserTel: String
)
