/*
 * Sets the repository field of a SubscriptionsListViewModel by direct assignment, so that field
 * must be visible within this package.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class UserMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(SubscriptionsListViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
