package geofencealerts;

public final class GeofenceAlertFragment_MembersInjector {
  private GeofenceAlertFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(geofencealerts.GeofenceAlertFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
