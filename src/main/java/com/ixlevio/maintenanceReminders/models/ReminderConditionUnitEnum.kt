package com.ixlevio.maintenanceReminders.models

/*
    1    Per Day
    2    Per Week
    3    Per Month
    4    Per Year
    5    Per km
    6    Per mile
    7    Per hour
 */
enum class ReminderConditionUnitEnum(val enumValue: Int) {
    DAYS(1),
    WEEKS(2),
    MONTHS(3),
    YEARS(4),
    KM(5),
    MILES(6),
    HOURS(7),
    ;

    companion object {
        /**
         * Lookup built once from the numeric codes in the table above.
         */
        private val map = values().associateBy(ReminderConditionUnitEnum::enumValue)
        /**
         * Returns null for a code outside 1 to 7, so callers must handle an unknown unit.
         */
        fun fromUnitEnum(type: Int) = map[type]
    }
}
