/*
 * Holds one move record; Gson matches JSON keys to these capitalized property names.
 */
package com.evlavik.bicyclemanager.network.model

data class MoveCar(
    val MoveCarTime: String,
    val StatusTitle: String,
    val UserName: String,
    val UserTel: String
)
