/*
 * Its single @Inject field is set by
 * ReminderSubscriptionFragment_MembersInjector.injectSubscriptionRepository.
 */
package maintenancereminders;

public class ReminderSubscriptionFragment {
  @javax.inject.Inject
  public subscription.SubscriptionRepository subscriptionRepository;

}
