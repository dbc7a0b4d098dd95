/*
 * Sets the repository field of a SubscriptionAlertFilterViewModel by direct assignment, so the
 * field must be visible within this package.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class AlertMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(SubscriptionAlertFilterViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
