package app.notification

import android.os.Bundle

/**
 * Contract a notification screen implements; hasNotifications and getExtras default to false and
 * null.
 */
interface NotificationHost {
    fun getUrl(): String?
    fun isWebEnabled(): Boolean
    fun getSoundFlag(): Boolean?
    fun getNotifications(): ArrayList<Notification>?
    fun hasNotifications(): Boolean = false
    fun isLoading(): Boolean
    fun setRefreshing(refreshing: Boolean)
    fun getMessage(): String?
    fun setNotifications(notifications: ArrayList<Notification>)
    fun addNotifications(notifications: ArrayList<Notification>)
    fun clearNotifications()
    fun getExtras(): Bundle? =null
}
