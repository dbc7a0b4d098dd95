package reportfilters;

public class ReportFilterFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
