package timezone;

public final class TimezoneViewModel_MembersInjector {
  private TimezoneViewModel_MembersInjector() {
  }

  public static void injectUserHttpApiService(timezone.TimezoneViewModel instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }
}
