package app.common;

import ls.InstanceInjector;

/**
 * Assigns the package-private field directly, so it only works from within app.common.
 */
public final class DeviceUtilsMembersInjector implements InstanceInjector<DeviceUtils> {

  public static void injectStore(DeviceUtils instance, UserUtil store) {
    instance.store = store;
  }
}
