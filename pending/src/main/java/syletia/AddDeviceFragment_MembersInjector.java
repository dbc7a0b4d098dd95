package syletia;

public final class AddDeviceFragment_MembersInjector {
  private AddDeviceFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(com.ixlevio.syleTia.fragment.AddDeviceFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
