/*
 * Writes a lazily resolved preference store into a UserRestrictionActivity's sharedPref field; the
 * private constructor leaves only the static method.
 */
package restriction;

public final class UserRestrictionActivity_MembersInjector {
  private UserRestrictionActivity_MembersInjector() {
  }

  public static void injectSharedPref(com.ixlevio.userRestriction.UserRestrictionActivity instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.sharedPref = value;
  }
}
