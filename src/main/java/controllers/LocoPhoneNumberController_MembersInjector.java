package controllers;

public final class LocoPhoneNumberController_MembersInjector {
  private LocoPhoneNumberController_MembersInjector() {
  }

  public static void injectRegionFetcher(com.ixlevio.common.controller.LocoPhoneNumberController instance, app.settings.RegionFetcher value) {
    instance.regionFetcher = value;
  }

  public static void injectSharedPref(com.ixlevio.common.controller.LocoPhoneNumberController instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
