// Stand-in for the Google Places SDK (no usable version served by any registry): a place as a fetch returns it.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The fields a fetch can ask for. */
    public enum Field { ID, LAT_LNG }

    private final String name;
    private final String address;
    @Nullable
    private final LatLng latLng;

    public Place(String name, String address, @Nullable LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
