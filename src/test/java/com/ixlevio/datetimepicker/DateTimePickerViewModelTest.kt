/*
 * Tests DateTimePickerViewModel under Robolectric with a UTC zone and date bounds passed in a
 * Bundle through handleArgs. Each test builds a fresh view model with viewModel(). It then drives
 * validateDateTime, updateSelectedDates or validateAndSetDateTime. It reads the outcome from
 * errorMessage, defaultDate, hasStartDate or the intent from createResultIntent.
 */
package com.ixlevio.datetimepicker

import android.app.Application
import android.os.Bundle
import android.os.Looper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The date picker's rules: min/max bounds and a new day keeping the chosen time of day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimePickerViewModelTest {
    /**
     * Robolectric's application gives both the TimeFormatter and the resources the view model
     * reads its texts from.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The two spans go under the min and max date keys, and the first test shows them acting as
     * distances from now. One day back admits a time 12 hours ago but not 2 days ago.
     */
    private fun viewModel(minBackMillis: Long, maxAheadMillis: Long) =
        DateTimePickerViewModel(TimeFormatter(context), context.resources, "UTC").apply {
            handleArgs(Bundle().apply {
                putString(DateTimePickerViewModel.KEY_TIME_ZONE, "UTC")
                putLong(DateTimePickerViewModel.KEY_MIN_DATE_IN_MILLIS, minBackMillis)
                putLong(DateTimePickerViewModel.KEY_MAX_DATE_IN_MILLIS, maxAheadMillis)
                putBoolean(DateTimePickerViewModel.KEY_SHOW_TIME_PICKER, true)
            })
        }

    @Test
    fun datesOutsideTheBoundsAreRefusedWithBothBoundsNamed() {
        // 86_400_000 ms is one day back and 0 is nothing ahead. Minus 12 hours lies inside that
        // range and minus 2 days lies outside it.
        val vm = viewModel(minBackMillis = 86_400_000L, maxAheadMillis = 0L)
        assertTrue(vm.validateDateTime(DateTime.now(DateTimeZone.UTC).minusHours(12)))
        assertFalse(vm.validateDateTime(DateTime.now(DateTimeZone.UTC).minusDays(2)))
        // Runs what is queued on the main looper, so a value posted to errorMessage arrives before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.errorMessage.value!!.startsWith("Select a date between "))
    }

    @Test
    fun aNewDayKeepsTheChosenTimeOfDay() {
        // Ten days back leaves room for both days picked below, 3 and 1 days ago.
        val vm = viewModel(minBackMillis = 10 * 86_400_000L, maxAheadMillis = 0L)
        val day2 = LocalDate.now().minusDays(1)
        // Steps are ordered: pick a first day, set 14:30 on defaultDate, then pick another day.
        // The result must keep 14:30 but carry the second day.
        vm.updateSelectedDates(listOf(LocalDate.now().minusDays(3).toDate()))
        vm.validateAndSetDateTime(vm.defaultDate, vm.defaultDate.value!!.withHourOfDay(14).withMinuteOfHour(30))
        vm.updateSelectedDates(listOf(day2.toDate()))
        // Read back in UTC, the zone the view model was built with, so hour and minute compare
        // directly with 14 and 30.
        val picked = DateTime(vm.createResultIntent().getLongExtra(DateTimePickerViewModel.KEY_SELECTED_TIME_IN_MILLIS, 0), DateTimeZone.UTC)
        assertEquals(listOf(14, 30), listOf(picked.hourOfDay, picked.minuteOfHour))
        assertEquals(day2, picked.toLocalDate())
        assertTrue(vm.hasStartDate.get())
    }

    @Test
    fun aDayPickedAfterTheSelectionWasClearedIsTaken() {
        val vm = viewModel(minBackMillis = 10 * 86_400_000L, maxAheadMillis = 0L)
        val day = LocalDate.now().minusDays(1)
        // Clears the selection first; the later non-empty pick must still become defaultDate.
        vm.updateSelectedDates(emptyList())
        vm.updateSelectedDates(listOf(day.toDate()))
        assertEquals(day, vm.defaultDate.value!!.toLocalDate())
    }
}
