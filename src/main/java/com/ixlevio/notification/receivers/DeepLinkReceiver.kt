/*
 * Handles a tap on a notification broadcast. When the intent carries a notification id, it stores
 * an OPENED event for that id in the local database on a background coroutine. It then logs a
 * click event with the notification title to Firebase and routes the deep link by login state. A
 * logged-in user's link goes straight to the navigator. Otherwise the link is kept in preferences
 * and the splash screen opens with a cleared task.
 */
package com.ixlevio.notification.receivers

import analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import analytics.AuthManager
import app.di2.AppComponent
import app.format.DialogLabels
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.db.AppDatabase
import com.ixlevio.notification.NotificationDataUtil
import com.ixlevio.notification.model.NotificationEvent
import com.ixlevio.notification.model.NotificationStatusEnum
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.IntentNavigator
import prefs.PrefsStore

class DeepLinkReceiver : BroadcastReceiver() {

    @Inject
    lateinit var activityNavigator: IntentNavigator


    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // -1 is both the default for a missing extra and the marker for "no id", so no event
            // is written then.
            val notificationId = intent.getIntExtra("notification_id", -1)
            if (notificationId != -1 && context != null) {
                // The insert runs in a coroutine that is not tied to the receiver, so onReceive
                // returns before the write finishes.
                GlobalScope.launch {
                    val notificationEvent =
                        NotificationEvent(
                            notificationId,
                            NotificationStatusEnum.OPENED.status,
                            null
                        )
                    AppDatabase.getDatabase(context).notificationEventDao()
                        .insertAll(notificationEvent)
                }

            }
        }
        // A null intent or a missing title falls back to the unknown label, so the click is still
        // logged.
        val title = intent?.getStringExtra("title")
            ?: DialogLabels.unknownLabel
        Analytics.logEvent(
            "notification_clicked",
            NotificationDataUtil.getBundleForNotificationEvent(title),
            Analytics.AnalyticsProvider.FIREBASE
        )
        // Injection has to come before the activityNavigator calls below, because reading the
        // lateinit field earlier would throw.
        AppComponent.getInstance().getComponent().inject(this)
        // This may be null and is passed on unchanged in both branches.
        val deeplinkUrl = intent?.getStringExtra(DEEPLINK_EXTRA)
        if (AuthManager.instance.isLoggedIn()) {
            activityNavigator.showToast(
                context,
                deeplinkUrl
            )
        } else {
            // Keep the deeplink so it can be opened after the app has started
            PrefsStore.getInstance().putString("pending_deeplink", deeplinkUrl)
            activityNavigator.openSplashClearTask(context)
        }
    }

    companion object {
        private const val DEEPLINK_EXTRA = "deeplink"
    }
}
