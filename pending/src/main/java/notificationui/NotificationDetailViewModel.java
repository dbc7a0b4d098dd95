package notificationui;

public class NotificationDetailViewModel {
  @javax.inject.Inject
  public dagger.Lazy<app.notifications2.NotificationRepository> notificationRepository;

}
