package onboarding;

public final class SelectRegionActivity_MembersInjector {
  private SelectRegionActivity_MembersInjector() {
  }

  public static void injectRegionRepository(com.ixlevio.onboarding.activities.SelectRegionActivity instance, dagger.Lazy<app.events2.UserRepository> value) {
    instance.userHttpApiService = value;
  }
}
