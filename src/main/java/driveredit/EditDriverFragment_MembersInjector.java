/*
 * Static setter writing an IntentNavigator into EditDriverFragment's activityNavigator field; the
 * class cannot be instantiated.
 */
package driveredit;

public final class EditDriverFragment_MembersInjector {
  private EditDriverFragment_MembersInjector() {
  }

  public static void injectActivityNavigator(app.driveredit.EditDriverFragment instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
