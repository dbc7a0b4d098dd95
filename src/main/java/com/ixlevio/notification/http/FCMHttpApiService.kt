/*
 * Wraps the ApiService calls behind push notifications: registering and deleting the device,
 * fetching and saving alert sounds, and sending notification events. The suspend methods turn
 * Retrofit responses into Result values: Success with the body, ServerFailure with the error body,
 * or RandomFailure with a message resource. The callback methods enqueue calls and act only when a
 * response is delivered, saving the FCM timestamp after registration or calling the caller's
 * callback after events are sent. Two PrefsStore instances hold the state: the FCM timestamp and
 * the last location use one, and the events timestamp uses the default instance. context must be
 * set before registerFcmToken is called.
 */
package com.ixlevio.notification.http

import android.content.Context
import android.os.Build
import api.ApiService
import app.common.DeviceUtils
import app.network.NetworkUtils
import app.network.Result
import com.ixlevio.R
import com.ixlevio.consentAgreement.model.BasicSuccessResponse
import com.ixlevio.notification.model.NotificationEventDTO
import com.ixlevio.notification.model.NotificationSoundListResponseDataModel
import com.ixlevio.notification.model.NotificationSoundRequestDataModel
import com.ixlevio.notification.model.NotificationSoundResponseDataModel
import com.ixlevio.notification.model.RegisterFCMDeviceIdConfig
import common.Callback
import network.response.ApiCallback
import network.response.RetrofitResponse
import okhttp3.ResponseBody
import prefs.PrefsStore
import retrofit2.Call
import retrofit2.Response
import java.util.concurrent.TimeUnit

class FCMHttpApiService(httpApiService: ApiService) {

    /**
     * Stores the FCM timestamp and the last known location; the events timestamp lives in
     * PrefsStore.getDefaultInstance() instead, so each key must stay with its own store.
     */
    private val prefs = PrefsStore.getInstance()
    val apiService: ApiService = httpApiService
    /**
     * registerFcmToken reads this, and an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    fun unregisterDevice() {
        try {
            // execute() runs the call synchronously on the calling thread, and any exception is
            // discarded, so the caller cannot tell whether the call failed.
            apiService.DeleteFCMDevice(DeviceUtils.getDeviceId()).execute()
        } catch (exception: Exception) {

        }

    }

    /**
     * A null response gives RandomFailure with the generic error, a success with a null body gives
     * RandomFailure with no message, a non-success gives ServerFailure, and any thrown exception
     * gives the no-internet failure.
     */
    suspend fun getAlertNotificationSound(fileName: String?): Result<NotificationSoundResponseDataModel> {
        return try {
            val response = apiService.fetchNotificationSound(fileName)
            if (response != null) {
                if (response.isSuccessful) {
                    response.body()?.let { Result.Success(it) }
                        ?: Result.RandomFailure()
                } else {
                    Result.ServerFailure(response.errorBody())
                }
            } else {
                Result.RandomFailure(R.string.error_something_went_wrong)
            }
        } catch (e: Exception) {
            Result.RandomFailure(R.string.no_internet)
        }
    }

    // Returns null when the call gives no response at all
    suspend fun getNotificationSoundsList(): Result<NotificationSoundListResponseDataModel>? {
        return try {
            val response = apiService.downloadNotificationSounds()
            response?.let { response ->
                when {
                    // A successful response with a null body becomes RandomFailure with no
                    // message, and a non-success response becomes ServerFailure with its error
                    // body.
                    response.isSuccessful -> response.body()?.let { responseBody ->
                        Result.Success(responseBody)
                    } ?: Result.RandomFailure()
                    else -> Result.ServerFailure(response.errorBody())
                }
            }
        } catch (e: Exception) {
            // Every exception maps to the no-internet message, whatever its cause.
            Result.RandomFailure(R.string.no_internet)
        }
    }

    // True while the notification events were sent less than 12 hours ago
    val isEventsUpdateDue: Boolean
        get() = System.currentTimeMillis() - PrefsStore.getDefaultInstance().getLong("notification_events_update_timestamp", 0) < TimeUnit.HOURS.toMillis(12)

    // True while the FCM device was registered less than a day ago
    val isFcmUpdateDue: Boolean
        get() = System.currentTimeMillis() - prefs.getLong("last_fcm_update_timestamp", 0) < TimeUnit.DAYS.toMillis(1)

    fun registerDeviceToken(registerFCMDeviceIdConfig: RegisterFCMDeviceIdConfig) {
        apiService.RegisterFCMDevice(registerFCMDeviceIdConfig).enqueue(object : ApiCallback<ResponseBody?>() {
            override fun deliverResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // A failure leaves the previous timestamp in place; a save at time T keeps
                // isFcmUpdateDue true until T + 86,400,000 ms.
                saveFcmUpdateTimestamp(System.currentTimeMillis())

            }

            override fun deliverFailure(call: Call<ResponseBody?>, t: Throwable) {

            }
        })

    }

    suspend fun saveAlertSound(alertKind: String?, soundName: String?): Result<BasicSuccessResponse> {
        // Response and error mapping is left to RetrofitResponse.makeApiCall.
        return RetrofitResponse.makeApiCall {
            apiService.saveSelectedNotificationSound(NotificationSoundRequestDataModel(alertKind, soundName))
        }
    }

    fun sendNotificationEvents(callback: Callback, notificationEventDTO: NotificationEventDTO) {
        // With no events, no request is made and the callback is never called.
        if (notificationEventDTO.notificationEvents.isNotEmpty()) {
            apiService.TrackNotification(notificationEventDTO).enqueue(object : ApiCallback<ResponseBody?>() {
                override fun deliverResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    callback.onSuccess()

                }

                // A failure does not call the callback, so the caller gets no signal.
                override fun deliverFailure(call: Call<ResponseBody?>, t: Throwable) {

                }
            })
        }

    }

    fun registerFcmToken(token: String) {
        val macAddress = DeviceUtils.getDeviceId()
        val androidVersion = DeviceUtils.getVersionCode().toString()
        val osVersion = Build.VERSION.SDK_INT.toString()
        RegisterFCMDeviceIdConfig().apply {
            this.androidVersion = androidVersion
            deviceToken = token
            this.macAddress = macAddress
            this.osVersion = osVersion
            brand = DeviceUtils.getBrand()
            product = DeviceUtils.getProduct()
            model = DeviceUtils.getModel()
            // Joins the width and the real height with "X", so a 1080 by 2340 screen gives
            // "1080X2340".
            screenSize = "${DeviceUtils.getScreenWidth()}X${DeviceUtils.getRealScreenHeight(context)}"
            manufacturer = DeviceUtils.getManufacturer()
            // Stays null when no location has been stored.
            location = prefs.getString("last_known_location", null)
            networkProvider = NetworkUtils.getNetworkProvider(context)
            networkType = NetworkUtils.getNetworkType(context)
            // Called last inside apply, so the config is sent only after every field is set.
            registerDeviceToken(this)
        }

    }

    fun saveFcmUpdateTimestamp(time: Long) {
        prefs.putLong("last_fcm_update_timestamp", time)
    }

    fun saveEventsUpdateTimestamp(time: Long) {
        // isEventsUpdateDue reads this key; a save at time T keeps it true until T + 43,200,000
        // ms.
        PrefsStore.getDefaultInstance().putLong("notification_events_update_timestamp", time)
    }

    companion object
}
