package com.ixlevio.notification.model

/** Delivery states of a push, sent as NotificationEvent.state. */
enum class NotificationStatusEnum(val status: Int) {
    RECIEVED(1),
    OPENED(2),
    FAILED(3)
}

/** Why a push could not be shown, sent as NotificationEvent.failure_reason. */
enum class FailureReasons(val reason: String) {
    PAGE_IS_BLANK("page_is_blank"),
    TITLE_OR_DECS_IS_NULL("title_or_description_is_null"),
    USER_IS_NOT_LOGGED_IN("user_is_not_logged_in")
}
