package assignments;

public final class VehicleAssignmentFragment_MembersInjector {
  private VehicleAssignmentFragment_MembersInjector() {
  }

  public static void injectEventTracker(app.campaign.InAppCampaignDialog instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectUserRepository(app.campaign.InAppCampaignDialog instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }
}
