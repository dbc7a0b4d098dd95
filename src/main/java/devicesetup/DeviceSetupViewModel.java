/*
 * Field-injects an app.events2.UserRepository named regionRepository, a coroutine dispatcher and a
 * PreferenceStore behind dagger.Lazy.
 */
package devicesetup;

public class DeviceSetupViewModel {
  @javax.inject.Inject
  public app.events2.UserRepository regionRepository;

  @javax.inject.Inject
  public kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

  @javax.inject.Inject
  public dagger.Lazy<preferences.PreferenceStore> preferenceStore;

}
