package notificationcenter;

public class NotificationListFragment {
  @javax.inject.Inject
  public app.navigation.IntentNavigator eventTracker;

}
