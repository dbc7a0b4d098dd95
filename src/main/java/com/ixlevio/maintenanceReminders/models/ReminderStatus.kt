/*
 * Maps integer status codes 1 to 4 to named reminder states.
 */
package com.ixlevio.maintenanceReminders.models

enum class ReminderStatus(val value: Int) {
    INITIATED(1),
    UPCOMING(2),
    OVERDUE(3),
    COMPLETED(4),
    ;

    companion object {
        private val map = values().associateBy(ReminderStatus::value)
        /**
         * Returns null for any unmapped code, for example fromStatus(0).
         */
        fun fromStatus(status: Int) = map[status]
    }
}
