// Stand-in for the Google Places service (the Places SDK's client needs Google's servers and a real
// key, neither of which can be had): Places.createClient hands out a client that answers
// autocomplete predictions and place details from places held in memory. Applied to every run
// through robolectric.properties (shadows=).
package com.ixlevio.playservices;

import android.content.Context;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.PlacesStatusCodes;
import com.ixlevio.backend.BackendState;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Places.class)
public class PlacesStandIn {
    /**
     * The places the service knows, seeded as the backend stand-in's data is: table "places" of
     * records with "name", "address", "lat", "lng" (the id is the record's "id").
     */
    public static BackendState state = new BackendState();

    /** The SDK's client interface also has members of its own internals: a proxy answers the two the app calls. */
    @Implementation
    protected static PlacesClient createClient(Context context) {
        if (!Places.isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[] {PlacesClient.class}, (self, method, args) -> switch (method.getName()) {
            case "findAutocompletePredictions" -> predictions((FindAutocompletePredictionsRequest) args[0]);
            case "fetchPlace" -> place((FetchPlaceRequest) args[0]);
            case "equals" -> self == args[0];
            case "hashCode" -> System.identityHashCode(self);
            case "toString" -> "PlacesStandIn client";
            default -> throw new UnsupportedOperationException(method.getName() + " is not called by the app");
        });
    }

    /** The places whose name or address holds the query (case aside), in the order they were added. */
    private static Task<FindAutocompletePredictionsResponse> predictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> found = new ArrayList<>();
        for (Map<String, Object> p : places()) {
            String name = String.valueOf(p.get("name")), address = String.valueOf(p.get("address"));
            if (!query.isEmpty() && (name + "\n" + address).toLowerCase(Locale.ROOT).contains(query))
                found.add(AutocompletePrediction.builder(String.valueOf(p.get("id")))
                    .setPrimaryText(name).setSecondaryText(address).setFullText(name + ", " + address).build());
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(found));
    }

    /** The place of the id, with the fields asked for; NOT_FOUND for an id it does not know. */
    private static Task<FetchPlaceResponse> place(FetchPlaceRequest request) {
        for (Map<String, Object> p : places()) {
            if (!String.valueOf(p.get("id")).equals(request.getPlaceId())) continue;
            Place.Builder place = Place.builder();
            for (Place.Field field : request.getPlaceFields()) {
                switch (field) {
                    case ID -> place.setId(request.getPlaceId());
                    case DISPLAY_NAME -> place.setDisplayName((String) p.get("name"));
                    case FORMATTED_ADDRESS -> place.setFormattedAddress((String) p.get("address"));
                    case LOCATION -> place.setLocation(new LatLng(((Number) p.get("lat")).doubleValue(), ((Number) p.get("lng")).doubleValue()));
                    default -> { }
                }
            }
            return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
        }
        return Tasks.forException(new ApiException(new Status(PlacesStatusCodes.NOT_FOUND)));
    }

    private static List<Map<String, Object>> places() {
        synchronized (state) {
            return new ArrayList<>(state.table("places"));
        }
    }
}
