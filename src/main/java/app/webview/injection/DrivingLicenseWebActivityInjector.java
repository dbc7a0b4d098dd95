package app.webview.injection;

import com.ixlevio.webview.drivinglicense.DrivingLicenseWebActivity;

import app.injection.MembersInjector;

import drivers.api.DriverRepository;

/**
 * Sets the driver repository field of DrivingLicenseWebActivity, where it is named
 * driversHttpApiService.
 */
public final class DrivingLicenseWebActivityInjector implements
        MembersInjector<DrivingLicenseWebActivity> {
    public static void injectActivityField(DrivingLicenseWebActivity activity,
                                           DriverRepository driversHttpApiService) {
        activity.driversHttpApiService = driversHttpApiService;
    }
}
