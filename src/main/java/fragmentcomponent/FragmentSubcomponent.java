package fragmentcomponent;

/**
 * Child of MainComponent for the device set-up fragments.
 */
public interface FragmentSubcomponent {
  void inject(com.ixlevio.syleTia.fragment.InstallDeviceGuideFragment fragment);

  void inject(deviceaccount.DeviceAccountViewModel instance);

  void inject(deviceactivation.DeviceActivationFragment instance);

  void inject(deviceintro.DeviceIntroFragment instance);

  void inject(deviceorder.DeviceOrderFragment instance);
}
