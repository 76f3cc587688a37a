// Stand-in for the Google Places SDK (no usable version served by any registry): a maps service whose place data is the
// small list in places.json beside this file.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers come from the bundled places.json rather than Google's service: each new client reads
 * the file, matches the typed text as a plain case-insensitive substring of name and address, and
 * ignores the session token.
 */
public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        Places.apiKey = apiKey;
    }

    /**
     * A client over the place list: predictions are the places of the request's countries whose name or address holds
     * the typed text (any case); a fetch answers the place of the id with its name, address and coordinates.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        List<JSONObject> places = load();
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                    FindAutocompletePredictionsRequest request) {
                String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
                List<AutocompletePrediction> found = new ArrayList<>();
                for (JSONObject p : places) {
                    String name = p.optString("name");
                    String address = p.optString("address");
                    boolean inCountry = request.getCountries().isEmpty() || request.getCountries().contains(p.optString("country"));
                    if (!query.isEmpty() && inCountry && (name + "\n" + address).toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(new AutocompletePrediction(p.optString("id"), name + ", " + address));
                    }
                }
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                for (JSONObject p : places) {
                    if (p.optString("id").equals(request.getPlaceId())) {
                        // Name, address and coordinates are filled whatever fields the request
                        // named, while the SDK fills only the requested fields and leaves the rest
                        // null.
                        return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(p.optString("name"),
                                p.optString("address"), new LatLng(p.optDouble("lat"), p.optDouble("lng")))));
                    }
                }
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
            }
        };
    }

    /** The places of places.json. */
    private static List<JSONObject> load() {
        try (InputStream in = Places.class.getResourceAsStream("places.json")) {
            JSONArray all = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<JSONObject> places = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                places.add(all.getJSONObject(i));
            }
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json unreadable", e);
        }
    }
}
