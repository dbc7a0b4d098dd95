/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. For each message with both a data
 * payload and a notification block, it turns the data map into a LocoPushNotification and decides
 * whether and how to show it. It logs delivery, show and not-show analytics events and stores one
 * NotificationEvent row per handled message. On a token refresh it uploads the stored events with
 * the device id and clears them, records an upload timestamp and saves the token. It registers the
 * token with the server only for a logged-in user whose session token is valid. Dependencies are
 * injected in init, before either callback can run.
 */
package com.ixlevio.notification.fcm

import analytics.Analytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.db.AppDatabase
import com.ixlevio.notification.LocoNotificationManager
import com.ixlevio.notification.LocoPushNotification
import com.ixlevio.notification.NotificationDataUtil
import com.ixlevio.notification.NotificationDetailData
import com.ixlevio.notification.model.FailureReasons
import com.ixlevio.notification.model.NotificationEvent
import com.ixlevio.notification.model.NotificationEventDTO
import com.ixlevio.notification.model.NotificationEventDao
import com.ixlevio.notification.model.NotificationStatusEnum
import app.di2.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixlevio.notification.http.FCMHttpApiService
import prefs.PrefsStore
import preferences.PreferenceStore
import app.common.DeviceUtils
import app.common.UserUtil

class LocoFcmListenerService : FirebaseMessagingService() {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var userUtil: UserUtil

    @Inject
    lateinit var fcmHttpApiService: FCMHttpApiService

    /**
     * Assigned only inside onNewToken; onMessageReceived gets its own DAO from AppDatabase instead
     * of using this field.
     */
    var notificationEventDao: NotificationEventDao? = null
    /**
     * Non-deleting preferences hold the latest FCM token under the key "fcm_token".
     */
    val nonDeletingPrefs: PreferenceStore = PrefsStore.getInstanceForNonDeletingPrefs()

    init {
        // Injection runs at construction, so the lateinit fields are set before the messaging
        // service calls onMessageReceived or onNewToken.
        AppComponent.instance().component().inject(this)
    }

    /**
     * Used only for recent-report types. These show a system notification only while the app is
     * not in the foreground; otherwise nothing is shown here.
     */
    private fun showNotificationIfBackground(
        notification: LocoPushNotification,
        data: NotificationDetailData
    ) {
        if (!LocoApplication.isForeground()) {
            LocoNotificationManager.showAndLogNotification(notification, data)
        }
    }

    /**
     * A message without a data map or without a notification block is ignored entirely, with no
     * analytics event and no stored row.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (message.data.isNotEmpty() && message.notification != null) {
            "Message data payload: ${message.data}"
            "Message notification payload: ${message.notification}"
            val dataMap = message.data
            val notificationMap = message.notification
            if (dataMap != null && notificationMap != null) {
                try {
                    // The data map is turned into JSON and then read back into
                    // LocoPushNotification, so map keys bind to fields as they would for a JSON
                    // object; for example, a "page" entry fills pushNotification.page.
                    val data = gson.toJson(dataMap)
                    val pushNotification: LocoPushNotification =
                        gson.fromJson(data, LocoPushNotification::class.java)
                    val notificationDetail = NotificationDetailData(
                        title = notificationMap.title,
                        bodyDescription = notificationMap.body,
                        imageUrl = notificationMap.imageUrl?.toString()
                    )
                    // Every event starts as RECIEVED with no reason. The branches below switch it
                    // to FAILED and set a reason when the notification is not shown.
                    val notificationFailed = NotificationEvent(
                        pushNotification.id,
                        NotificationStatusEnum.RECIEVED.status,
                        null
                    )
                    // Logged for every message that parses, before the login and content checks.
                    Analytics.logEvent(
                        "notification_delivered",
                        NotificationDataUtil.getBundleForNotificationEvent(notificationDetail.title),
                        Analytics.AnalyticsProvider.FIREBASE
                    )
                    // Checks run in this order: login, then title or body, then page. Example: a
                    // logged-in user with title "Alert", a blank body and a null page gets FAILED
                    // with PAGE_IS_BLANK.
                    when {
                        userUtil.isLoggedIn() -> {
                            // A non-blank title or a non-blank body is enough; both must be null
                            // or blank to fail here.
                            if ((!notificationDetail.title.isNullOrBlank()) || (!notificationDetail.bodyDescription.isNullOrBlank())) {
                                when {
                                    pushNotification.page.isNullOrEmpty() -> {
                                        notificationFailed.state = NotificationStatusEnum.FAILED.status
                                        notificationFailed.failure_reason = FailureReasons.PAGE_IS_BLANK.reason
                                    }
                                    else -> {
                                        Analytics.logEvent(
                                            "notification_show",
                                            NotificationDataUtil.getBundleForNotificationEvent(notificationDetail.title),
                                            Analytics.AnalyticsProvider.FIREBASE
                                        )
                                        // The first matching type check wins. Types that match
                                        // none fall through to showAndLogNotification, which runs
                                        // whether or not the app is in the foreground.
                                        if (LocoNotificationManager.isRecentReportNotification(pushNotification.type)) {
                                            showNotificationIfBackground(pushNotification, notificationDetail)
                                        } else if (LocoNotificationManager.isMobilizationStatusNotification(pushNotification.type)) {
                                            LocoNotificationManager.showMobilizationStatusFullScreenNotification(
                                                pushNotification.type,
                                                pushNotification.vehicleId
                                            )
                                        } else if (LocoNotificationManager.isBmsStatusNotification(pushNotification.type)) {
                                            LocoNotificationManager.showBmsStatusBottomSheet(pushNotification, notificationDetail)
                                        } else {
                                            LocoNotificationManager.showAndLogNotification(pushNotification, notificationDetail)
                                        }
                                    }
                                }
                            } else {
                                notificationFailed.state = NotificationStatusEnum.FAILED.status
                                notificationFailed.failure_reason = FailureReasons.TITLE_OR_DECS_IS_NULL.reason
                            }
                        }
                        else -> {
                            notificationFailed.state = NotificationStatusEnum.FAILED.status
                            notificationFailed.failure_reason = FailureReasons.USER_IS_NOT_LOGGED_IN.reason
                        }
                    }
                    // Each message that reaches this point adds one row, whether it was shown or
                    // failed, and it is inserted before the not-show event is logged.
                    AppDatabase.getDatabase(LocoApplication.instance).notificationEventDao()
                        .insertAll(notificationFailed)
                    // A reason is set only in the three FAILED branches, so "notification_notshow"
                    // marks exactly those cases.
                    notificationFailed.failure_reason?.let {
                        Analytics.logEvent(
                            "notification_notshow",
                            NotificationDataUtil.getBundleForNotificationEvent(
                                notificationDetail.title,
                                notificationFailed.failure_reason.toString()
                            ),
                            Analytics.AnalyticsProvider.FIREBASE
                        )
                    }
                } catch (e: Exception) {
                    // Any exception from parsing, analytics or the insert is printed and the
                    // message is dropped; a failure before the insert leaves no row.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The work runs on the IO dispatcher in a fresh scope that is not tied to the service's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            notificationEventDao = AppDatabase.getDatabase(baseContext).notificationEventDao()

            notificationEventDao?.let {
                // The payload carries every stored event together with the device id.
                val eventDTO = NotificationEventDTO(
                    DeviceUtils.getDeviceId(),
                    it.getAll()
                )
                fcmHttpApiService.sendNotificationEvents({ }, eventDTO)
            }

            // Stored events are cleared after they are handed to sendNotificationEvents, and the
            // upload time is then recorded.
            notificationEventDao?.deleteAll()
            fcmHttpApiService.saveEventsUpdateTimestamp(System.currentTimeMillis())

            // The token is saved before the login check, so it is kept even when it is not
            // registered now.
            nonDeletingPrefs.putString("fcm_token", token)
            if (userUtil.isLoggedIn()) {
                val isTokenRegistered = UserUtil.isTokenValid()

                if (isTokenRegistered) {
                    // Registration happens only for a logged-in user whose session holds an auth token,
                    // and with a non-empty token.
                    if (token.isNotEmpty()) {
                        fcmHttpApiService.registerFcmToken(token)
                    }
                }
            }
        }
    }

    companion object
}
