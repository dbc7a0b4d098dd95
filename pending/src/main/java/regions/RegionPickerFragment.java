package regions;

public class RegionPickerFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

  @javax.inject.Inject
  public android.content.Context context;

}
