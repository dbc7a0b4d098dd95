package alerts.viewmodel;

import ls.InstanceInjector;
import alertsdata.AlertsRepository;
import st.TaskDispatcher;

/**
 * Sets the two fields of AlertDetailBottomSheetViewModel directly, so both fields must stay
 * non-private and in this package.
 */
public final class ConfigMembersInjector implements InstanceInjector<AlertDetailBottomSheetViewModel> {

    public static void injectAlertsAndSubscriptionRepository(AlertDetailBottomSheetViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }

    public static void injectDefaultDispatcher(AlertDetailBottomSheetViewModel instance, TaskDispatcher defaultDispatcher) {
        instance.defaultDispatcher = defaultDispatcher;
    }
}
