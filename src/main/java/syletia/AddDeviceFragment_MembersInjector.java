/*
 * Writes an intent navigator and a lazy preference store into the activityNavigator and sharedPref
 * fields of a com.ixlevio.syleTia.fragment.AddDeviceFragment, one static method each.
 */
package syletia;

public final class AddDeviceFragment_MembersInjector {
  private AddDeviceFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.syleTia.fragment.AddDeviceFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }

  public static void injectSharedPref(com.ixlevio.syleTia.fragment.AddDeviceFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
