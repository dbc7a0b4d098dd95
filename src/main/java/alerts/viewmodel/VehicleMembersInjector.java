/*
 * Sets the repository field of a SubscriptionResponseViewModel by plain assignment, replacing any
 * repository the field already held.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class VehicleMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(SubscriptionResponseViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
