/*
 * Sets the fragment's sharedPref field to a Provider, from which the preference store is obtained
 * on demand.
 */
package app.renewal2;

public final class RenewalContactFragment_MembersInjector {
  private RenewalContactFragment_MembersInjector() {
  }

  public static void injectSharedPref(app.renewal2.RenewalContactFragment instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
