/*
 * Assigns the given DriverRepository to a DrivingLicenseWebActivity's driversHttpApiService field,
 * overwriting whatever the activity held there before.
 */
package app.webview.injection;

import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity;


import drivers.api.DriverRepository;

public final class DrivingLicenseWebActivityInjector {
    public static void injectActivityField(DrivingLicenseWebActivity activity,
                                           DriverRepository driversHttpApiService) {
        activity.driversHttpApiService = driversHttpApiService;
    }
}
