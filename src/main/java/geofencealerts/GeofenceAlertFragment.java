package geofencealerts;

public class GeofenceAlertFragment {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
