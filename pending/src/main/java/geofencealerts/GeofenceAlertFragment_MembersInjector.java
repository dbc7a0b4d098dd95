package geofencealerts;

public final class GeofenceAlertFragment_MembersInjector {
  private GeofenceAlertFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(app.notification.NotificationViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
