package app.vehicle

/**
 * Maps each status to the int and string forms it takes on the wire; ALL and SUBSCRIPTION_EXPIRED
 * use negative ints.
 */
enum class MotionStatus(val motionStatusIntValue: Int, val motionStatusString: String) {
    ALL(-1, Values.ALL_STRING_VALUE),
    RUNNING(3, Values.RUNNING_STRING_VALUE),
    STOPPED(1, Values.STOPPED_STRING_VALUE),
    IDLING(10, Values.IDLING_STRING_VALUE),
    DEVICE_OFFLINE(6, Values.DEVICE_OFFLINE_STRING_VALUE),
    LOW_GPS_CONNECTIVITY(11, Values.LOW_GPS_CONNECTIVITY_STRING_VALUE),
    NO_DEVICE(0, Values.NO_DEVICE_STRING_VALUE),
    SUBSCRIPTION_EXPIRED(-2, Values.SUBSCRIPTION_EXPIRED_STRING_VALUE);

    companion object {
        /**
         * Returns null for null or unmatched strings; matching is exact and case-sensitive, so
         * "Running" finds nothing.
         */
        fun fromStatus(value: String?): Int? =
            values().find { it.motionStatusString == value }?.motionStatusIntValue

        /** The status number of a status key as the status counts name it; same match as fromStatus. */
        fun getByMotionStatusKey(key: String?): Int? = fromStatus(key)

        /**
         * Same exact match as fromStatus, so it is true exactly when fromStatus returns
         * non-null.
         */
        fun isValid(status: String?): Boolean =
            values().find { it.motionStatusString == status } != null
    }

    private object Values {
        const val ALL_STRING_VALUE = "all"
        const val RUNNING_STRING_VALUE = "running"
        const val STOPPED_STRING_VALUE = "stopped"
        const val IDLING_STRING_VALUE = "idling"
        const val DEVICE_OFFLINE_STRING_VALUE = "device_offline"
        const val LOW_GPS_CONNECTIVITY_STRING_VALUE = "low_gps_connectivity"
        const val NO_DEVICE_STRING_VALUE = "no_device"
        const val SUBSCRIPTION_EXPIRED_STRING_VALUE = "subscription_expired"
    }
}
