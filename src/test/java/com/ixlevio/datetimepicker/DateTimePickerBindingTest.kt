package com.ixlevio.datetimepicker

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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** DataBindingUtil finds the picker bindings through the generated-style mapper chain. */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerBindingTest {

    @Test
    fun pickerActivityBindsItsLayoutThroughDataBindingUtil() {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        val intent = DateTimePickerActivity.newDateTimePickerIntent(
            context, TimeZone.getTimeZone("UTC"), now, now - 86_400_000L * 30, now, false
        )
        val activity = Robolectric.buildActivity(DateTimePickerActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.findBinding<DateTimePickerBinding>(activity.findViewById(R.id.selected_date_group))!!
        binding.executePendingBindings()
        assertEquals(activity.viewModel, binding.datetimeVM)
        assertEquals(View.VISIBLE, binding.selectedDateGroup.visibility)
        val dateText = binding.selectedDateGroup.getChildAt(0) as TextView
        assertEquals(activity.viewModel.selectedDateText.get(), dateText.text.toString())
        assertTrue(dateText.text.isNotEmpty())
    }

    @Test
    fun rangePickerBindingFollowsItsViewModel() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val binding: DateTimeRangePickerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_time_range_picker, null, false)
        binding.toolbar.inflateMenu(R.menu.date_time_range_picker)
        val vm = DateTimeRangePickerViewModel(7)
        vm.startDateText.set("1 Dec 2026")
        vm.hasStartDate.set(true)
        binding.setViewModel(vm)
        binding.executePendingBindings()
        val startText = binding.startDateView.getChildAt(0) as TextView
        assertEquals("1 Dec 2026", startText.text.toString())
        assertEquals(View.VISIBLE, binding.startDateView.visibility)
        assertEquals(View.GONE, binding.endDateView.visibility)
        assertFalse(binding.toolbar.menu.findItem(R.id.dateTimeRangePickerDoneItem).isEnabled)

        vm.isCompletable.set(true)
        binding.executePendingBindings()
        assertTrue(binding.toolbar.menu.findItem(R.id.dateTimeRangePickerDoneItem).isEnabled)
    }
}
