/*
 * Stores an IntentNavigator into the activityNavigator field of a given ContactInfoCustomView
 * through one static method.
 */
package widget;

public final class ContactInfoCustomView_MembersInjector {
  private ContactInfoCustomView_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.common.widget.ContactInfoCustomView instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
