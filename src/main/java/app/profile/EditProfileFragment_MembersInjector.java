/*
 * Sets the two dependency fields of an EditProfileFragment. The userHttpApiService field receives
 * a UserRepository, and each method writes its value straight into the instance.
 */
package app.profile;

public final class EditProfileFragment_MembersInjector {
  private EditProfileFragment_MembersInjector() {
  }

  public static void injectUserHttpApiService(app.profile.EditProfileFragment instance, app.events2.UserRepository value) {
    instance.userHttpApiService = value;
  }

  public static void injectUserUtil(app.profile.EditProfileFragment instance, app.common.UserUtil value) {
    instance.userUtil = value;
  }
}
