/*
 * Shows a single-date calendar with an optional 12-hour time picker, backed by
 * DateTimePickerViewModel, and reports the result through the default EventBus. Callers build the
 * launching Intent with newDateTimePickerIntent; onCreate gives its extras to the view model,
 * binds the layout, then sets up the toolbar and the calendar. The view model's defaultDate holds
 * the chosen date-time, which the calendar, the time picker and the Done item all read or update.
 * Done posts DATE_SELECTED with epoch millis only when validation passes, while back posts
 * DATE_SELECT_CANCEL with no payload.
 */
package com.ixlevio.datetimepicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.timepicker.MaterialTimePicker
import com.ixlevio.datetimepicker.databinding.DateTimePickerBinding
import com.squareup.timessquare.CalendarPickerView
import com.ixlevio.R
import com.google.android.material.timepicker.TimeFormat
import org.greenrobot.eventbus.EventBus
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime

class DateTimePickerActivity : BaseDateTimeActivity() {

    private val locale: Locale by lazy {
        (application as AppDetailsRequester).getLocale()
    }

    private val isFpApp: Boolean by lazy {
        (application as AppDetailsRequester).isFpApp()
    }

    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * onCreate after the extras have reached the view model.
     */
    private val binding: DateTimePickerBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.date_time_picker)
    }

    /**
     * The application must implement AppDetailsRequester, or the cast fails when the view model is
     * first created.
     */
    val viewModel: DateTimePickerViewModel by viewModels {
        val formatter = TimeFormatter(applicationContext)
        val userTimezone = (application as AppDetailsRequester).getUserTimezone()
        DateTimePickerViewModelFactory(formatter, resources, userTimezone)
    }

    private fun initCalender() {
        binding.calendarPickerView.apply {
            if (isFpApp) {
                // The calendar exposes no setters for its day styling, so the private fields are set directly
                val dayBackgroundResId =
                    javaClass.getDeclaredField("dayBackgroundResId")
                dayBackgroundResId.isAccessible = true
                dayBackgroundResId.set(this, R.drawable.day_background_wlp)
                val dayTextColorResId =
                    javaClass.getDeclaredField("dayTextColorResId")
                dayTextColorResId.isAccessible = true
                dayTextColorResId.set(this, R.drawable.day_text_color_wlp)
            }

            // Times are dropped by toLocalDate and the upper bound gets one extra day, which keeps
            // the last allowed day selectable under the calendar's exclusive end bound; for
            // example, a max on 10 March gives a bound of 11 March.
            init(viewModel.minDateTime.toLocalDate().toDate(), viewModel.maxDateTime.plusDays(1).toLocalDate().toDate(), locale)
                .inMode(CalendarPickerView.SelectionMode.SINGLE)
            viewModel.defaultDate.value?.let { selectDate(it.toLocalDate().toDate()) }
            setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
                override fun onDateSelected(date: Date) {
                    // Both callbacks send the calendar's whole current selection, not just the
                    // tapped date, so the view model gets the same kind of list on select and on
                    // unselect.
                    viewModel.updateSelectedDates(selectedDates)
                }

                override fun onDateUnselected(date: Date) {
                    viewModel.updateSelectedDates(selectedDates)
                }
            })
        }
        binding.selectedDateGroup.setOnClickListener(View.OnClickListener {
            // The time picker opens only when the caller asked for one, and it starts from the
            // current defaultDate.
            if (viewModel.showTimePicker.get() == true) {
                showTimePicker(viewModel.defaultDate.value as DateTime)
            }
        })
    }

    private fun initToolbar() {
        val mToolbar = binding.toolbar
        mToolbar.inflateMenu(R.menu.date_time_range_picker)
        mToolbar.setNavigationOnClickListener {
            finish()
        }
        mToolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.dateTimeRangePickerDoneItem) {
                // If validation fails, nothing is posted and the activity stays open.
                if (viewModel.validateDateTime(viewModel.defaultDate.value as DateTime)) {
                    EventBus.getDefault().post(
                        DateTimePickerEventBus(
                            DateTimePickerEventBus.DATE_SELECTED,
                            viewModel.defaultDate.value?.millis
                        )
                    )
                    finish()
                }
            }
            // Returning true marks every menu click as handled, including items other than Done.
            true
        }
    }

    private fun showTimePicker(currentDateTime: DateTime) {
        // For example, a value of 14:05 opens as 2:05 PM.
        val picker =
            MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H)
                .setHour(currentDateTime.hourOfDay).setMinute(currentDateTime.minuteOfHour).build()
        picker.addOnPositiveButtonClickListener {
            viewModel.defaultDate.value?.let {
                // Only the hour and minute change, so the date and zone of defaultDate are kept,
                // and the new value goes through validateAndSetDateTime instead of being stored
                // directly.
                val updatedDateTime =
                    it.withHourOfDay(picker.hour).withMinuteOfHour(picker.minute)
                viewModel.validateAndSetDateTime(viewModel.defaultDate, updatedDateTime)
            }
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(DateTimePickerEventBus(DateTimePickerEventBus.DATE_SELECT_CANCEL, null))
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before the lazy binding sets the content view.
        setTheme(R.style.LocoMaterialDateTimePickerTheme)
        // Without extras the activity returns early, with no layout and no listeners.
        val extras = intent?.extras ?: return
        viewModel.handleArgs(extras)
        binding.datetimeVM = viewModel
        // Null or empty messages show no toast.
        viewModel.errorMessage.observe(this, { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                Toast.makeText(
                    baseContext,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        initToolbar()
        initCalender()
    }

    companion object {
        const val DEFAULT_MINIMUM_DATE = 1483209000000L
        const val RQC_PICK_DATE = 556

        @JvmStatic
        fun newDateTimePickerIntent(
            context: Context,
            timeZone: TimeZone,
            defaultTimeInMillis: Long?,
            minDateInMillis: Long?,
            maxDateInMillis: Long?,
            showTimePicker: Boolean
        ): Intent {
            return Intent(
                context,
                DateTimePickerActivity::class.java
            ).apply {
                putExtra(DateTimePickerViewModel.KEY_DEFAULT_TIME_IN_MILLIS, defaultTimeInMillis)
                // The time zone travels as its ID string.
                putExtra(DateTimePickerViewModel.KEY_TIME_ZONE, timeZone.getID())
                putExtra(DateTimePickerViewModel.KEY_MIN_DATE_IN_MILLIS, minDateInMillis)
                putExtra(DateTimePickerViewModel.KEY_MAX_DATE_IN_MILLIS, maxDateInMillis)
                putExtra(DateTimePickerViewModel.KEY_SHOW_TIME_PICKER, showTimePicker)
            }
        }
    }
}
