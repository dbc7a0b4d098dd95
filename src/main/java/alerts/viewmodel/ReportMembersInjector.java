/*
 * Sets three fields of a CreateSubscriptionViewModel: the alerts repository, a dagger Lazy
 * wrapping the FCM HTTP service, and the default coroutine dispatcher. Each method is a single
 * assignment, independent of the others.
 */
package alerts.viewmodel;

import com.ixlevio.notification.http.FCMHttpApiService;
import dagger.Lazy;
import alertsdata.AlertsRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ReportMembersInjector {

    public static void injectAlertsRepository(CreateSubscriptionViewModel instance, AlertsRepository alertsRepository) {
        instance.alertsRepository = alertsRepository;
    }

    /**
     * Storing the Lazy rather than the service defers creating the service until the view model
     * first calls get() on it.
     */
    public static void injectFcmHttpServiceProvider(CreateSubscriptionViewModel instance, Lazy<FCMHttpApiService> fcmHttpServiceProvider) {
        instance.fcmHttpServiceProvider = fcmHttpServiceProvider;
    }

    public static void injectDefaultDispatcher(CreateSubscriptionViewModel instance, CoroutineDispatcher defaultDispatcher) {
        instance.defaultDispatcher = defaultDispatcher;
    }
}
