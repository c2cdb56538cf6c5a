/*
 * Wraps the Tencent location SDK. start registers updatesListener for a fix every 5 s; each
 * successful fix overwrites the shared latitude and longitude and is pushed to both callbacks.
 * getCurrentLocation asks for one fresh fix and reports it as a LocationInfo. currentLocation and
 * its aliases read the same two fields, so they give (0.0, 0.0) until a fix succeeds. start,
 * startLocation and startUpdates are one method under three names, and stop removes the same
 * listener.
 */
package com.evlavik.bicyclemanager.utils

import android.content.Context
import android.os.Looper
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 定位（腾讯定位 SDK）：
 * - start / startLocation / startUpdates 开始持续定位，stop 停止
 * - 最近一次位置：currentLocation() / getLocation() / location（纬度, 经度）
 * - 单次定位：getCurrentLocation / requestLocation / locate { LocationInfo -> }
 */
class LocationHelper(context: Context) {

    private val locationManager = TencentLocationManager.getInstance(context)

    /**
     * One request serves both continuous updates and single fixes, so changing it affects both.
     */
    private val request = TencentLocationRequest.create()
        .setInterval(INTERVAL_MS)
        .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO)
        .setAllowGPS(true)

    /**
     * Written only by update and read by every location getter.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /** 位置更新回调（纬度, 经度） */
    var locationListener: ((Double, Double) -> Unit)? = null
    /**
     * These are delegated properties, so reading or setting either one goes straight to
     * locationListener. The three names share one callback, and the last assignment wins.
     */
    var onLocationChanged: ((Double, Double) -> Unit)? by this::locationListener
    var onLocationReceived: ((Double, Double) -> Unit)? by this::locationListener

    /** 位置更新回调（经度, 纬度） */
    var onLocation: ((Double, Double) -> Unit)? = null

    private val updatesListener = object : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            // A failed or empty fix is dropped: the stored position stays and neither callback
            // fires.
            if (error != TencentLocation.ERROR_OK || location == null) return
            update(location)
            locationListener?.invoke(latitude, longitude)
            onLocation?.invoke(longitude, latitude)
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
    }

    fun start() {
        locationManager.requestLocationUpdates(request, updatesListener)
    }

    fun startLocation() = start()

    fun startUpdates() = start()

    fun stop() {
        locationManager.removeUpdates(updatesListener)
    }

    fun setOnLocationUpdatedListener(listener: (Double, Double) -> Unit) {
        locationListener = listener
    }

    /** 最近一次位置（纬度, 经度），未定位时为 (0.0, 0.0) */
    fun currentLocation(): Pair<Double, Double> = Pair(latitude, longitude)

    fun getLocation(): Pair<Double, Double> = currentLocation()

    fun location(): Pair<Double, Double> = currentLocation()

    val location: Pair<Double, Double>
        /**
         * The JvmName is needed because the default getter name getLocation() would clash with the
         * getLocation() function on the JVM.
         */
        @JvmName("locationPair") get() = currentLocation()

    /** 单次定位，结果交给 callback（失败时 isSuccess = false，经纬度为最近一次位置） */
    fun getCurrentLocation(callback: ((LocationInfo) -> Unit)? = null) {
        locationManager.requestSingleFreshLocation(request, object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                // The `!!` on the next line cannot fail, because success already requires location
                // to be non-null.
                val success = error == TencentLocation.ERROR_OK && location != null
                if (success) update(location!!)
                // Address and bearing come from location whenever it is non-null, even if error is
                // not ERROR_OK. On failure with no location, they are an empty string and 0.
                callback?.invoke(
                    LocationInfo(latitude, longitude, location?.address ?: "", location?.bearing ?: 0f, success)
                )
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}
        }, Looper.getMainLooper())
    }

    fun requestLocation(callback: (LocationInfo) -> Unit) = getCurrentLocation(callback)

    fun locate(callback: (LocationInfo) -> Unit) = getCurrentLocation(callback)

    /**
     * The only writer of the stored position. Both the update stream and single requests go
     * through here.
     */
    private fun update(location: TencentLocation) {
        latitude = location.latitude
        longitude = location.longitude
    }

    companion object {
        /**
         * The update interval: 5000 ms gives a fix about every 5 s.
         */
        private const val INTERVAL_MS = 5000L
    }
}
