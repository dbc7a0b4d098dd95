/*
 * Obtains a single location fix and hands it to a LocationCallback. requestLocation registers
 * listeners for GPS and, when enabled, the network provider, and starts a 10 second timer.
 * Whichever listener fires first cancels the timer, reports the fix and unregisters both
 * listeners; a timeout instead reports the newer last known location, or null. When GPS is off,
 * Google Play services checks the location settings, which registers a GPS listener on success or
 * shows the settings dialog once. The callback, timer and provider flags are shared by all of
 * these paths.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Helper to encapsulate locationing mechanism
 */
public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set by requestLocation before any listener or timer is registered, so the listeners and the
     * timeout task call it without a null check.
     */
    private LocationCallback callback;
    private GoogleApiClient apiClient;
    /**
     * These flags persist between requests; if isProviderEnabled throws, the value from the
     * previous request is kept. The timeout task reads them to decide which last known locations
     * to query.
     */
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    /**
     * Only ever set to true, so the settings resolution dialog appears at most once per helper
     * instance.
     */
    private boolean settingsDialogShown = false;

    /**
     * Location listeners to get updates on Location
     */
    LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The first GPS fix wins: the timeout is cancelled, the fix is reported, and both
            // listeners are removed so that no second result follows.
            timer.cancel();
            callback.onLocationResult(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(networkListener);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    LocationListener networkListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Whichever provider delivers first ends the request for both, exactly as the GPS
            // listener does.
            timer.cancel();
            callback.onLocationResult(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    private Context context;
    /**
     * A cancelled Timer cannot schedule again, so requestLocation replaces it before each timeout.
     * The instance created in the constructor lets stopLocationUpdates call cancel before any
     * request has been made.
     */
    private Timer timer;
    private LocationManager locationManager;

    public LocationHelper(Context context) {
        this.context = context;
        this.timer = new Timer();
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * Creates a connection to Google API to request Location access
     */
    private void requestLocationSettings(Context context) {
        apiClient = new GoogleApiClient.Builder(context)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build();
        apiClient.connect();
        LocationRequest request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
            .addLocationRequest(request);
        // setAlwaysShow(true) shows the resolution dialog without its "never" option.
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build())
            .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();
                    locationSettingsResult.getLocationSettingsStates();
                    // Status codes other than these two do nothing, and the callback is not
                    // called.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // The settings are satisfied, so only the GPS listener is registered.
                            // No timeout is scheduled on this path, so the callback fires only
                            // when a GPS fix arrives.
                            locationManager
                                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                if (!settingsDialogShown) {
                                    // The cast needs an Activity context. A cast or send failure
                                    // is swallowed and leaves settingsDialogShown false. Request
                                    // code 1004 comes back in that Activity's onActivityResult.
                                    status.startResolutionForResult((Activity) context, 1004);
                                    settingsDialogShown = true;
                                }
                            }
                            catch (Exception ignored) {}
                            break;
                    }
                }
            });
    }

    /**
     * Starts Getting location from provider
     */
    public void requestLocation(LocationCallback callback) {
        this.callback = callback;
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch (Exception ignored) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        catch (Exception ignored) {
        }

        // The timeout is armed only on this path, after listeners are registered with zero minimum
        // time and distance.
        if (gpsEnabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
            if (networkEnabled) {
                locationManager
                    .requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
            }

            timer = new Timer();
            // After 10000 ms without a fix, the timeout task falls back to the last known
            // locations.
            timer.schedule(new LocationTimeoutTask(), 10000);
            return;
        }

        // With GPS off, the network provider is not used on its own; the request goes to the
        // settings check instead.
        requestLocationSettings(context);
    }


    /**
     * To stop getting location updates
     */
    public void stopLocationUpdates() {
        // Cancels the pending timeout and unregisters both listeners without calling the callback.
        timer.cancel();
        locationManager.removeUpdates(networkListener);
        locationManager.removeUpdates(gpsListener);
    }

    /**
     * Callback to receive the resolved location
     */
    public static abstract class LocationCallback {
        /**
         * Receives null when the timeout finds no last known location.
         */
        public abstract void onLocationResult(Location location);
    }

    /**
     * Timer task to handle timeout when location provider is not able to get location
     */
    class LocationTimeoutTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's background thread, so a timeout result reaches the callback off
            // the main thread.
            locationManager.removeUpdates(gpsListener);
            locationManager.removeUpdates(networkListener);
            Location locGps = null;
            Location locNetwork = null;
            if (gpsEnabled) {
                locGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (networkEnabled) {
                locNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            //if both locations are available, use the newer one
            if (locGps != null && locNetwork != null) {
                // For example, a GPS time of 1000 and a network time of 2000 report the network
                // fix; equal times also choose the network fix.
                if (locGps.getTime() > locNetwork.getTime()) {
                    callback.onLocationResult(locGps);
                }
                else {
                    callback.onLocationResult(locNetwork);
                }
                return;
            }

            if (locGps != null) {
                callback.onLocationResult(locGps);
                return;
            }

            if (locNetwork != null) {
                callback.onLocationResult(locNetwork);
                return;
            }
            callback.onLocationResult(null);
        }
    }
}
