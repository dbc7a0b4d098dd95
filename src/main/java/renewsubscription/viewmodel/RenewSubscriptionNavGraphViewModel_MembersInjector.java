/*
 * Holds two static setters that store a renewal repository and a preference store provider in
 * RenewSubscriptionNavGraphViewModel's fields. The private constructor allows no instances.
 */
package renewsubscription.viewmodel;

public final class RenewSubscriptionNavGraphViewModel_MembersInjector {
  private RenewSubscriptionNavGraphViewModel_MembersInjector() {
  }

  public static void injectRenewSubscriptionRepository(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance, app.renewsubscription.repository.RenewSubscriptionRepository value) {
    instance.renewSubscriptionRepository = value;
  }

  /**
   * This stores a javax.inject.Provider, not a store. Each get() asks the binding again, so
   * whether it returns the same instance depends on that binding's scope.
   */
  public static void injectSharedPrefDeleting(renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel instance, javax.inject.Provider<preferences.PreferenceStore> value) {
    instance.sharedPrefDeleting = value;
  }
}
