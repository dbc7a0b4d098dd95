/*
 * Sets two fields of an AlertDetailBottomSheetViewModel, its repository and its default coroutine
 * dispatcher, each by direct assignment. The two methods write separate fields, so they can run in
 * either order, and neither checks its argument for null.
 */
package alerts.viewmodel;

import alertsdata.AlertsRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ConfigMembersInjector {

    public static void injectAlertsAndSubscriptionRepository(AlertDetailBottomSheetViewModel instance, AlertsRepository alertsAndSubscriptionRepository) {
        instance.alertsAndSubscriptionRepository = alertsAndSubscriptionRepository;
    }

    public static void injectDefaultDispatcher(AlertDetailBottomSheetViewModel instance, CoroutineDispatcher defaultDispatcher) {
        instance.defaultDispatcher = defaultDispatcher;
    }
}
