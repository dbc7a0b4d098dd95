/*
 * Holds an injected Lazy PreferenceStore, fetched only when first asked for.
 */
package recipients;

public class RecipientListFragment {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
