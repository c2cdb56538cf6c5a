// Stand-in for the Tencent map SDK's TencentMap (the SDK's renderer cannot run here): the map of a MapView, kept in
// memory. It holds the markers, polygons, polylines and tile overlays the app adds (until removed or cleared), the
// camera position the app moves, the map type and zoom range, and calls the marker, camera and map-loaded
// listeners the app sets. Nothing is drawn. performMarkerClick lets a test tap a marker.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay;
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TencentMap {
    public static final int MAP_TYPE_NORMAL = 1000;
    public static final int MAP_TYPE_SATELLITE = 1011;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final List<OnMapLoadedCallback> mapLoadedCallbacks = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 10f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private int minZoomLevel = 3;
    private int maxZoomLevel = 22;
    private boolean loaded;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public Polygon addPolygon(PolygonOptions options) {
        return new Polygon(options, polygons);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, polylines);
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return new TileOverlay(options, tileOverlays);
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        tileOverlays.clear();
    }

    public void clearAllOverlays() {
        clear();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(cameraPosition);
        float zoom = Math.max(minZoomLevel, Math.min(maxZoomLevel, moved.zoom));
        cameraPosition = new CameraPosition(moved.target, zoom, moved.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
            onCameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Unlike the SDK, which animates over durationMs and can report onCancel if interrupted, this
     * stub ignores durationMs. It moves at once and calls onFinish before returning.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, mapView.getWidth(), mapView.getHeight());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMinZoomLevel(int level) {
        minZoomLevel = level;
    }

    public void setMaxZoomLevel(int level) {
        maxZoomLevel = level;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallbacks.clear();
        addOnMapLoadedCallback(callback);
    }

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback == null) return;
        if (loaded) {
            callback.onMapLoaded();
        } else {
            mapLoadedCallbacks.add(callback);
        }
    }

    /** Called by the MapView once it is attached: the map counts as loaded. */
    void onLoaded() {
        if (loaded) return;
        loaded = true;
        List<OnMapLoadedCallback> callbacks = new ArrayList<>(mapLoadedCallbacks);
        mapLoadedCallbacks.clear();
        for (OnMapLoadedCallback callback : callbacks) {
            callback.onMapLoaded();
        }
    }

    /** Taps a marker, as a user would: the marker click listener answers; false when none is set. */
    public boolean performMarkerClick(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public List<TileOverlay> getTileOverlays() {
        return Collections.unmodifiableList(tileOverlays);
    }
}
