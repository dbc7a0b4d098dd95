// Stand-in for Play services availability (GoogleApiAvailability), whose Play services app Robolectric
// lacks: it reports SUCCESS, as a device with Play services does, so the app's Play services screens
// (the place picker) open. Applied to every run through robolectric.properties (shadows=).
package com.ixlevio.playservices;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class AvailabilityStandIn {
    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
