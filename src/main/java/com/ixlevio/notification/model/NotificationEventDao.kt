package com.ixlevio.notification.model

/**
 * Room access to notification_events (NotificationEventDao_Impl): pushes are recorded here and
 * uploaded, then cleared.
 */
interface NotificationEventDao {
    fun getAll(): List<NotificationEvent>

    fun insertAll(vararg events: NotificationEvent)

    fun deleteAll()
}
