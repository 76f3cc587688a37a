// Stand-in for the Google Places SDK (no usable version served by any registry): a place as a fetch returns it.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The fields a fetch can ask for. */
    public enum Field { ID, LAT_LNG }

    @Nullable
    private final LatLng latLng;

    Place(@Nullable LatLng latLng) {
        this.latLng = latLng;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
