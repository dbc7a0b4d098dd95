/*
 * Dagger factory that builds a DeviceUtils through its package-private constructor and then sets
 * its store field. It calls the UserUtil provider once for each get().
 */
package app.common;

import javax.inject.Provider;

public final class DeviceUtilsFactory implements dagger.internal.Factory<DeviceUtils> {

  private final Provider<UserUtil> storeProvider;

  public DeviceUtilsFactory(Provider<UserUtil> storeProvider) {

    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceUtils get() {
    DeviceUtils instance = newInstance();
    DeviceUtilsMembersInjector.injectStore(instance, storeProvider.get());
    return instance;
  }

  public static DeviceUtilsFactory create(Provider<UserUtil> storeProvider) {
    return new DeviceUtilsFactory(storeProvider);
  }

  public static DeviceUtils newInstance() {
    return new DeviceUtils();
  }
}
