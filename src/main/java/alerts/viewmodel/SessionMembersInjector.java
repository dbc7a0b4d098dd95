/*
 * Assigns the alertsRepository field of an AlertsDateRangeViewModel directly, with no check on the
 * value passed in.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;

public final class SessionMembersInjector {

    public static void injectAlertsRepository(AlertsDateRangeViewModel instance, AlertsRepository alertsRepository) {
        instance.alertsRepository = alertsRepository;
    }
}
