/*
 * Assigns the repository field of an AlertsAndSubscriptionViewModel directly, storing whatever
 * reference is passed in, null included.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class ScreenMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(AlertsAndSubscriptionViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
