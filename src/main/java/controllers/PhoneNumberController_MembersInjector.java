package controllers;

public final class PhoneNumberController_MembersInjector {
  private PhoneNumberController_MembersInjector() {
  }

  public static void injectRegionFetcher(com.ixlevio.common.controller.PhoneNumberController instance, app.settings.RegionFetcher value) {
    instance.regionFetcher = value;
  }

  public static void injectSharedPref(com.ixlevio.common.controller.PhoneNumberController instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
