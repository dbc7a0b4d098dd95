/*
 * A holder of three public @Inject fields: a lazy preference store, a dashboard HTTP service and a
 * coroutine dispatcher.
 */
package restriction;

public class UserRestrictionViewModel {
  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

  @javax.inject.Inject
  public dashboard.http.DashboardHttpService userRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

}
