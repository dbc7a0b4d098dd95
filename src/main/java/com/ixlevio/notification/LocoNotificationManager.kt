/*
 * Builds and posts the app's system notifications and, while the app is in the foreground, turns
 * vehicle status pushes into an in-app dialog instead. A push goes through showAndLogNotification,
 * then a check of the stored user access schedule, then showPushNotification, which makes the
 * PendingIntent and picks a sound. buildNotification then keeps one notification channel per sound
 * and posts the notification, optionally after Glide loads an image. The last sound name used is
 * kept in a preference store, and this lets the channel be swapped when the sound changes.
 * Download progress notifications use a separate fixed channel.
 */
package com.ixlevio.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.NotificationPendingIntentActivity
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.eventbus.ErrorEvent
import com.ixlevio.notification.model.NotificationSoundUtil
import com.ixlevio.notification.receivers.DeepLinkReceiver
import com.ixlevio.userRestriction.UserRestrictionResponseModel
import app.common.UserUtil
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.PreferenceStore
import extensions.getString
import vehicle.manager.VehicleFragmentDataManager
import java.util.Date

object LocoNotificationManager {

    /**
     * Base id for the alert channels; the real id is this joined with a sound name by
     * getNotificationChannelId, so each sound has its own channel.
     */
    const val CHANNEL_ID = "loco_notification_channel_id"
    const val KEY_PENDING_DEEPLINK = "pending_deeplink"
    const val CHANNEL_NAME = "Important Updates and Alerts"
    private const val CHANNEL_DESCRIPTION =
        "This channel is used to send Important Updates and Alerts"

    /**
     * Single fixed channel for download progress, created on demand by
     * buildDownloadProcessNotification.
     */
    const val DOWNLOAD_CHANNEL_ID = "loco_download_notification_channel_id"
    private const val DOWNLOAD_CHANNEL_NAME = "Important Downloads"
    private const val DOWNLOAD_CHANNEL_DESCRIPTION =
        "This channel is used to notify download progress"

    /**
     * The push type codes are plain lazy Ints rather than const values, so the when in
     * showMobilizationStatusFullScreenNotification compares them by equality at run time.
     */
    private val NOTIF_TYPE_RECENT_REPORTS_SUCCESS by lazy { 95 }
    private val NOTIF_TYPE_RECENT_REPORTS_FAILURE by lazy { 96 }

    private val NOTIF_TYPE_MOBILIZATION_SUCCESS by lazy { 141 }
    private val NOTIF_TYPE_IMMOBILIZATION_SUCCESS by lazy { 143 }
    private val NOTIF_TYPE_MOBILIZATION_FAILURE by lazy { 142 }
    private val NOTIF_TYPE_IMMOBILIZATION_FAILURE by lazy { 144 }

    val NOTIF_TYPE_CHARGING_ON_REQUEST_SUCCESS by lazy { 170 }
    val NOTIF_TYPE_CHARGING_ON_REQUEST_FAILED by lazy { 171 }
    val NOTIF_TYPE_CHARGING_OFF_REQUEST_SUCCESS by lazy { 172 }
    val NOTIF_TYPE_CHARGING_OFF_REQUEST_FAILED by lazy { 173 }
    val NOTIF_TYPE_DISCHARGING_ON_REQUEST_SUCCESS by lazy { 174 }
    val NOTIF_TYPE_DISCHARGING_ON_REQUEST_FAILED by lazy { 175 }
    val NOTIF_TYPE_DISCHARGING_OFF_REQUEST_SUCCESS by lazy { 176 }
    val NOTIF_TYPE_DISCHARGING_OFF_REQUEST_FAILED by lazy { 177 }


    val CHARGING_ON_REQUEST_IN_PROGRESS by lazy { 1177 }
    val CHARGING_OFF_REQUEST_IN_PROGRESS by lazy { 1178 }
    val DISCHARGING_ON_REQUEST_IN_PROGRESS by lazy { 1179 }
    val DISCHARGING_OFF_REQUEST_IN_PROGRESS by lazy { 1180 }


    /**
     * Takes a nullable type so raw push fields can be passed directly; null matches no constant
     * and yields false.
     */
    fun isRecentReportNotification(type: Int?): Boolean =
        type == NOTIF_TYPE_RECENT_REPORTS_SUCCESS || type == NOTIF_TYPE_RECENT_REPORTS_FAILURE

    /**
     * True only for the eight charging and discharging success or failure codes (170 to 177), not
     * for the in-progress codes 1177 to 1180.
     */
    fun isBmsStatusNotification(type: Int?): Boolean =

        type == NOTIF_TYPE_CHARGING_ON_REQUEST_SUCCESS
                || type == NOTIF_TYPE_CHARGING_ON_REQUEST_FAILED
                || type == NOTIF_TYPE_CHARGING_OFF_REQUEST_SUCCESS
                || type == NOTIF_TYPE_CHARGING_OFF_REQUEST_FAILED
                || type == NOTIF_TYPE_DISCHARGING_ON_REQUEST_SUCCESS
                || type == NOTIF_TYPE_DISCHARGING_ON_REQUEST_FAILED
                || type == NOTIF_TYPE_DISCHARGING_OFF_REQUEST_SUCCESS
                || type == NOTIF_TYPE_DISCHARGING_OFF_REQUEST_FAILED

    /**
     * Covers the four mobilization and immobilization codes (141 to 144); these are the only types
     * for which the dialog sets executeSpecialVehicleProcess to true.
     */
    fun isMobilizationStatusNotification(type: Int?): Boolean =
        type == NOTIF_TYPE_MOBILIZATION_FAILURE
                || type == NOTIF_TYPE_MOBILIZATION_SUCCESS
                || type == NOTIF_TYPE_IMMOBILIZATION_FAILURE
                || type == NOTIF_TYPE_IMMOBILIZATION_SUCCESS

    /**
     * Holds the sound name of the channel currently in use, which buildNotification reads and
     * recreateChannel writes.
     */
    private val nonDeletingSharedPref by lazy {
        PreferenceStore("MyPrefsForNonDeletingPrefs", LocoApplication.instance, Gson())
    }

    /**
     * Holds the user restriction JSON read before each push is shown.
     */
    private val deletingSharedPref by lazy {
        PreferenceStore("MyPrefs", LocoApplication.instance, Gson())
    }


    /**
     * Only an access schedule whose isAccessible is explicitly false suppresses the push. A
     * missing or unparseable record, a null schedule or a null flag all let the notification
     * through.
     */
    private fun checkForUserAccessAndShowPushNotification(
        notification: LocoPushNotification,
        notificationDetailData: NotificationDetailData
    ) {
        // The stored value is JSON text; a parse error is caught below and treated like having no
        // restriction at all.
        val userRestriction = deletingSharedPref.getStringValue("user_restriction_access_control", "")
        val userRestrictionResponse: UserRestrictionResponseModel? =
            try {
                deletingSharedPref.gson.fromJson(
                    userRestriction,
                    UserRestrictionResponseModel::class.java
                )
            } catch (exception: Exception) {
                null
            }
        if (userRestrictionResponse == null) {
            showPushNotification(notification, notificationDetailData )
        } else {
            if (userRestrictionResponse.accessSchedule?.isAccessible != false) {
                showPushNotification(notification, notificationDetailData)
            }
        }
    }

    /**
     * On Android O and above a channel's sound cannot be changed by the app after creation, so
     * each sound gets its own channel id. A null name maps to the "default" channel.
     */
    private fun createNotificationChannel(
        soundName: String? = null
    ) {
        val nonNullSound = soundName ?: "default"
        // Channels exist only from API 26; below that the sound set on the builder is used
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(
                getNotificationChannelId(nonNullSound),
                CHANNEL_NAME,
                importance
            ).apply {
                description = CHANNEL_DESCRIPTION
                setSound(
                    NotificationSoundUtil.getSoundUriByName(nonNullSound),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT
                )
            }
            // Creating a channel whose id already exists does not change its sound, so repeated
            // calls from getNotificationManager are harmless.
            NotificationManagerCompat.from(LocoApplication.instance)
                .createNotificationChannel(mChannel)
        }
    }

    private fun deleteNotificationChannel(channelId: String) {
        NotificationManagerCompat.from(LocoApplication.instance)
            .deleteNotificationChannel(channelId)
    }

    private val notificationIcon: Int
        get() = R.drawable.ic_fp_notif

    /**
     * Joins CHANNEL_ID and the sound name through a formatted string resource. buildNotification
     * and recreateChannel must pass the same name so that the ids they produce match.
     */
    private fun getNotificationChannelId(soundName: String?) =
        getString(R.string.str_underscore_str).format(
            CHANNEL_ID,
            soundName
        )

    /**
     * The notification id is used as the request code, so each posted notification gets its own
     * PendingIntent, and FLAG_CANCEL_CURRENT cannot replace the intent of an earlier notification.
     */
    private fun getPendingIntentForNotification(
        notification: LocoPushNotification,
        notificationId: Int,
        data: NotificationDetailData
    ): PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Intent(LocoApplication.instance, NotificationPendingIntentActivity::class.java)
                .apply {
                    putExtra("deeplink", notification.page)
                    putExtra("title", data.title)
                    putExtra("notification_id", notification.id)
                }.let {
                    PendingIntent.getActivity(
                        LocoApplication.instance,
                        notificationId,
                        it,
                        getPendingIntentType()
                    )
                }
        } else {
            Intent(LocoApplication.instance, DeepLinkReceiver::class.java)
                .apply {
                    putExtra("deeplink", notification.page)
                    putExtra("title", data.title)
                    putExtra("notification_id", notification.id)
                }.let {
                    PendingIntent.getBroadcast(
                        LocoApplication.instance,
                        notificationId,
                        it,
                        getPendingIntentType()
                    )
                }
        }

    /**
     * The new name is stored first so the next buildNotification compares against it. The old
     * channel is then deleted and the new one created. For example, going from "default" to "bell"
     * stores "bell", deletes the channel built from "default" and creates the one built from
     * "bell".
     */
    private fun recreateChannel(oldSoundName: String, currentSound: String?) {
        nonDeletingSharedPref.putString("notification_sound_name", currentSound)
        deleteNotificationChannel(getNotificationChannelId(oldSoundName))
        createNotificationChannel(currentSound)
    }

    private fun showPushNotification(
        notification: LocoPushNotification,
        data: NotificationDetailData
    ) {
        // toInt keeps only the low 32 bits of the millisecond clock, so the id may be negative.
        // Two pushes within the same millisecond share an id, and the later one replaces the
        // earlier.
        val notificationId = (System.currentTimeMillis()).toInt()

        val pendingIntent =
            getPendingIntentForNotification(
                notification,
                notificationId,
                data
            )
        val title = data.title
        val bodyDescription = data.bodyDescription
        val imageUrl = data.imageUrl

        // With alert sounds enabled, the push's own sound is formatted and used, or null if the
        // push names none; with them disabled the name is always "default".
        val soundName =
            when {
                UserUtil.isAlertSoundEnabled() ->
                    notification.soundName?.let { NotificationSoundUtil.getFormattedSoundName(it) }

                else -> "default"
            }

        buildNotification(
            pendingIntent,
            title,
            bodyDescription,
            notificationId,
            imageUrl,
            soundName
        )
    }


    /**
     * FLAG_IMMUTABLE exists from API 23, but it is added here only above M, that is from API 24.
     * Both branches combine cancel-current and update-current.
     */
    private fun getPendingIntentType(): Int {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Builds a plain channel with no sound override; it is called only inside an API 26+ check,
     * because NotificationChannel does not exist below that.
     */
    private fun getChannel(
        importance: Int,
        channelId: String,
        channelName: String,
        channelDescription: String
    ) = NotificationChannel(channelId, channelName, importance)
        .apply {
            description = channelDescription
        }

    /**
     * Shows an indeterminate progress bar (max 0, progress 0, indeterminate true) with vibration.
     * The built Notification is returned so the caller can reuse it or repost under the same id.
     */
    fun buildDownloadProcessNotification(
        title: String,
        notificationId: Int
    ): Notification {
        val builder = NotificationCompat.Builder(
            LocoApplication.instance,
            DOWNLOAD_CHANNEL_ID
        )
            .setProgress(0, 0, true)
            .setContentTitle(title)
            .setSmallIcon(notificationIcon)
            .setDefaults(Notification.DEFAULT_VIBRATE)

        val notification = builder.build()

        // The download channel is created before notify, because on API 26+ a notification posted
        // to a missing channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().createNotificationChannel(
                getChannel(
                    NotificationManager.IMPORTANCE_HIGH,
                    DOWNLOAD_CHANNEL_ID,
                    DOWNLOAD_CHANNEL_NAME,
                    DOWNLOAD_CHANNEL_DESCRIPTION
                )
            )
        }

        getNotificationManager().notify(notificationId, notification)

        return notification
    }


    /**
     * Public entry point for push display; all access filtering happens in
     * checkForUserAccessAndShowPushNotification.
     */
    fun showAndLogNotification(
        notification: LocoPushNotification, notificationDetailData: NotificationDetailData
    ) {
        checkForUserAccessAndShowPushNotification(notification, notificationDetailData)
    }

    /**
     * In the foreground the status becomes an in-app dialog, and an ErrorEvent tagged
     * "UPDATE_BMS_STATUS" carries the type to EventBus subscribers. In the background it falls
     * back to a regular system notification.
     */
    fun showBmsStatusBottomSheet(notif: LocoPushNotification,
                                 notificationDetailData: NotificationDetailData
    ){
        if (LocoApplication.instance.inForeground) {
            showMobilizationStatusFullScreenNotification(notif.type, notif.vehicleId)
            EventBus.getDefault().post(ErrorEvent("UPDATE_BMS_STATUS",notif.type))
        } else {
            showAndLogNotification(notif, notificationDetailData)
        }
    }
    /**
     * Synchronized on the object so concurrent pushes build and open their dialogs one at a time;
     * nothing is done if the app is not in the foreground.
     */
    fun showMobilizationStatusFullScreenNotification(type: Int?, vehicleId: Long?) {
        synchronized(this){

            if (LocoApplication.instance.inForeground) {
                // The vehicle number fills the placeholder in each description string.
                val vehicleNo = VehicleFragmentDataManager.getInstance().getVehicleNumberById(vehicleId)
                var title : String
                var description : String
                var status : String? = null
                var executeSpecialVehicleProcess: Boolean
                // Each known type sets a status of "success" or "failure", a title and a
                // description. For example, type 143 gives "success", the immobilize_success title
                // and the immobilize_success_dialog_desc text with the vehicle number. Only the
                // four mobilization types set executeSpecialVehicleProcess to true.
                when (type) {
                    NOTIF_TYPE_IMMOBILIZATION_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.immobilize_success)
                        description = String.format(
                            getString(R.string.immobilize_success_dialog_desc),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = true
                    }
                    NOTIF_TYPE_MOBILIZATION_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.mobilize_success)
                        description = String.format(
                            getString(R.string.mobilize_success_dialog_desc),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = true

                    }
                    NOTIF_TYPE_MOBILIZATION_FAILURE -> {
                        status = "failure"
                        title = getString(R.string.mobilize_failed)
                        description = String.format(
                            getString(R.string.mobilize_failure_dialog_desc),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = true

                    }
                    NOTIF_TYPE_IMMOBILIZATION_FAILURE -> {
                        status = "failure"
                        title = getString(R.string.immobilize_failed)
                        description = String.format(
                            getString(R.string.immobilize_failure_dialog_desc),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = true
                    }
                    NOTIF_TYPE_CHARGING_ON_REQUEST_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.enabled_charging)
                        description = String.format(
                            getString(R.string.charging_of_str_is_enabled),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_CHARGING_ON_REQUEST_FAILED -> {
                        status = "failure"
                        title = getString(R.string.enabling_charging)
                        description = String.format(
                            getString(R.string.enabling_charging_failed),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_CHARGING_OFF_REQUEST_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.restricting_charging)
                        description = String.format(
                            getString(R.string.charging_of_str_is_restricted),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_CHARGING_OFF_REQUEST_FAILED -> {
                        status = "failure"
                        title = getString(R.string.restricting_charging)
                        description = String.format(
                            getString(R.string.restricting_charging_failed),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_DISCHARGING_ON_REQUEST_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.enabling_discharging)
                        description = String.format(
                            getString(R.string.discharging_of_str_is_enabled),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_DISCHARGING_OFF_REQUEST_SUCCESS -> {
                        status = "success"
                        title = getString(R.string.disable_discharging)
                        description = String.format(
                            getString(R.string.discharging_of_str_is_disabled),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_DISCHARGING_ON_REQUEST_FAILED -> {
                        status = "failure"
                        title = getString(R.string.enabling_discharging)
                        description = String.format(
                            getString(R.string.enabling_discharging_failed_description),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false
                    }
                    NOTIF_TYPE_DISCHARGING_OFF_REQUEST_FAILED -> {
                        status = "failure"
                        title = getString(R.string.disable_discharging)
                        description = String.format(
                            getString(R.string.disable_discharging_failed),
                            vehicleNo
                        )
                        executeSpecialVehicleProcess = false

                    }else -> {
                        executeSpecialVehicleProcess = false
                        title = ""
                        description = ""
                        status = null
                    }
                }
                // The dialog is opened from the application context, since this object holds no
                // activity.
                status?.let {
                        IntentNavigator.openMobilizationDialog(
                            LocoApplication.instance.applicationContext,
                            it, title, description, vehicleId, executeSpecialVehicleProcess
                        )
                    }
            // Refreshes the single vehicle's details off the main thread on Dispatchers.Default
            // once the dialog is requested, and only when a vehicle id is present. The scope is
            // created fresh for each call and not kept.
            CoroutineScope(Dispatchers.Default).launch {
                vehicleId?.let {
                    VehicleFragmentDataManager.getInstance().getSingleVehicleDetail(it.toString())
                }
            }
            }
        }

    }


    /**
     * Every call also makes sure the default-sound alert channel exists before the caller posts to
     * it.
     */
    fun getNotificationManager(): NotificationManagerCompat {
        val notificationManager = NotificationManagerCompat.from(LocoApplication.instance)
        createNotificationChannel()
        return notificationManager
    }
    /**
     * The channel is switched before building, so the posted notification targets a channel that
     * plays the wanted sound. The image, if any, is loaded asynchronously, and posting then
     * happens in the Glide callback.
     */
    private fun buildNotification(
        intent: PendingIntent,
        title: String? = "",
        body: String? = "",
        notificationId: Int,
        imageUrl: String?,
        soundName: String?
    ) {
        // The URI is also set on the builder, which is what plays the sound below API 26, where
        // channels do not exist.
        val soundUri = NotificationSoundUtil.getSoundUriByName(soundName)
        val currentSoundName = nonDeletingSharedPref.getString("notification_sound_name", "default") ?: "default"
        // A null soundName never equals the stored name, so it triggers recreateChannel.
        // createNotificationChannel maps null to "default", so with "default" stored the default
        // channel is deleted and then created again.
        if (soundName != currentSoundName) {
            recreateChannel(currentSoundName, soundName)
        }
        // The launcher icon is the large icon until a downloaded image replaces it.
        val bitmap = BitmapFactory.decodeResource(
            LocoApplication.instance.resources,
            R.mipmap.ic_app_launcher
        )
        val notificationBuilder = NotificationCompat.Builder(
            LocoApplication.instance,
            getNotificationChannelId(soundName)
        ).run {
            setSmallIcon(LocoNotificationManager.notificationIcon)
            setLargeIcon(bitmap)
            setWhen(Date().time)
            setContentTitle(title)
            setAutoCancel(true)
            setContentIntent(intent)
            setOngoing(false)
            setColor(ContextCompat.getColor(LocoApplication.instance, R.color.icon_color))
            setShowWhen(true)
            setTicker(body)
            priority = NotificationCompat.PRIORITY_HIGH
            setContentText(body)
            setDefaults(Notification.DEFAULT_VIBRATE)
            setSound(soundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))

        }
        // This builder is the one posted in all three paths below. Its channel id uses "default"
        // for a null sound, which matches the channel createNotificationChannel makes for null.
        val notificationFpBuilder = NotificationCompat.Builder(
            LocoApplication.instance,
            getNotificationChannelId(soundName ?: "default")
        ).run{
            setSmallIcon(LocoNotificationManager.notificationIcon)
            setLargeIcon(bitmap)
            setWhen(Date().time)
            setContentTitle(title)
            setAutoCancel(true)
            setContentIntent(intent)
            setShowWhen(true)
            setTicker(body)
            priority = NotificationCompat.PRIORITY_HIGH
            setContentText(body)
            setDefaults(Notification.DEFAULT_VIBRATE)
            setSound(soundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))

        }

        // The placeholder path stands for a missing image and is shown without a picture
        if (!imageUrl.isNullOrEmpty() && imageUrl != "/images/original/missing.png") {
            // With an image the notification is posted from the Glide callback once the load
            // ends: with the bitmap, or without it when the load fails.
            Glide.with(LocoApplication.instance).asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Runs on the main thread once the bitmap is ready. The picture becomes the
                    // large icon and the expanded BigPicture view, and setting bigLargeIcon to
                    // null hides the large icon while the notification is expanded.
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        notificationBuilder.setLargeIcon(resource)
                        notificationFpBuilder.setLargeIcon(resource)
                        notificationBuilder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?)
                        )
                        notificationFpBuilder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null as Bitmap?)
                        )
                        // Posting under the same notificationId as the other paths means only one
                        // notification appears per push.
                        getNotificationManager().notify(notificationId, notificationFpBuilder.build())
                    }

                    // Nothing holds the bitmap after posting, so there is nothing to release when
                    // Glide clears the load.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // A failed load still posts the notification, keeping the launcher icon and
                    // the BigTextStyle body.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        getNotificationManager().notify(notificationId, notificationFpBuilder.build())
                    }
                })
        } else {
            // Without an image, or with the placeholder path, the notification is posted
            // immediately.
            getNotificationManager().notify(notificationId, notificationFpBuilder.build())
        }
    }
}
