/*
 * The dagger.Lazy defers creating the FCMHttpApiService until its first get().
 */
package notificationui;

public class NotificationDetailViewModel {
  @javax.inject.Inject
  public dagger.Lazy<com.ixlevio.notification.http.FCMHttpApiService> notificationRepository;

}
