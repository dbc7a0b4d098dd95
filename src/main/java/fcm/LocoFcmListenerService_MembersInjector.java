package fcm;

public final class LocoFcmListenerService_MembersInjector {
  private LocoFcmListenerService_MembersInjector() {
  }

  public static void injectFcmHttpApiService(com.ixlevio.notification.fcm.LocoFcmListenerService instance, com.ixlevio.notification.http.FCMHttpApiService value) {
    instance.fcmHttpApiService = value;
  }

  public static void injectGson(com.ixlevio.notification.fcm.LocoFcmListenerService instance, com.google.gson.Gson value) {
    instance.gson = value;
  }

  public static void injectUserUtil(com.ixlevio.notification.fcm.LocoFcmListenerService instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
