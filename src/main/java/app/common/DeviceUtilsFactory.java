package app.common;

import ss.ValueSource;

/**
 * Builds a new DeviceUtils on every get() and then sets its store from the provider.
 */
public final class DeviceUtilsFactory implements ValueSource {

  private final ValueSource<UserUtil> storeProvider;

  public DeviceUtilsFactory(ValueSource<UserUtil> storeProvider) {

    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceUtils get() {
    // Construction and injection are separate steps, so store stays null until injectStore runs.
    DeviceUtils instance = newInstance();
    DeviceUtilsMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static DeviceUtilsFactory create(ValueSource<UserUtil> storeProvider) {
    return new DeviceUtilsFactory(storeProvider);
  }

  public static DeviceUtils newInstance() {
    return new DeviceUtils();
  }
}
