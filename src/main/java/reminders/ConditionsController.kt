package reminders

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import callback.ResponseCallback
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ReminderConditionKindEnum
import com.ixlevio.maintenanceReminders.models.ReminderConditionUnitEnum
import com.ixlevio.maintenanceReminders.models.ReminderConditions
import com.ixlevio.maintenanceReminders.models.ScheduleConditionsGroup
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import extensions.setVisible
import reminders.ui.ReminderStatusFormatter
import viewbinding.ItemScheduleConditionBinding

/**
 * The condition rows of the add-schedule "set schedule" step. A row is one ScheduleConditionsGroup:
 * a value by time, by mileage and by engine hours, the first one met making the service due.
 * A recurring schedule repeats its one group; a custom schedule holds one group per row. Each mode
 * keeps its own rows, drawn into the container the controller is attached to.
 */
class ConditionsController(
    private val unit: ReminderConditionUnitEnum,
    private val inflater: LayoutInflater,
    private val onConditionsValidityChanged: ResponseCallback<Boolean>,
    private val showConditionInfoDialog: (ReminderConditionKindEnum) -> Unit,
) {
    class ConditionRow(val group: ScheduleConditionsGroup, val binding: ItemScheduleConditionBinding)

    private val timeUnits = listOf(ReminderConditionUnitEnum.DAYS, ReminderConditionUnitEnum.WEEKS, ReminderConditionUnitEnum.MONTHS, ReminderConditionUnitEnum.YEARS)
    private val recurringRows = arrayListOf<ConditionRow>()
    private val customRows = arrayListOf<ConditionRow>()
    private var recurring = true
    private var editable = true
    private var container: ViewGroup? = null

    private val rows get() = if (recurring) recurringRows else customRows

    fun getConditionRows(): List<ConditionRow> = rows

    /** Moves the rows into [conditionsContainer] (the visible layout's). */
    fun attachTo(conditionsContainer: ViewGroup) {
        if (container !== conditionsContainer) container?.removeAllViews()
        container = conditionsContainer
    }

    fun setRecurringMode(recurring: Boolean) {
        this.recurring = recurring
        renderConditions()
    }

    /** A schedule shown read-only keeps its rows but takes no input, no new row and no removal. */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        renderConditions()
    }

    /** Rows from the schedule's groups, in its mode; a schedule that is not custom starts with its one recurring row. */
    fun loadSchedule(schedule: ServiceSchedule?) {
        recurringRows.clear()
        customRows.clear()
        val target = if (schedule?.recurring == false) customRows else recurringRows
        schedule?.conditions?.forEach { target.add(newRow(it)) }
        if (schedule?.recurring != false && recurringRows.isEmpty()) recurringRows.add(newRow(ScheduleConditionsGroup(values = arrayListOf())))
    }

    fun addConditionRow(conditionsContainer: ViewGroup) {
        if (!editable) return
        attachTo(conditionsContainer)
        rows.add(newRow(ScheduleConditionsGroup(values = arrayListOf())))
        renderConditions()
    }

    fun renderConditions() {
        val target = container ?: return
        target.removeAllViews()
        rows.forEachIndexed { index, row ->
            val b = row.binding
            b.titleTv.text = if (recurring) inflater.context.getString(R.string.every)
            else inflater.context.getString(R.string.condition) + " " + (index + 1)
            b.removeTv.setVisible(editable && !recurring)
            listOf<View>(b.timeEt, b.timeUnitSp, b.mileageEt, b.engineEt).forEach { it.isEnabled = editable }
            target.addView(b.root)
        }
        notifyValidity()
    }

    /** The groups of the current mode, numbered in row order. */
    fun getConditions(): ArrayList<ScheduleConditionsGroup> =
        ArrayList(rows.mapIndexed { index, row -> row.group.also { it.group = index + 1 } })

    /** Valid when the mode has rows and each row has at least one positive value. */
    private fun notifyValidity() {
        onConditionsValidityChanged.onResponse(rows.isNotEmpty() && rows.all { row -> row.group.values?.any { (it.value ?: 0) > 0 } == true })
    }

    private fun condition(group: ScheduleConditionsGroup, kind: ReminderConditionKindEnum) =
        group.values?.firstOrNull { it.kind == kind.enumValue }

    /** Sets (or adds) the group's condition of [kind]; a cleared value stays null and is left out when saved. */
    private fun setValue(group: ScheduleConditionsGroup, kind: ReminderConditionKindEnum, value: Long?, unit: Int) {
        val values = group.values ?: arrayListOf<ReminderConditions>().also { group.values = it }
        val existing = condition(group, kind)
        if (existing != null) {
            existing.value = value
            existing.unit = unit
        } else if (value != null) {
            values.add(ReminderConditions(null, kind.enumValue, value, unit, null, null, null))
        }
        notifyValidity()
    }

    private fun newRow(group: ScheduleConditionsGroup): ConditionRow {
        val b = ItemScheduleConditionBinding.inflate(inflater, container, false)
        val row = ConditionRow(group, b)
        val time = condition(group, ReminderConditionKindEnum.BY_TIME)
        val mileage = condition(group, ReminderConditionKindEnum.BY_MILEAGE)
        val engine = condition(group, ReminderConditionKindEnum.BY_ENGINE_RUNNING)
        val timeUnit = { timeUnits[b.timeUnitSp.selectedItemPosition.coerceAtLeast(0)].enumValue }
        val mileageUnit = mileage?.unit ?: unit.enumValue

        b.timeUnitSp.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_spinner_item,
            timeUnits.map { ReminderStatusFormatter.unitText(it.enumValue) })
        b.timeUnitSp.setSelection(timeUnits.indexOfFirst { it.enumValue == time?.unit }.coerceAtLeast(0))
        b.mileageUnitTv.text = ReminderStatusFormatter.unitText(mileageUnit)
        time?.value?.let { b.timeEt.setText(it.toString()) }
        mileage?.value?.let { b.mileageEt.setText(it.toString()) }
        engine?.value?.let { b.engineEt.setText(it.toString()) }

        b.timeEt.onValue { setValue(group, ReminderConditionKindEnum.BY_TIME, it, timeUnit()) }
        b.mileageEt.onValue { setValue(group, ReminderConditionKindEnum.BY_MILEAGE, it, mileageUnit) }
        b.engineEt.onValue { setValue(group, ReminderConditionKindEnum.BY_ENGINE_RUNNING, it, ReminderConditionUnitEnum.HOURS.enumValue) }
        b.timeUnitSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                condition(group, ReminderConditionKindEnum.BY_TIME)?.unit = timeUnits[position].enumValue
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        b.timeInfoIv.setOnClickListener { showConditionInfoDialog(ReminderConditionKindEnum.BY_TIME) }
        b.mileageInfoIv.setOnClickListener { showConditionInfoDialog(ReminderConditionKindEnum.BY_MILEAGE) }
        b.engineInfoIv.setOnClickListener { showConditionInfoDialog(ReminderConditionKindEnum.BY_ENGINE_RUNNING) }
        b.removeTv.setOnClickListener {
            rows.remove(row)
            renderConditions()
        }
        return row
    }

    private fun EditText.onValue(set: (Long?) -> Unit) = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = set(s?.toString()?.toLongOrNull())
    })
}
