/*
 * Holds one immutable GPS fix, stamped with the wall-clock time of its construction, and can turn
 * it into an Android Location on the GPS provider. Two static fields shared by all instances hold
 * a previous fix and a latest fix, and nothing in this class assigns them. toString prints the
 * fields in a fixed order, with the timestamp placed between longitude and altitude.
 */
package app.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * GPS缓存
 */
public class GpsCache {

    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final float bearing;
    public final float speed;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis when the object is built,
     * not when the fix was measured.
     */
    public final long timestamp;

    public static GpsCache previous;
    public static GpsCache latest;

    public GpsCache(double latitude, double longitude, double altitude, float accuracy, float bearing, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * 转化为Android GPS
     */
    public final android.location.Location toLocation() {
        // The stored timestamp is not copied onto the Location, so only position, accuracy,
        // bearing and speed carry over.
        android.location.Location s = new android.location.Location(LocationManager.GPS_PROVIDER);
        s.setLatitude(latitude);
        s.setLongitude(longitude);
        s.setAltitude(altitude);
        s.setAccuracy(accuracy);
        s.setBearing(bearing);
        s.setSpeed(speed);
        return s;
    }

    /**
     * 字符串 描述
     */
    @Override
    public final String toString() {
        return "GpsCach{" + latitude + "," + longitude + "," + timestamp + "," + altitude + "," +
                accuracy + "," + bearing + "," + speed + "}";
    }


}
