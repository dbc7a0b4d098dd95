/*
 * Writes the three injected fields of an AnnouncementListViewModel, one per static method. The
 * preference store is passed as dagger.Lazy, so it is not created here; the DashboardHttpService
 * goes into the field named userRepository.
 */
package announcements;

public final class AnnouncementListViewModel_MembersInjector {
  private AnnouncementListViewModel_MembersInjector() {
  }

  public static void injectPreferenceStore(announcements.AnnouncementListViewModel instance, dagger.Lazy<preferences.PreferenceStore> value) {
    instance.preferenceStore = value;
  }

  public static void injectUserRepository(announcements.AnnouncementListViewModel instance, dashboard.http.DashboardHttpService value) {
    instance.userRepository = value;
  }

  public static void injectIoDispatcher(announcements.AnnouncementListViewModel instance, kotlinx.coroutines.CoroutineDispatcher value) {
    instance.ioDispatcher = value;
  }
}
