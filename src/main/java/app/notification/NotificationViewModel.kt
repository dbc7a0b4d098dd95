/*
 * Builds a web-notification setting for the current user from stored preferences, once the
 * preference store is injected.
 */
package app.notification

import androidx.lifecycle.ViewModel
import app.di2.AppComponent
import javax.inject.Inject
import dagger.Lazy
import preferences.PreferenceStore

class NotificationViewModel : ViewModel() {
    @Inject
    lateinit var sharedPref: Lazy<PreferenceStore>

    var selectAll = false
    var notifications: ArrayList<Notification>? = null


    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Uses the stored user_id as the value, or 0 when it is absent, with sound disabled.
     */
    fun buildWebUserNotification(): Notification {

        return Notification(
            kind = NotificationType.WEB_NOTIFICATION_USER.enumValue,
            value = (sharedPref.get().getInt("user_id", 0)).toString(),
            enableWebNotificationSound = false
        )
    }

}
