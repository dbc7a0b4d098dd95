/*
 * Writes the given DriverRepository directly into a DriversFragmentController's
 * driversHttpApiService field, without checks, replacing any earlier value.
 */
package app.driver2;

import com.ixlevio.drivers.controller.DriversFragmentController;


import drivers.api.DriverRepository;

public final class DriversFragmentControllerInjector {
    public static void injectController(DriversFragmentController controller,
                                        DriverRepository driverRepository) {
        controller.driversHttpApiService = driverRepository;
    }
}
