// Stands in for Google Maps' Marker (play-services-maps is served (19.0.0), but its map runs only in Google Play services, which can't run here): a marker's place and title.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(LatLng position, String title) {
        this.position = position;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
