package alerts.viewmodel;

import app.notification.fcm.FcmHttpService;
import ls.InstanceInjector;
import ls.LazyHolder;
import alertsdata.AlertsRepository;
import st.TaskDispatcher;

/**
 * Fills three fields of CreateSubscriptionViewModel by plain assignment, so each field must stay
 * visible within this package.
 */
public final class ReportMembersInjector implements InstanceInjector<CreateSubscriptionViewModel> {

    public static void injectAlertsRepository(CreateSubscriptionViewModel instance, AlertsRepository alertsRepository) {
        instance.alertsRepository = alertsRepository;
    }

    /**
     * Stores the holder itself rather than a service, so the service is only obtained when the
     * view model asks the holder for it.
     */
    public static void injectFcmHttpServiceProvider(CreateSubscriptionViewModel instance, LazyHolder<FcmHttpService> fcmHttpServiceProvider) {
        instance.fcmHttpServiceProvider = fcmHttpServiceProvider;
    }

    public static void injectDefaultDispatcher(CreateSubscriptionViewModel instance, TaskDispatcher defaultDispatcher) {
        instance.defaultDispatcher = defaultDispatcher;
    }
}
