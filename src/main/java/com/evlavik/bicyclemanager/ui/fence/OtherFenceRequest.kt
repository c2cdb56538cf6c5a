/*
 * Request body for a fence: id, description, image URL, coordinates, polyline points, save mode,
 * status, title and optional zoom.
 */
package com.evlavik.bicyclemanager.ui.fence

data class OtherFenceRequest(
    val Id: String,
    val Description: String,
    val ImgUrl: String,
    val Latitude: String,
    val Longitude: String,
    val Polyline: List<Any>,
    val SaveMode: String,
    val Status: Int,
    val Title: String,
    val Zoom: String?,
)
