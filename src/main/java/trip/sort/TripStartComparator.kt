package trip.sort

import trip.TripEntry

class TripStartComparator : Comparator<TripEntry> {
    override fun compare(t1: TripEntry?, t2: TripEntry?): Int {
        // The trip's start time is used before tripInfo's. tripInfo's value is narrowed with
        // toInt().
        val tripStartedTs1: Int? = t1?.run {
            when {
                this.trip != null -> this.trip?.startedTs
                this.tripInfo != null -> this.tripInfo?.startedTS?.toInt()

                else -> null
            }
        }
        val tripStartedTs2: Int? = t2?.run {
            when {
                this.trip != null -> this.trip?.startedTs
                this.tripInfo != null -> this.tripInfo?.startedTS?.toInt()

                else -> null
            }
        }
        // Compares t2 to t1, so later starts sort first. A row missing its start time sorts after
        // those that have one.
        var result: Int? = tripStartedTs1?.let {
            tripStartedTs2?.compareTo(it)
        }
        if (result != null && result == 0) {
            result = tripStartedTs2?.minus(tripStartedTs1 ?: 0)
        }
        return result ?: compareValues(tripStartedTs2, tripStartedTs1)
    }
}
