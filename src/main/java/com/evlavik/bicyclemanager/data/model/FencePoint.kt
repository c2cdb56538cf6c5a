/*
 * One latitude/longitude pair, used as a vertex of the polygons in FenceRequest.
 */
package com.evlavik.bicyclemanager.data.model

data class FencePoint(val latitude: Double, val longitude: Double)
