package fuel;

public final class FuelStatisticAlertsDialog_MembersInjector {
  private FuelStatisticAlertsDialog_MembersInjector() {
  }

  public static void injectActivityNavigator(fuel.FuelStatisticAlertsDialog instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
