/*
 * Static setters write a supplied DashboardHttpService and IntentNavigator straight into an
 * InAppCampaignDialog's fields; the private constructor blocks instances.
 */
package app.campaign;

public final class InAppCampaignDialog_MembersInjector {
  private InAppCampaignDialog_MembersInjector() {
  }

  public static void injectDashboardHttpService(app.campaign.InAppCampaignDialog instance, dashboard.http.DashboardHttpService value) {
    instance.dashboardHttpService = value;
  }

  public static void injectActivityNavigator(app.campaign.InAppCampaignDialog instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
