/*
 * Checks that TripStartComparator orders entries latest start first, taking a TripEntry's Trip
 * start before its TripInfo start, and puts entries with neither last.
 */
package trip.sort

import org.junit.Assert.assertEquals
import org.junit.Test
import trip.TripEntry

class TripStartComparatorTest {
    @Test
    fun laterStartsComeFirstAndATripsOwnStartWinsOverItsInfo() {
        val early = TripEntry(trip = TripEntry.Trip(100))
        val late = TripEntry(tripInfo = TripEntry.TripInfo(300L))
        // The Trip start 200 is used and the TripInfo 900 is ignored, so this entry sorts between
        // late (300) and early (100).
        val both = TripEntry(TripEntry.Trip(200), TripEntry.TripInfo(900L))
        assertEquals(listOf(late, both, early), listOf(early, late, both).sortedWith(TripStartComparator()))
        // A row without any start time sorts after those that have one
        assertEquals(1, TripStartComparator().compare(TripEntry(), early))
    }

    @Test
    fun aRowWithoutAStartTimeKeepsTheOthersLatestFirst() {
        val early = TripEntry(trip = TripEntry.Trip(100))
        val none = TripEntry()
        val late = TripEntry(trip = TripEntry.Trip(200))
        assertEquals(listOf(late, early, none), listOf(early, none, late).sortedWith(TripStartComparator()))
    }
}
