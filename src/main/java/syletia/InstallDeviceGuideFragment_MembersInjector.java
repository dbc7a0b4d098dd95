/*
 * Writes an intent navigator and a lazy preference store into the activityNavigator and sharedPref
 * fields of a com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment, one static method each,
 * assigning values as given.
 */
package syletia;

public final class InstallDeviceGuideFragment_MembersInjector {
  private InstallDeviceGuideFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSharedPref(com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
