package app.share.location;

public final class ShareLocationFragment_MembersInjector {
  private ShareLocationFragment_MembersInjector() {
  }

  public static void injectCardsHttpApiService(app.share.location.ShareLocationFragment instance, app.vehicle.history.VehicleHistoryRepository value) {
    instance.cardsHttpApiService = value;
  }

  public static void injectActivityNavigator(app.share.location.ShareLocationFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
