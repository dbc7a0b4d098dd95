/*
 * Holds a DriverRepository that field injection sets after construction.
 */
package driverdocs;

public class DriverDocumentsFragment {
  @javax.inject.Inject
  public drivers.api.DriverRepository driverRepository;

}
