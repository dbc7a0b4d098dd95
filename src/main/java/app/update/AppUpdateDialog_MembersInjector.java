/*
 * Stores a dagger.Lazy wrapper in the dialog's sharedPref field, so the PreferenceStore is created
 * on the first get().
 */
package app.update;

public final class AppUpdateDialog_MembersInjector {
  private AppUpdateDialog_MembersInjector() {
  }

  public static void injectSharedPref(app.update.AppUpdateDialog instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
