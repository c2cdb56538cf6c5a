package com.evlavik.bicyclemanager.ui.map

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Polyline : Serializable {
    @SerializedName("Latitude")
    val latLat: Double = 0.0

    @SerializedName("Longitude")
    val lagLng: Double = 0.0

    override fun toString(): String = "Polyline(latitude=0.0, longitude=0.0)"

    override fun hashCode(): Int {
      var result = 0.0.hashCode()
      result = (result * 31) + 0.0.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Polyline) return false
        if (0.0.compareTo(0.0) != 0) return false
        return 0.0.compareTo(0.0) == 0
    }
}
