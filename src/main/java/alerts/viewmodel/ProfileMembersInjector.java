/*
 * Sets the repository field of an AlertDetailListViewModel by plain assignment, which requires
 * that field to be reachable from this package.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class ProfileMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(AlertDetailListViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
