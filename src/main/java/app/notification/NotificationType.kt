/*
 * Maps notification channels to the integer codes used as Notification kind.
 */
package app.notification

enum class NotificationType(val enumValue: Int) {
    PUSH_NOTIFICATION(1),
    SMS(2),
    EMAIL(3),
    WEB_NOTIFICATION_USER(4)
}
