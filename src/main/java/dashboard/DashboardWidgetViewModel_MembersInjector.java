/*
 * Assigns each of DashboardWidgetViewModel's four injected fields through its own static method.
 * The class cannot be instantiated, and each method only writes the value it is given, so the
 * caller decides the order and whether all four fields get set.
 */
package dashboard;

public final class DashboardWidgetViewModel_MembersInjector {
  private DashboardWidgetViewModel_MembersInjector() {
  }

  public static void injectRegionRepository(dashboard.DashboardWidgetViewModel instance, app.events2.UserRepository value) {
    instance.regionRepository = value;
  }

  public static void injectContext(dashboard.DashboardWidgetViewModel instance, android.content.Context value) {
    instance.context = value;
  }

  public static void injectNotificationRepository(dashboard.DashboardWidgetViewModel instance, com.ixlevio.notification.http.FCMHttpApiService value) {
    instance.notificationRepository = value;
  }

  public static void injectDefaultDispatcher(dashboard.DashboardWidgetViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.defaultDispatcher = value;
  }
}
