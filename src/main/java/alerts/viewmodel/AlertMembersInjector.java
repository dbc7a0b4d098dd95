package alerts.viewmodel;

import ls.InstanceInjector;
import alertsdata.AlertsRepository;

public final class AlertMembersInjector implements InstanceInjector<SubscriptionAlertFilterViewModel> {

    /**
     * Writes the repository straight into the view model, which needs a package-visible field to
     * accept it.
     */
    public static void injectAlertsAndSubscriptionRepository(SubscriptionAlertFilterViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }
}
