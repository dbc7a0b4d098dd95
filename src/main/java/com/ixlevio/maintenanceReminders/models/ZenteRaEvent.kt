/*
 * BaseEvent subclass carrying a message, an optional payload and a ReminderSource tag; its
 * companion holds the message constants.
 */
package com.ixlevio.maintenanceReminders.models

import com.ixlevio.common.eventbus.BaseEvent

class ZenteRaEvent : BaseEvent {
    constructor(message: String) : super(message)
    constructor(message: String, obj: Any?) : super(message, obj)
    /**
     * Only this constructor sets source; the other two leave it at MAINTENANCE_FRAGMENT.
     */
    constructor(message: String, obj: Any?, source: ReminderSource) : super(message, obj) {
        this.source = source
    }

    enum class ReminderSource {
        MAINTENANCE_FRAGMENT,
        SCHEDULE_DETAILS,
    }

    /**
     * This initializer runs before a secondary constructor body, so the three-argument
     * constructor's assignment overrides the default.
     */
    var source: ReminderSource = ReminderSource.MAINTENANCE_FRAGMENT

    companion object {
        const val UPDATE_REMINDER_LIST = "update_reminder_list"
        const val REMINDER_LIST_RECEIVED = "reminder_list_received"
        const val SCHEDULE_LIST_RECEIVED = "schedule_list_received"
        const val SELECTED_VEHICLE_RECEIVED = "SELECTED_VEHICLE_RECEIVED"
        const val SERVICE_TASK_SELECTED_LIST_RECEIVED = "SERVICE_TASK_SELECTED_LIST_RECEIVED"
        const val SELECTED_VENDOR_RECEIVED = "SELECTED_VENDOR_RECEIVED"
    }
}
