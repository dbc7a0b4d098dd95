package app.common;


/**
 * Sets the package-private store field of a DeviceUtils instance by plain assignment.
 */
public final class DeviceUtilsMembersInjector {

  public static void injectStore(DeviceUtils instance, UserUtil store) {
    instance.store = store;
  }
}
