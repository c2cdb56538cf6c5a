// Stand-in for the Tencent location SDK's TencentLocationManager (a device service with a native part that cannot
// run here): hands on to android.location.LocationManager (whose position a test sets through Robolectric) and
// answers through the TencentLocationListener the app passes: error 0 (TencentLocation.ERROR_OK) with the position
// when one is known, else ERROR_NO_POSITION and no position. A single request answers with the last known position
// of the GPS (when allowed) or network provider; continuous updates listen to those providers.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TencentLocationManager {
    /** The error passed when no position is known. */
    public static final int ERROR_NO_POSITION = 404;
    /** The result of a request when the location service refuses it (no provider, no permission). */
    public static final int ERROR_REQUEST_FAILED = 1;

    private static volatile boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> updates = new HashMap<>();
    private String deviceId;

    private TencentLocationManager(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    public void setDeviceID(Context context, String deviceId) {
        this.deviceId = deviceId;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Location last;
        try {
            last = lastKnownLocation(request);
        } catch (SecurityException e) {
            return ERROR_REQUEST_FAILED;
        }
        answer(listener, last, looper != null ? looper : Looper.getMainLooper());
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        LocationListener androidListener =
                location -> listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
        boolean listening = false;
        try {
            for (String provider : providers(request)) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, androidListener, looper);
                    listening = true;
                }
            }
            if (!listening) return ERROR_REQUEST_FAILED;
            updates.put(listener, androidListener);
            Location last = lastKnownLocation(request);
            if (last != null) answer(listener, last, looper);
        } catch (SecurityException e) {
            locationManager.removeUpdates(androidListener);
            return ERROR_REQUEST_FAILED;
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = updates.remove(listener);
        if (androidListener != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    private List<String> providers(TencentLocationRequest request) {
        List<String> providers = new ArrayList<>();
        if (request.isAllowGPS()) providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    private Location lastKnownLocation(TencentLocationRequest request) {
        for (String provider : providers(request)) {
            if (!locationManager.getAllProviders().contains(provider)) continue;
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) return location;
        }
        return null;
    }

    private void answer(TencentLocationListener listener, Location location, Looper looper) {
        new Handler(looper).post(() -> {
            if (location != null) {
                listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
            } else {
                listener.onLocationChanged(null, ERROR_NO_POSITION, "no position known");
            }
        });
    }
}
