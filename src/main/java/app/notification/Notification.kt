package app.notification

import com.google.gson.annotations.SerializedName

/**
 * Notification setting entry; every field is optional except isDestroy, which defaults to false.
 */
data class Notification(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("kind")
    var kind: Int? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("destroy")
    var isDestroy: Boolean = false,
    @SerializedName("sound_on")
    var enableWebNotificationSound: Boolean? = null,

)
