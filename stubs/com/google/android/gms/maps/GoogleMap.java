// Stand-in for the Google Maps SDK class GoogleMap: the real SDK needs Google Play services on the device.
// It draws nothing; it keeps what it is told (camera, map type, flags, markers, polygons, tile overlays) and runs
// its listeners. Camera updates, animated or not, take effect at once.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = 1;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindowView;

    GoogleMap(Context context) {
        this.context = context;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.change.apply(cameraPosition);
        cameraPosition = new CameraPosition(moved.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom)), moved.tilt, moved.bearing);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As with the real map, enabling needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::infoWindowChanged);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        return polygon;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay();
        tileOverlays.add(overlay);
        return overlay;
    }

    /** Removes all markers, polygons and overlays; listeners, camera and map type stay. */
    public void clear() {
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        markers.clear();
        polygons.clear();
        tileOverlays.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** One info window at a time; its view comes from the adapter (window first, else contents). */
    private void infoWindowChanged(Marker marker) {
        if (marker.isInfoWindowShown()) {
            if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.hideInfoWindow();
            infoWindowMarker = marker;
            View view = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
            infoWindowView = view != null || infoWindowAdapter == null ? view : infoWindowAdapter.getInfoContents(marker);
        } else if (marker == infoWindowMarker) {
            infoWindowMarker = null;
            infoWindowView = null;
        }
    }

    // ---- Stand-in only (no such members on the real map): what tests and the start runner read, and the
    // ---- user's taps, which the real map gets from its touch screen.

    /** Markers added since the last clear(). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** Polygons added since the last clear(). */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    /** Tile overlays added since the last clear(). */
    public List<TileOverlay> getTileOverlays() {
        return Collections.unmodifiableList(tileOverlays);
    }

    /** The view of the info window shown now; null when none is shown or there is no adapter (default window). */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    /** A tap on the map at point: closes the open info window and runs the map-click listener. */
    public void performMapClick(LatLng point) {
        if (infoWindowMarker != null) infoWindowMarker.hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** A tap on a marker: unless the listener consumes it, the camera centres on it and its info window shows. */
    public void performMarkerClick(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            CameraPosition current = cameraPosition;
            cameraPosition = new CameraPosition(marker.getPosition(), current.zoom, current.tilt, current.bearing);
            marker.showInfoWindow();
        }
    }

    /** A tap on the shown info window of marker: runs the info-window-click listener. */
    public void performInfoWindowClick(Marker marker) {
        if (marker.isInfoWindowShown() && infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }
}
