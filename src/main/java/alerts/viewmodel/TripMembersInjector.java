/*
 * Assigns the alertsAndSubsRepository field of a SubscriptionFilterViewModel directly; the
 * repository is stored exactly as given.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class TripMembersInjector {

    public static void injectAlertsAndSubsRepository(SubscriptionFilterViewModel instance, AlertsRepository alertsAndSubsRepository) {
        instance.alertsAndSubsRepository = alertsAndSubsRepository;
    }
}
