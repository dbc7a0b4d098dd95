package com.ixlevio.common.widget.date_time_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.datetime.DateTimeFilterManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixlevio.R
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import range.DateRange
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The shared date picker: a spinner of preset ranges (today, yesterday, last 7 and 30 days) and a
 * custom range. Each pick posts a DatePickerEvent carrying the range (epoch millis), the host
 * screen and the picked position (as its errorCode). The shown range (first: today) is posted when
 * the picker first resumes unless its host picked before, so the host's screen loads without a pick.
 */
class DatePickerFragment : Fragment() {

    @Inject
    lateinit var dateTimeFilterManager: DateTimeFilterManager

    /** The screen a picker sits on; its DatePickerEvents carry it so only that screen reacts. */
    enum class HostScreen {
        ALERTS, ALERTS_FILTERS, DVR_LIST, FUEL_STATISTICS, GENERATE_REPORTS, HISTORY, HOURLY_REPORTS,
        INPUT_REPORTS, MOVEMENTS, PERFORMANCE, SPEED_REPORT, STOPPAGE_REPORTS
    }

    private val labels = intArrayOf(R.string.today, R.string.yesterday, R.string.last_7_days, R.string.last_30_days, R.string.custom_range)
    private var host: HostScreen? = null
    private var spinner: Spinner? = null
    private var customRange: DateRange<Long, Long>? = null
    private var extremeRange: DateRange<Long, Long>? = null
    private var maxDays: Int? = null

    var selectedPosition = 0
        private set
    private var posted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Spinner(inflater.context).also { view ->
            view.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_spinner_dropdown_item, labels.map { getString(it) })
            view.setSelection(selectedPosition, false)
            view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                    if (position != selectedPosition || isCustomItem(position)) handleItemSelection(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            spinner = view
        }

    /** Resumed after its host (which registers for the events in its own onResume): posts the shown range once. */
    override fun onResume() {
        super.onResume()
        if (!posted) selectItemAt(selectedPosition, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        spinner = null
    }

    fun setHost(host: HostScreen) {
        this.host = host
    }

    fun isCustomItem(position: Int): Boolean = position == labels.lastIndex

    /** Picks this position: a preset posts its range now, the custom item asks for a range first. */
    fun handleItemSelection(position: Int) {
        if (isCustomItem(position)) pickCustomRange(position) else selectItemAt(position, null)
    }

    /** Shows [position] as picked and posts its range; for the custom item [range] is that range. */
    fun selectItemAt(position: Int, range: DateRange<Long, Long>?) {
        selectedPosition = position
        if (range != null) customRange = range
        spinner?.setSelection(position, false)
        rangeAt(position)?.let { post(it) }
    }

    fun selectItemWithCallback(position: Int, callback: () -> Unit) {
        selectItemAt(position, null)
        callback()
    }

    /** The range the custom item stands for until the user picks one. */
    fun setCustomTimeRange(range: DateRange<Long, Long>) {
        customRange = range
    }

    /** Shows [position] as picked and posts its range (as the host's first range). */
    fun setupSelection(position: Int) = selectItemAt(position, null)

    /** The bounds every posted range is kept within (and the custom picker offers). */
    fun updateExtremeRange(range: DateRange<Long, Long>) {
        extremeRange = range
    }

    /** The longest range, in days, a custom pick may span; a longer one keeps its last [days] days. */
    fun setMaxDayRange(days: Int) {
        maxDays = days
    }

    private fun rangeAt(position: Int): DateRange<Long, Long>? {
        val now = DateTime.now()
        val today = now.withTimeAtStartOfDay()
        return when (position) {
            0 -> DateRange(today.millis, now.millis)
            1 -> DateRange(today.minusDays(1).millis, today.millis - 1)
            2 -> DateRange(today.minusDays(6).millis, now.millis)
            3 -> DateRange(today.minusDays(29).millis, now.millis)
            else -> customRange
        }
    }

    private fun pickCustomRange(position: Int) {
        val builder = MaterialDatePicker.Builder.dateRangePicker().setTitleText(R.string.custom_range)
        extremeRange?.let { builder.setCalendarConstraints(CalendarConstraints.Builder().setStart(it.start).setEnd(it.end).build()) }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            val start = selection.first ?: return@addOnPositiveButtonClickListener
            val end = (selection.second ?: start) + TimeUnit.DAYS.toMillis(1) - 1
            val max = maxDays?.let { end + 1 - TimeUnit.DAYS.toMillis(it.toLong()) }
            selectItemAt(position, DateRange(if (max != null && start < max) max else start, end))
        }
        picker.addOnDismissListener { spinner?.setSelection(selectedPosition, false) }
        picker.show(childFragmentManager, "CUSTOM_DATE_RANGE")
    }

    private fun post(range: DateRange<Long, Long>) {
        val bounds = extremeRange
        val kept = if (bounds == null) range else DateRange(maxOf(range.start, bounds.start), minOf(range.end, bounds.end))
        posted = true
        EventBus.getDefault().post(DatePickerEvent("date_range_selected", kept, host, selectedPosition))
    }
}
