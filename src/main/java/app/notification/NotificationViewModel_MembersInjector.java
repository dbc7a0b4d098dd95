/*
 * One static setter stores a lazily resolved PreferenceStore in a NotificationViewModel's
 * sharedPref field.
 */
package app.notification;

public final class NotificationViewModel_MembersInjector {
  private NotificationViewModel_MembersInjector() {
  }

  public static void injectSharedPref(app.notification.NotificationViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
