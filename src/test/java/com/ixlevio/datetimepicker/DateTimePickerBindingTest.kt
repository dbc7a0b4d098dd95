/*
 * Inflates the two date-time picker layouts through DataBindingUtil and checks that each binding
 * follows its view model's observable fields. Binding updates are deferred, so every read comes
 * after executePendingBindings. The checks cover the single picker's selected-date group, and the
 * range picker's start and end views and Done menu item.
 */
package com.ixlevio.datetimepicker

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.datetimepicker.databinding.DateTimeRangePickerBinding
import com.ixlevio.R
import com.ixlevio.datetimepicker.databinding.DateTimePickerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** DataBindingUtil finds the picker bindings through the generated-style mapper chain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimePickerBindingTest {

    @Test
    fun pickerLayoutBindsThroughDataBindingUtil() {
        val context = RuntimeEnvironment.getApplication()
        // The theme is set before inflating so the layout's themed attributes resolve.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding: DateTimePickerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_time_picker, null, false)
        val vm = DateTimePickerViewModel(TimeFormatter(context), context.resources, "UTC")
        vm.selectedDateText.set("1 Dec 2026")
        vm.hasStartDate.set(true)
        binding.datetimeVM = vm
        binding.executePendingBindings()
        // hasStartDate set to true makes the group visible, and its first child shows the selected
        // text.
        assertEquals(View.VISIBLE, binding.selectedDateGroup.visibility)
        assertEquals("1 Dec 2026", (binding.selectedDateGroup.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun rangePickerBindingFollowsItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding: DateTimeRangePickerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_time_range_picker, null, false)
        // The menu is inflated by hand, because the Done item must exist for the binding to set
        // its enabled state.
        binding.toolbar.inflateMenu(R.menu.date_time_range_picker)
        val vm = DateTimeRangePickerViewModel(7)
        vm.startDateText.set("1 Dec 2026")
        vm.hasStartDate.set(true)
        binding.setViewModel(vm)
        binding.executePendingBindings()
        val startText = binding.startDateView.getChildAt(0) as TextView
        assertEquals("1 Dec 2026", startText.text.toString())
        assertEquals(View.VISIBLE, binding.startDateView.visibility)
        // Only a start date is set, so the end view stays hidden, and Done stays disabled until
        // isCompletable is set.
        assertEquals(View.GONE, binding.endDateView.visibility)
        assertFalse(binding.toolbar.menu.findItem(R.id.dateTimeRangePickerDoneItem).isEnabled)

        // Setting isCompletable has an effect only once pending bindings are executed again.
        vm.isCompletable.set(true)
        binding.executePendingBindings()
        assertTrue(binding.toolbar.menu.findItem(R.id.dateTimeRangePickerDoneItem).isEnabled)
    }
}
