/*
 * Assigns a Lazy PreferenceStore to a RecipientListFragment's preferenceStore field through one
 * static method.
 */
package recipients;

public final class RecipientListFragment_MembersInjector {
  private RecipientListFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(recipients.RecipientListFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }
}
