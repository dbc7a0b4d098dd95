package alerts.viewmodel;

import ls.InstanceInjector;
import alertsdata.AlertsRepository;

public final class VehicleMembersInjector implements InstanceInjector<SubscriptionResponseViewModel> {

    /**
     * Assigns the repository directly onto the view model, so that field must not be private.
     */
    public static void injectAlertsAndSubscriptionRepository(SubscriptionResponseViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
