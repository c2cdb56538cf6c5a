/*
 * Holds a platform GnssStatus alongside counts of visible satellites and of satellites used in the
 * fix, both in total and per constellation, on top of BaseLocationInfo.
 */
package app.location;

import android.location.GnssStatus;

public class TencentGnssInfo extends BaseLocationInfo
{
    /**
     * Set independently of the count fields; this class derives none of the counts from it.
     */
    public   GnssStatus gnssStatus;
    /**
     * 总卫星数
     */
    public  int visibleSatellite;
    /**
     * gps卫星数
     */
    public  int visGps;
    /**
     * glonass卫星数
     */
    public  int visGlonass;
    /**
     * beidou卫星数
     */
    public  int visBeidou;
    /**
     * Galileo卫星数
     */
    public  int visGalileo;
    /**
     * qzss卫星数
     */
    public  int visQzss;
    /**
     * sbas卫星数
     */
    public  int visSbas;
    /**
     * irnss卫星数
     */
    public  int visIrnss;
    /**
     * 总用于解算卫星数
     */
    public   int usedSatellite;
    /**
     * gps用于解算卫星数
     */
    public   int usedGps;
    /**
     * glonass用于解算卫星数
     */
    public   int usedGlonass;
    /**
     * beidou用于解算卫星数
     */
    public   int usedBeidou;
    /**
     * galileo用于解算卫星数
     */
    public   int usedGalileo;
    /**
     * qzss用于解算卫星数
     */
    public   int usedQzss;
    /**
     * sbas用于解算卫星数
     */
    public   int usedSbas;
    /**
     * irnss用于解算卫星数
     */
    public   int usedIrnss;

    /**
     * The printed labels, such as gnssInfo, mVisGPS and usedSBASS, differ from the field names, so
     * renaming a field does not change its label and the two must be edited separately.
     */
    @Override
    public final String toString() {
        return "TencentGnssInfo{" +
                "gnssInfo=" + gnssStatus +
                ", mVisibleSatellite=" + visibleSatellite +
                ", mVisGPS=" + visGps +
                ", mVisGLONASS=" + visGlonass +
                ", mVisBEIDOU=" + visBeidou +
                ", mVisGALILEO=" + visGalileo +
                ", mVisQZSS=" + visQzss +
                ", mVisSBASS=" + visSbas +
                ", mVisIRNSS=" + visIrnss +
                ", usedSatellite=" + usedSatellite +
                ", usedGPS=" + usedGps +
                ", usedGLONASS=" + usedGlonass +
                ", usedBEIDOU=" + usedBeidou +
                ", usedGALILEO=" + usedGalileo +
                ", usedQZSS=" + usedQzss +
                ", usedSBASS=" + usedSbas +
                ", usedIRNSS=" + usedIrnss +
                '}';
    }
}
