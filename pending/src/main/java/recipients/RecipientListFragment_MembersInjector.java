package recipients;

public final class RecipientListFragment_MembersInjector {
  private RecipientListFragment_MembersInjector() {
  }

  public static void injectPreferenceStore(app.renewal2.RenewalContactFragment instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
