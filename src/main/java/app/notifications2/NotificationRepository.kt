/*
 * Turns two ApiService calls into Result values by running them through
 * RetrofitResponse.makeApiCall. Callers branch on Result.Success instead of handling raw
 * responses. The list call adds the device id in front of the paging, filter and vehicle
 * arguments.
 */
package app.notifications2

import api.ApiService
import app.common.DeviceUtils
import app.network.Result
import com.ixlevio.notificationCentre.model.NotificationFilterResponse
import com.ixlevio.notificationCentre.model.NotificationResponse
import network.response.RetrofitResponse

class NotificationRepository(
    val httpApiService: ApiService

) {
    suspend fun getNotificationFilters(): Result<NotificationFilterResponse> {
        return RetrofitResponse.makeApiCall(
            { httpApiService.getNotificationFilters() })
    }

    /**
     * pageSize is the number of notifications wanted from startIndex on.
     */
    suspend fun getNotificationsList(
        startIndex: Int,
        pageSize: Int,
        filterKey: String,
        entityIds: List<Long?>
    ): Result<NotificationResponse> {

        // Arguments go in this order: device id, start index, count, filter key, then the entity
        // ids unchanged, null entries included.
        return RetrofitResponse.makeApiCall({
            httpApiService.getNotifications(
                DeviceUtils.getDeviceId(), startIndex,
                pageSize,
                filterKey,
                entityIds
            )
        })
    }
}
