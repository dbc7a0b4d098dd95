package trip

/**
 * One row of a trip list: either a recorded trip or the summary info of one (a row has one or the
 * other); both carry the start time in epoch seconds.
 */
data class TripEntry(val trip: Trip? = null, val tripInfo: TripInfo? = null) {
    data class Trip(val startedTs: Int? = null)
    data class TripInfo(val startedTS: Long? = null)
}
