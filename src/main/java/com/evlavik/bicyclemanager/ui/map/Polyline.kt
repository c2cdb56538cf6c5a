/*
 * Gson-mapped latitude and longitude pair used as a Point's location, with equality and hashing
 * based on the coordinate values.
 */
package com.evlavik.bicyclemanager.ui.map

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Polyline : Serializable {
    @SerializedName("Latitude")
    val latLat: Double = 0.0

    @SerializedName("Longitude")
    val lagLng: Double = 0.0

    override fun toString(): String = "Polyline(latitude=$latLat, longitude=$lagLng)"

    override fun hashCode(): Int {
      var result = latLat.hashCode()
      result = (result * 31) + lagLng.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polyline) return false
        // compareTo rather than == makes NaN equal to itself and 0.0 differ from -0.0, which keeps
        // equals consistent with Double.hashCode used above.
        if (latLat.compareTo(other.latLat) != 0) return false
        return lagLng.compareTo(other.lagLng) == 0
    }
}
