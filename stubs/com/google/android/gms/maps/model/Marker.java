// Stand-in for the Google Maps SDK class Marker: the real SDK needs Google Play services on the device.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/** A marker on the map; made by GoogleMap.addMarker, which hears of its info window being shown or hidden. */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final Consumer<Marker> infoWindowChanged;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Consumer<Marker> infoWindowChanged) {
        position = options.position;
        title = options.title;
        this.infoWindowChanged = infoWindowChanged;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        infoWindowChanged.accept(this);
    }

    public void hideInfoWindow() {
        if (!infoWindowShown) return;
        infoWindowShown = false;
        infoWindowChanged.accept(this);
    }
}
