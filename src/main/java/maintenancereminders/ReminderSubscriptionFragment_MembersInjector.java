/*
 * Writes a SubscriptionRepository into ReminderSubscriptionFragment.subscriptionRepository as
 * passed, null included; the private constructor prevents instances.
 */
package maintenancereminders;

public final class ReminderSubscriptionFragment_MembersInjector {
  private ReminderSubscriptionFragment_MembersInjector() {
  }

  public static void injectSubscriptionRepository(maintenancereminders.ReminderSubscriptionFragment instance, subscription.SubscriptionRepository value) {
    instance.subscriptionRepository = value;
  }
}
