/*
 * Drives a weekly schedule editor: the user taps day tags to pick days and gives each picked day
 * one or more start–end time rows, or switches to one all-days row shared by every day. Saved data
 * is a map from full day label to a list of startTime/endTime maps in 24-hour text. It becomes day
 * rows in week order inside dayLayoutLl, shown in the 12-hour format, and getTimeRanges reads the
 * rows back into that shape. timeRangesByDay, selectedDays and allDaysSelected are shared state
 * that each click handler rewrites before refreshAll rebuilds the rows from the map. Each edit
 * revalidates one day row and reports through validationCallback.
 */
package com.ixlevio.solsaRel.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.solsaRel.model.DayWiseTimeRangeModel
import com.ixlevio.solsaRel.model.LabelAndValueModel
import com.ixlevio.solsaRel.model.TimeRange
import com.ixlevio.common.newWidgets.LocoCheckBox
import com.ixlevio.common.newWidgets.LocoDropDown
import com.ixlevio.common.newWidgets.LocoTextView
import databinding.DayWiseTimeRangeItemBinding
import databinding.ItemDaySelectionItemBinding
import databinding.ItemTimeRangeBinding
import app.format.DateFormats
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alerts.viewmodel.CreateSubscriptionViewModel
import alerts.viewmodel.SubscriptionFieldUtils
import utils.FileNameFormatter
import utils.ViewUtils

/**
 * getTimeRanges is the only public method; it reads the fields on screen, so its result reflects
 * whatever rows exist when it is called. callback, when present, both supplies and receives the
 * all-days flag and ranges.
 */
class DayWiseTimeRangeViewController(
    private var binding: DayWiseTimeRangeItemBinding,
    private var savedData: Any?,
    private val fragmentManager: FragmentManager,
    private val callback: CreateSubscriptionViewModel?,
    private val validationCallback: (Boolean) -> Unit,
) : DefaultLifecycleObserver {
    private val context: Context = binding.root.context
    /**
     * Day labels currently selected, matched against each tag view's tag; refreshAll appends every
     * map key without clearing, and toggleDaySelection flips single entries.
     */
    private val selectedDays: ArrayList<String?> = ArrayList()
    private val defaultStartTime = "09:00"
    private val defaultEndTime = "17:00"

    private fun collectDayKeys() {
        timeRangesByDay?.keys?.forEach { key -> selectedDays.add(key) }
    }

    /**
     * Week order for indexOfDay, monday 0 to sunday 6. label is the key used in maps and view
     * tags; value is the one-letter tag text, so several tags share a letter.
     */
    private val dayModels: List<LabelAndValueModel> =
        listOf(
            LabelAndValueModel("monday", "M"),
            LabelAndValueModel("tuesday", "T"),
            LabelAndValueModel("wednesday", "W"),
            LabelAndValueModel("thursday", "T"),
            LabelAndValueModel("friday", "F"),
            LabelAndValueModel("saturday", "S"),
            LabelAndValueModel("sunday", "S"),
        )

    /**
     * Stays null if saved data does not cast to a HashMap, and then every ?. call on it does
     * nothing.
     */
    private var timeRangesByDay: HashMap<String, ArrayList<HashMap<String, String>>>? = null

    private val defaultTimeRange: HashMap<String, String> =
        hashMapOf(
            "startTime" to defaultStartTime,
            "endTime" to defaultEndTime,
        )
    private val maxRowCount = 12
    private var allDaysSelected = false
    /**
     * Ranges applied to every day in all-days mode; null until seeded by callback, by checking the
     * box, or by collectTimeRanges.
     */
    private var allDaysTimeRanges: ArrayList<HashMap<String, String>>? = null

    /**
     * The all-days state is applied before initialiseAllData so the first render draws one
     * all-days row instead of per-day rows.
     */
    init {
        if (callback != null && callback.isAllDaysSelected) {
            allDaysSelected = true
            allDaysTimeRanges = callback.allDaysTimeRanges
            binding.allDaysCb.isSelected = allDaysSelected
        }
        initialiseAllData()
    }

    /**
     * HH gives the hour from 00 to 23, so the result is true for 0 through 11: 09:30 gives true,
     * 17:00 gives false.
     */
    private fun isAmTime(date: Date): Boolean {
        val formatter = SimpleDateFormat("HH")
        val formattedTimeString = formatter.format(date)
        val hour: Int? = formattedTimeString.toInt()
        return if (hour != null) hour >= 0 && hour < 12 else false
    }

    /**
     * Launched on the main dispatcher, so the work runs on a later main-thread pass, not inside
     * the constructor. Restoring comes first because bindDayTag colours tags from selectedDays,
     * which refreshAll fills. true skips reloading savedData and keeps the current map.
     */
    private fun initialiseAllData(isClickAction: Boolean? = false) {
        CoroutineScope(Dispatchers.Main).launch {
            applyRestoredData(isClickAction)
            renderDayTags(dayModels)
        }
    }

    /**
     * The picker writes into the field's editText in the 12-hour format, then action revalidates
     * the owning day row.
     */
    private fun setupTimePicker(
        timePickerView: LocoDropDown,
        action: () -> Unit,
    ) {
        timePickerView.setOnClickListener {
            SubscriptionFieldUtils.showTimePicker(
                timePickerView.editText,
                fragmentManager,
                DateFormats.formatTime12h(),
            ) {
                action.invoke()
            }
        }
    }

    private fun setupDayTagClick(itemDayTagView: LocoTextView) {
        itemDayTagView.setOnClickListener {
            val day = itemDayTagView.tag.toString()
            // In all-days mode handleAllDaysOverride already toggles this tag once and refreshAll
            // adds the other six days; the toggle below then removes the tapped day, so the tap
            // leaves every day but the tapped one selected.
            if (!handleAllDaysOverride(day, itemDayTagView, it)) {
                addDayRow(itemDayTagView, it)
            }
            toggleDaySelection(itemDayTagView, it)
            // The final selection drives the time section, the no-day error and the value sent to
            // validationCallback.
            ViewUtils.setVisible(binding.timeSelectionLayoutGroup, selectedDays.isNotEmpty())
            ViewUtils.setVisible(binding.workingDaysErrorTv, selectedDays.isEmpty())
            validationCallback.invoke(selectedDays.isNotEmpty() && hasNoVisibleErrors())
        }
    }

    /**
     * The look depends on whether the label is already in selectedDays; the label is stored in
     * tag, which every later lookup uses.
     */
    private fun bindDayTag(
        itemDayTagView: LocoTextView,
        item: LabelAndValueModel?,
    ) {
        itemDayTagView.text = item?.value
        val selected = selectedDays.any { it == item?.label }
        itemDayTagView.background =
            if (selected) {
                ContextCompat.getDrawable(
                    itemDayTagView.context,
                    R.drawable.bg_primary06_border_primary01_rounded_04dp,
                )
            } else {
                ContextCompat.getDrawable(
                    itemDayTagView.context,
                    R.drawable.border_grey04_rounded_04dp,
                )
            }
        itemDayTagView.setTextColor(
            ContextCompat.getColor(
                itemDayTagView.context,
                if (selected) R.color.primary_01 else R.color.grey_03,
            ),
        )
        itemDayTagView.tag = item?.label
    }

    /**
     * Saved data is serialised and parsed back with Gson so whatever object was passed ends up as
     * plain maps and lists; the unchecked cast yields null if the result is not a HashMap. With no
     * saved data, a map that is missing or lacks seven entries is replaced by one holding monday
     * with the 09:00–17:00 default.
     */
    private fun applyRestoredData(isClickAction: Boolean?) {
        if (isClickAction == false) {
            savedData?.let { data ->
                val converted =
                    Gson().fromJson(
                        Gson()
                            .toJson(data)
                            .toString(),
                        HashMap::class.java,
                    )
                timeRangesByDay = converted as? HashMap<String, ArrayList<HashMap<String, String>>>
            } ?: run {
                if (timeRangesByDay == null || timeRangesByDay!!.size != dayModels.size) {
                    timeRangesByDay = HashMap()
                    timeRangesByDay?.put("monday", arrayListOf(defaultTimeRange))
                }
            }
        }
        refreshAll()
    }

    private fun renderDayTags(items: List<LabelAndValueModel?>?) {
        binding.workingDaysFl.removeAllViews()
        items?.forEach { item ->
            val itemDayTagView =
                LocoTextView(context).apply {
                    setPaddingRelative(
                        resources.getDimension(R.dimen.dimen_16_dp).toInt(),
                        resources.getDimension(R.dimen.dimen_04_dp).toInt(),
                        resources.getDimension(R.dimen.dimen_16_dp).toInt(),
                        resources.getDimension(R.dimen.dimen_04_dp).toInt(),
                    )
                    TextViewCompat.setTextAppearance(this, R.style.SubTextSemiBold14sp5sp)
                    val layoutParams =
                        FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            minHeight = resources.getDimension(R.dimen.dimen_36_dp).toInt()
                            setMargins(
                                context.resources.getDimensionPixelSize(R.dimen.dimen_00_dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_08_dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_08_dp),
                                context.resources.getDimensionPixelSize(R.dimen.dimen_00_dp),
                            )
                        }
                    this.layoutParams = layoutParams
                }
            bindDayTag(itemDayTagView, item)
            setupDayTagClick(itemDayTagView)
            binding.workingDaysFl.addView(itemDayTagView)
        }
    }

    /**
     * selectedDays must hold the map keys before rows are built, and the checkbox is synced last.
     * renderDayRows adds to the existing children of dayLayoutLl rather than replacing them.
     */
    private fun refreshAll() {
        collectDayKeys()
        renderDayRows()
        setupAllDaysCheckbox()
    }

    /**
     * Returns true only when all-days mode was active: the map is then rebuilt with every day but
     * the tapped one, each given the all-days ranges or the default. The checkbox is unselected on
     * every tap, in either mode.
     */
    private fun handleAllDaysOverride(
        day: String,
        itemDayTagView: LocoTextView,
        view: View,
    ): Boolean {
        binding.allDaysCb.isSelected = false
        if (allDaysSelected) {
            allDaysSelected = false
            binding.dayLayoutLl.removeAllViews()
            timeRangesByDay?.clear()
            selectedDays.clear()
            dayModels.forEach { dayEntry ->
                val key = dayEntry.label
                if (key != null && day != key) {
                    timeRangesByDay?.put(key, allDaysTimeRanges ?: arrayListOf(defaultTimeRange))
                }
            }
            toggleDaySelection(itemDayTagView, view)
            refreshAll()
            return true
        }
        return false
    }

    /**
     * Uses membership before the change: a day already in selectedDays turns grey and is removed,
     * any other is coloured and added. Every caller here passes the same tag view as both
     * arguments.
     */
    private fun toggleDaySelection(
        itemDayTagView: LocoTextView,
        view: View,
    ) {
        val day = view.tag
        val selected = selectedDays.any { it == day }
        itemDayTagView.setTextColor(
            ContextCompat.getColor(
                itemDayTagView.context,
                if (selected) R.color.grey_03 else R.color.primary_01,
            ),
        )
        itemDayTagView.background =
            ContextCompat.getDrawable(
                itemDayTagView.context,
                if (selected) R.drawable.border_grey04_rounded_04dp else R.drawable.bg_primary06_border_primary01_rounded_04dp,
            )
        if (selected) {
            selectedDays.remove(day)
        } else {
            selectedDays.add(day?.toString())
        }
    }

    /**
     * Checks a day's time rows in order and stops at the first problem. An empty start or end
     * shows the empty-range error and reports false. A filled row must start strictly before it
     * ends and may not start at 12:00 or later while ending before 12:00: 09:00 AM to 05:00 PM
     * passes, 05:00 PM to 09:00 AM fails. A null parse result skips the row.
     */
    private fun validateTimeRanges(dayBinding: ItemDaySelectionItemBinding) {
        val allStartEndTimePairs = ArrayList<Pair<Date, Date>>()
        val container = dayBinding.timeRangeLl
        for (view in container.children) {
            val startNullableText = view.findViewById<LocoDropDown>(R.id.time_range_start_dd)
            var startTime = startNullableText?.editText?.text?.toString()
            val endNullableText = view.findViewById<LocoDropDown>(R.id.time_range_end_dd)
            var endTime = endNullableText?.editText?.text?.toString()
            if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) {
                ViewUtils.show(dayBinding.timeRangeInvalidError)
                dayBinding.timeRangeInvalidError.text =
                    context.getString(R.string.empty_single_time_range_error)
                validationCallback.invoke(false)
                return
            }
            validationCallback.invoke(true)
            ViewUtils.hide(dayBinding.timeRangeInvalidError)
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                continue
            }
            val startTimeDate: Date? = DateFormats.formatTime12h().parse(startTime)
            val endTimeDate: Date? = DateFormats.formatTime12h().parse(endTime)
            if (startTimeDate == null || endTimeDate == null) {
                continue
            }
            if (startTimeDate.before(endTimeDate) && (isAmTime(startTimeDate) || !isAmTime(endTimeDate))) {
                validationCallback.invoke(true)
                ViewUtils.hide(dayBinding.timeRangeInvalidError)
                allStartEndTimePairs.add(Pair(startTimeDate, endTimeDate))
            } else {
                ViewUtils.show(dayBinding.timeRangeInvalidError)
                dayBinding.timeRangeInvalidError.text =
                    context.getString(R.string.empty_single_time_range_error)
                validationCallback.invoke(false)
                return
            }
        }
        // Overlap checking runs only when every row is valid. Its result can override the callback
        // value set above.
        checkOverlaps(allStartEndTimePairs, dayBinding)
    }

    /**
     * With rows monday(0) and friday(4), tapping wednesday(2) first meets friday, 2 < 4, so
     * wednesday goes in at index 1; tapping friday meets friday itself, the orders are equal, and
     * that row is removed; tapping sunday(6) meets nothing and appends.
     */
    private fun addDayRow(
        itemDayTagView: LocoTextView,
        view: View?,
    ) {
        val dayCount = getDayRowCount()
        if (dayCount == 0) {
            val dayIndex = view?.tag as? String
            addDayRowAt(itemDayTagView.context, 0, dayIndex, arrayListOf(defaultTimeRange))
            return
        }
        // Rows stay in week order: find the first row whose day is not before the tapped day.
        val isDayLastIndex =
            binding.dayLayoutLl.children
                .indexOfFirst { indexView ->
                    val selectedDayIndex = indexOfDay(view?.tag?.toString())
                    selectedDayIndex <= indexOfDay(indexView.tag?.toString())
                }
        if (isDayLastIndex != -1) {
            val order = indexOfDay(view?.tag?.toString())
            val isDayLastOrder = indexOfDay(binding.dayLayoutLl.getChildAt(isDayLastIndex).tag?.toString())
            if (order < isDayLastOrder) {
                addDayRowAt(
                    itemDayTagView.context,
                    isDayLastIndex,
                    view?.tag as? String,
                    arrayListOf(defaultTimeRange),
                )
            } else {
                binding.dayLayoutLl.removeView(binding.dayLayoutLl.getChildAt(isDayLastIndex))
            }
        } else {
            addDayRowAt(itemDayTagView.context, getDayRowCount(), view?.tag as? String, arrayListOf(defaultTimeRange))
        }
    }

    /**
     * Fills one time row per saved range, or one blank row when there are none. Validation runs
     * after insertion because hasNoVisibleErrors scans the children of dayLayoutLl.
     */
    private fun addDayRowAt(
        context: Context,
        index: Int,
        day: String?,
        rows: List<Map<String, String>>?,
    ) {
        val dayBinding = ItemDaySelectionItemBinding.inflate(LayoutInflater.from(context))
        dayBinding.root.tag = day
        dayBinding.dayNameTv.text = day?.let(FileNameFormatter::format)
        if (rows.isNullOrEmpty()) {
            dayBinding.timeRangeLl.addView(createTimeRangeRow(dayBinding, null, null))
        } else {
            for (i in rows.indices) {
                val range = rows[i].let { TimeRange(it["startTime"], it["endTime"]) }
                dayBinding.timeRangeLl.addView(createTimeRangeRow(dayBinding, range, rows.size))
            }
        }
        binding.dayLayoutLl.addView(dayBinding.root, index)
        validateTimeRanges(dayBinding)
    }

    /**
     * The row has no tag and always goes to index 0; collectTimeRanges reads the first child, so
     * it must stay first.
     */
    private fun addAllDaysRow(rows: List<Map<String, String>>?) {
        val dayBinding = ItemDaySelectionItemBinding.inflate(LayoutInflater.from(context))
        dayBinding.dayNameTv.text = context.getString(R.string.all_days)
        if (rows.isNullOrEmpty()) {
            dayBinding.timeRangeLl.addView(createTimeRangeRow(dayBinding, null, null))
        } else {
            for (i in rows.indices) {
                val range = rows[i].let { TimeRange(it["startTime"], it["endTime"]) }
                dayBinding.timeRangeLl.addView(createTimeRangeRow(dayBinding, range, rows.size))
            }
        }
        binding.dayLayoutLl.addView(dayBinding.root, 0)
        validateTimeRanges(dayBinding)
    }

    /**
     * Sorts the list in place by start and compares each start with the previous end. before is
     * strict, so 09:00–12:00 and 12:00–15:00 pass while 09:00–12:00 and 11:00–13:00 overlap. On
     * success the result comes from hasNoVisibleErrors over all day rows, so an error on another
     * day still reports false. An empty list changes nothing.
     */
    private fun checkOverlaps(
        ranges: ArrayList<Pair<Date, Date>>,
        dayBinding: ItemDaySelectionItemBinding,
    ) {
        if (ranges.isNotEmpty()) {
            if (ranges.size > 1) {
                val sortedRanges =
                    ranges.sortedWith(Comparator { first, second -> first.first.compareTo(second.first) })
                ranges.clear()
                ranges.addAll(sortedRanges)
            }
            var isRangeOverlap = false
            for (i in 1 until ranges.size) {
                val currentRange = ranges[i].first
                val previousRange = ranges[i - 1].second
                if (currentRange != null &&
                    previousRange != null &&
                    currentRange.before(previousRange)
                ) {
                    isRangeOverlap = true
                }
            }
            if (isRangeOverlap) {
                validationCallback.invoke(false)
                ViewUtils.show(dayBinding.timeRangeInvalidError)
                dayBinding.timeRangeInvalidError.text =
                    context.getString(R.string.time_range_invalid_selection_error)
            } else {
                ViewUtils.hide(dayBinding.timeRangeInvalidError)
                validationCallback.invoke(hasNoVisibleErrors())
            }
        }
    }

    /**
     * Outside all-days mode the map is cleared and refilled from the rows: each day row's tag is
     * its key and each field goes back to 24-hour text; a day row with no time rows adds no entry.
     * The returned map is the controller's own, which later clicks clear and refill.
     */
    fun getTimeRanges(): HashMap<String, ArrayList<HashMap<String, String>>>? {
        callback?.isAllDaysSelected = allDaysSelected
        if (allDaysSelected) {
            return collectTimeRanges()
        } else {
            timeRangesByDay?.clear()
        }
        val container = binding.dayLayoutLl
        for (view in container.children) {
            val container = view.findViewById<LinearLayoutCompat>(R.id.time_range_ll)
            val timeRanges = ArrayList<HashMap<String, String>>()
            for (childView in container?.children ?: emptySequence()) {
                val startNullableText = childView.findViewById<LocoDropDown>(R.id.time_range_start_dd)
                val startValue = startNullableText?.editText?.text?.toString()
                val endNullableText = childView.findViewById<LocoDropDown>(R.id.time_range_end_dd)
                val endValue = endNullableText?.editText?.text?.toString()
                if (startValue != null && endValue != null) {
                    val timeRange =
                        hashMapOf(
                            "startTime" to toStorageTime(startValue),
                            "endTime" to toStorageTime(endValue),
                        ) as HashMap<String, String>
                    timeRanges.add(timeRange)
                    timeRangesByDay?.put(view.tag.toString(), timeRanges)
                }
            }
        }
        return timeRangesByDay
    }

    /**
     * Reads only the first row and puts the same list instance under every day label; that list
     * also becomes allDaysTimeRanges here and on callback.
     */
    private fun collectTimeRanges(): HashMap<String, ArrayList<HashMap<String, String>>>? {
        val rows = ArrayList<HashMap<String, String>>()
        timeRangesByDay?.clear()
        val view = binding.dayLayoutLl.children.firstOrNull()
        view?.let {
            val container = it.findViewById<LinearLayoutCompat>(R.id.time_range_ll)
            for (childView in container?.children ?: emptySequence()) {
                val startNullableText = childView.findViewById<LocoDropDown>(R.id.time_range_start_dd)
                val startValue = startNullableText?.editText?.text?.toString()
                val endNullableText = childView.findViewById<LocoDropDown>(R.id.time_range_end_dd)
                val endValue = endNullableText?.editText?.text?.toString()
                if (startValue != null && endValue != null) {
                    val timeRange =
                        hashMapOf(
                            "startTime" to toStorageTime(startValue),
                            "endTime" to toStorageTime(endValue),
                        ) as HashMap<String, String>
                    rows.add(timeRange)
                }
            }
        }
        dayModels.forEach { entry ->
            val key = entry.label
            if (key != null) {
                timeRangesByDay?.put(key, rows)
            }
        }
        callback?.allDaysTimeRanges = rows
        allDaysTimeRanges = rows
        return timeRangesByDay
    }

    private fun getDayRowCount(): Int = binding.dayLayoutLl.childCount

    /**
     * Binds every child as a day-row layout, so only day rows may be added to dayLayoutLl. True
     * when there are no rows.
     */
    private fun hasNoVisibleErrors(): Boolean =
        binding.dayLayoutLl.children.all {
            ItemDaySelectionItemBinding.bind(it).timeRangeInvalidError.visibility != View.VISIBLE
        }

    /**
     * -1 for null or unknown labels, including the untagged all-days row.
     */
    private fun indexOfDay(day: String?): Int = dayModels.indexOfFirst { it.label == day }

    /**
     * dayRowIndex is the total number of ranges being added; the new row is not attached yet, so
     * childCount + 1 equals it only for the last one. With three ranges, rows one and two show the
     * remove icon and row three the add icon. Blank rows keep the layout's icon visibility.
     */
    private fun createTimeRangeRow(
        dayBinding: ItemDaySelectionItemBinding,
        prefilledTimeRange: TimeRange?,
        dayRowIndex: Int?,
    ): View {
        val timeBinding =
            ItemTimeRangeBinding.inflate(
                LayoutInflater.from(context),
            )
        prefilledTimeRange?.let { data ->
            timeBinding.timeRangeStartDd.setText(toDisplayTime(data.startTime))
            timeBinding.timeRangeEndDd.setText(toDisplayTime(data.endTime))
            ViewUtils.setVisible(timeBinding.addRowIv, dayBinding.timeRangeLl.childCount + 1 == dayRowIndex)
            ViewUtils.setVisible(timeBinding.removeRowIv, dayBinding.timeRangeLl.childCount + 1 != dayRowIndex)
        }

        setupTimePicker(timeBinding.timeRangeStartDd) { onTimeRangeChanged(dayBinding) }
        setupTimePicker(timeBinding.timeRangeEndDd) { onTimeRangeChanged(dayBinding) }
        timeBinding.addRowIv.setOnClickListener {
            onAddRowClick(dayBinding, timeBinding)
        }
        timeBinding.removeRowIv.setOnClickListener {
            onRemoveRowClick(dayBinding, timeBinding)
        }
        return timeBinding.root
    }

    private fun onTimeRangeChanged(dayBinding: ItemDaySelectionItemBinding) {
        validateTimeRanges(dayBinding)
    }

    /**
     * No validation runs here, so the new blank row is flagged only when this day is next
     * validated.
     */
    private fun onAddRowClick(
        dayBinding: ItemDaySelectionItemBinding,
        timeBinding: ItemTimeRangeBinding,
    ) {
        if (dayBinding.timeRangeLl.childCount < maxRowCount) {
            ViewUtils.hide(timeBinding.addRowIv)
            ViewUtils.show(timeBinding.removeRowIv)
            dayBinding.timeRangeLl.addView(createTimeRangeRow(dayBinding, null, null))
        }
    }

    /**
     * Removing the last row leaves no time rows, so validation sends nothing and the previous
     * callback value stands.
     */
    private fun onRemoveRowClick(
        dayBinding: ItemDaySelectionItemBinding,
        timeBinding: ItemTimeRangeBinding,
    ) {
        dayBinding.timeRangeLl.removeView(timeBinding.root)
        validateTimeRanges(dayBinding)
    }

    /**
     * Unchecking gives every day the all-days ranges or the default, and clears the selection so
     * refreshAll reselects all seven. Checking copies the first day row's ranges from the map, not
     * from the fields on screen, to every day; if the map has no entry for that day, the all-days
     * row starts blank, and with no day rows nothing is copied. Either way the rows and tags are
     * rebuilt without reloading savedData.
     */
    private val onAllDaysClick: (LocoCheckBox, View) -> Unit = { itemDayTagView, view ->
        itemDayTagView.isSelected = !itemDayTagView.isSelected
        if (!itemDayTagView.isSelected) {
            binding.dayLayoutLl.removeAllViews()
            timeRangesByDay?.clear()
            selectedDays.clear()
            binding.workingDaysFl.removeAllViews()
            dayModels.forEach { dayEntry ->
                dayEntry.label?.let {
                    timeRangesByDay?.put(
                        it,
                        allDaysTimeRanges ?: arrayListOf(defaultTimeRange),
                    )
                }
            }
        } else {
            val firstDay = binding.dayLayoutLl.children.firstOrNull()
            firstDay?.tag?.toString()?.let { day ->
                allDaysTimeRanges = timeRangesByDay?.get(day)
                timeRangesByDay?.clear()
                binding.dayLayoutLl.removeAllViews()
                dayModels.forEach { dayEntry ->
                    val label = dayEntry.label
                    val value = allDaysTimeRanges
                    if (label != null && value != null) {
                        timeRangesByDay?.put(label, value)
                    }
                }
            }
        }
        allDaysSelected = itemDayTagView.isSelected
        initialiseAllData(true)
    }

    /**
     * Null or blank input, or a null parse result, gives null; toStorageTime below is the inverse.
     */
    private fun toDisplayTime(time24h: String?): String? =
        time24h
            ?.takeIf { it.isNotBlank() }
            ?.let {
                val date =
                    DateFormats
                        .formatTime24h()
                        .parse(it)
                date?.let { DateFormats.formatTime12h().format(it) }
            }

    private fun toStorageTime(time12h: String?): String? =
        time12h
            ?.takeIf { it.isNotBlank() }
            ?.let {
                val date =
                    DateFormats
                        .formatTime12h()
                        .parse(it)
                date?.let { DateFormats.formatTime24h().format(it) }
            }

    /**
     * Iterates a copy of the map, whose order is not week order, so each row is placed against
     * those already built. Each value goes through a Gson round trip into a list; a value that is
     * not a list yields null and so one blank row.
     */
    private fun renderDayRows() {
        if (allDaysSelected) {
            addAllDaysRow(allDaysTimeRanges)
        } else {
            val containerRelatedData = timeRangesByDay?.let { HashMap(it) }
            containerRelatedData?.forEach { (day, value) ->
                val order: Int = indexOfDay(day)
                if (getDayRowCount() == 0) {
                    addDayRowAt(
                        context,
                        0,
                        day,
                        Gson()
                            .fromJson(
                                Gson()
                                    .toJson(value)
                                    .toString(),
                                ArrayList::class.java,
                            ) as? ArrayList<HashMap<String, String>>,
                    )
                } else {
                    // Insert before the first row of a later day, or append after the last row.
                    for ((index, view) in binding.dayLayoutLl.children.withIndex()) {
                        val isOrderLow = order < indexOfDay(view.tag?.toString())
                        if (isOrderLow) {
                            addDayRowAt(
                                context,
                                index,
                                day,
                                Gson()
                                    .fromJson(
                                        Gson()
                                            .toJson(value)
                                            .toString(),
                                        ArrayList::class.java,
                                    ) as? ArrayList<HashMap<String, String>>,
                            )
                            break
                        } else if (index == getDayRowCount() - 1) {
                            addDayRowAt(
                                context,
                                getDayRowCount(),
                                day,
                                Gson()
                                    .fromJson(
                                        Gson()
                                            .toJson(value)
                                            .toString(),
                                        ArrayList::class.java,
                                    ) as? ArrayList<HashMap<String, String>>,
                            )
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * isSelected holds the real state that the handlers use; isChecked only mirrors it, and each
     * refresh replaces the listener.
     */
    private fun setupAllDaysCheckbox() {
        binding.allDaysCb.isChecked = binding.allDaysCb.isSelected
        binding.allDaysCb.setOnClickListener {
            onAllDaysClick(binding.allDaysCb, it)
        }
    }
}
