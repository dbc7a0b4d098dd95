package app.notification

import mc.c_2

/**
 * Notification setting entry; every field is optional except destroy, which defaults to false.
 */
data class Notification(
    @c_2("id")
    var id: Int? = null,
    @c_2("kind")
    var kind: Int? = null,
    @c_2("key")
    var key: String? = null,
    @c_2("value")
    var value: String? = null,
    @c_2("destroy")
    var destroy: Boolean = false,
    @c_2("sound_on")
    var enableWebNotificationSound: Boolean? = null,

)
