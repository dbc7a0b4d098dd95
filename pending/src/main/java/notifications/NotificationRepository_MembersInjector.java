package notifications;

public final class NotificationRepository_MembersInjector {
  private NotificationRepository_MembersInjector() {
  }

}
