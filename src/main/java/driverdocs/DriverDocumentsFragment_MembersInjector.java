/*
 * Static setter writing a DriverRepository into DriverDocumentsFragment's driverRepository field;
 * the class cannot be instantiated.
 */
package driverdocs;

public final class DriverDocumentsFragment_MembersInjector {
  private DriverDocumentsFragment_MembersInjector() {
  }

  public static void injectDriverRepository(driverdocs.DriverDocumentsFragment instance, drivers.api.DriverRepository value) {
    instance.driverRepository = value;
  }
}
