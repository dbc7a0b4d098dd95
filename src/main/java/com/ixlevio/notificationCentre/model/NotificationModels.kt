package com.ixlevio.notificationCentre.model

import bottomsheet.SelectableItem
import com.google.gson.annotations.SerializedName

/** One notification of the centre's list (GET notifications). */
class NotificationModel {
    @SerializedName("title") var title: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("kind") var kind: String? = null
    @SerializedName("deeplink") var deeplink: String? = null
    /** Epoch millis. */
    @SerializedName("time_stamp") var timeStamp: Long? = null
}

/** A page of notifications. */
class NotificationResponse(@SerializedName("data") val notificationList: List<NotificationModel>? = null)

/** A filter pill: key is sent back as filter_key. */
class NotificationFilter(
    @SerializedName("key") val key: String? = null,
    @SerializedName("display_name") val displayName: String? = null
)

class NotificationFilterResponse(@SerializedName("data") val notificationFilterList: List<NotificationFilter>? = null)

/** A vehicle of the centre's vehicle filter. */
data class NotificationVehicleModel(val entityId: Long?, val entityName: String?) : SelectableItem() {
    override val title: String? get() = entityName
    override val uniqueId: String? get() = entityId?.toString()
    override fun doesSearchPresent(query: String?): Boolean =
        query != null && entityName?.contains(query, ignoreCase = true) == true
}
