/*
 * Subclass of BaseEvent that forwards a message and optional payload to it;
 * OPEN_REMINDER_LIST_SCREEN is its one message constant.
 */
package com.ixlevio.maintenanceReminders.models

import com.ixlevio.common.eventbus.BaseEvent

class MaintenanceDeepLinkEvent: BaseEvent {
    constructor(message: String) : super(message)
    constructor(message: String, obj: Any?) : super(message, obj)

    companion object {
        const val OPEN_REMINDER_LIST_SCREEN = "OPEN_REMINDER_LIST_SCREEN"
    }
}
