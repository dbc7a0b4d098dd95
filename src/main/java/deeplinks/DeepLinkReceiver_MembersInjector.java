/*
 * Assigns the IntentNavigator to a DeepLinkReceiver's activityNavigator field; use is static only,
 * with no instances.
 */
package deeplinks;

public final class DeepLinkReceiver_MembersInjector {
  private DeepLinkReceiver_MembersInjector() {
  }

  public static void injectActivityNavigator(com.ixlevio.notification.receivers.DeepLinkReceiver instance, app.navigation.IntentNavigator value) {
    instance.activityNavigator = value;
  }
}
