/*
 * Supplies the two injected fields of DeviceActivationFragment, with one static setter per field.
 * Each setter writes only its own field, so they can run in either order.
 */
package deviceactivation;

public final class DeviceActivationFragment_MembersInjector {
  private DeviceActivationFragment_MembersInjector() {
  }

  public static void injectEventTracker(deviceactivation.DeviceActivationFragment instance, analytics.EventTracker value) {
    instance.eventTracker = value;
  }

  public static void injectPreferenceStore(deviceactivation.DeviceActivationFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
