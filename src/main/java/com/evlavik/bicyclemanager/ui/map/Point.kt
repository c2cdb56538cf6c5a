/*
 * Gson-mapped, Serializable point record whose properties bind to capitalized JSON keys; equals
 * and hashCode cover all five properties and compare the location through Polyline's own value
 * equality.
 */
package com.evlavik.bicyclemanager.ui.map

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Point : Serializable {
    @SerializedName("Id")
    var id:kotlin.Int = 0

    /**
     * If the JSON lacks this key it stays uninitialized, and reading it throws, which also breaks
     * toString, hashCode and equals.
     */
    @SerializedName("PointLocation")
    lateinit var pointLocation:Polyline

    @SerializedName("PointType")
    var pointType:kotlin.Int = 0

    /**
     * Same lateinit rule as pointLocation: a missing key makes later reads throw.
     */
    @SerializedName("Sn")
    lateinit var sn:kotlin.String

    @SerializedName("Soc")
    var soc:kotlin.Int = 0

    override fun toString(): String =
        "Point(id=" + id + ", pointLocation=" + pointLocation + ", pointType=" + pointType + ", sn=" +
            sn + ", soc=" + soc + ")"

    override fun hashCode(): Int {
      // 31-multiplier hash over all five properties in declaration order, consistent with equals
      // below.
      var result = id.hashCode()
      result = (result * 31) + pointLocation.hashCode()
      result = (result * 31) + pointType.hashCode()
      result = (result * 31) + sn.hashCode()
      result = (result * 31) + soc.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point) return false
        if (id != other.id) return false
        if (pointLocation != other.pointLocation) return false
        if (pointType != other.pointType) return false
        if (sn != other.sn) return false
        if (soc != other.soc) return false
        return true
    }
}
