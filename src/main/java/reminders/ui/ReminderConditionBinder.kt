package reminders.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateFormats
import app.viewbinding.ConditionsBinding
import app.viewbinding.ReminderConditionBinding
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ReminderConditionKindEnum
import com.ixlevio.maintenanceReminders.models.ReminderConditions
import com.ixlevio.maintenanceReminders.models.ReminderStatus
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.models.ServiceSchedule
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import utils.formatOrText
import extensions.getString
import extensions.hide
import extensions.setVisible
import extensions.show
import extensions.toMillis
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager

/**
 * Fills a ConditionsBinding's time, mileage and engine-running rows, along with its status,
 * GPS-expired and instance-count views, from either a ServiceReminder or a ServiceSchedule.
 */
class ReminderConditionBinder() {
    /**
     * The map lives in the companion, so every binder instance shares it: a row bound through one
     * binder and later rebound through another still has its earlier job found and cancelled.
     * WeakHashMap holds its keys weakly, so an entry does not by itself keep a discarded view
     * alive.
     */
    private companion object {
        // The latest layout job for each bound view, so a rebound row drops the earlier one.
        val conditionJobs = WeakHashMap<View, Job>()
    }

    /**
     * Joins the count and the unit label through the two placeholders of str_s_str. For example,
     * elapsed 500 with a unit code fills them with 500 and ReminderStatusFormatter.unitText(unit).
     * If either argument is null it returns an empty string rather than null, so
     * applyConditionState still writes it into the value view.
     */
    private fun buildConditionText(
        context: Context, elapsed: Long?, unit: Int?
    ): String {
        return if (elapsed != null && unit != null) {
            String.format(
                context.getString(R.string.str_s_str),
                elapsed,
                ReminderStatusFormatter.unitText(unit)
            )
        } else {
            ""
        }
    }

    /**
     * Marks a single row as overdue or not. The test is whether the reminder's overdueCausedKind
     * equals this row's kind. For example, with overdueCausedKind equal to BY_MILEAGE.enumValue,
     * the mileage row gets the plus_s_str value, stopped_color and over_set_limit, while the
     * engine row gets plain text, listprimary_black and from_now.
     */
    private fun applyConditionState(
        kind: Int?, rcke: ReminderConditionKindEnum, binding: ReminderConditionBinding, text: String?
    ) {
        // A null overdueCausedKind always falls to the else branch, so the row is shown as not
        // overdue.
        if (kind != null && kind == rcke.enumValue) {
            // A null text leaves the value view's current text in place; the BY_TIME branch relies
            // on this to keep the date it has just written.
            text?.let {
                binding.conditionValueTv.text = String.format(
                    binding.root.context.getString(R.string.plus_s_str),
                    it
                )
            }
            binding.conditionValueTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.stopped_color
                )
            )
            binding.conditionMessageTv.text = getString(R.string.over_set_limit)
        } else {
            text?.let {
                binding.conditionValueTv.text = it
            }
            binding.conditionValueTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.listprimary_black
                )
            )
            binding.conditionMessageTv.text = getString(R.string.from_now)
        }
    }

    /**
     * Both the colour and the label derive from the same raw status code; the colour goes through
     * ReminderStatus.fromStatus first.
     */
    private fun applyReminderStatus(view: TextView, status: Int) {
        view.setTextColor(ReminderStatusFormatter.statusColor(ReminderStatus.fromStatus(status)))
        view.text = ReminderStatusFormatter.statusText(status)
    }

    /**
     * This method returns at once. The views change only after the launched coroutine gets past
     * the vehicle lookup, and a later call for the same root view cancels this one's work.
     */
    fun setReminderConditionsLayout(
        conditionLayoutBinding: ConditionsBinding, reminder: ServiceReminder
    ) {
        // The coroutine runs on the main thread, which every view update below needs; only the
        // vehicle lookup waits off it.
        val conditionScope = CoroutineScope(Dispatchers.Main)
        // Cancelling any unfinished job first keeps an older reminder's coroutine from writing
        // into the row after this newer one has bound it.
        conditionJobs[conditionLayoutBinding.root]?.cancel()
        conditionJobs[conditionLayoutBinding.root] = conditionScope.launch {
            val conditionList: List<ReminderConditions>? = reminder.conditions
            // A null model makes every GPS check below false, so all conditions are shown and
            // gpsExpiredTv is hidden.
            val model =
                VehicleFragmentDataManager.getInstance().getVehicleByStringIdAsync(reminder.truckId.toString()).await()
            // Everything is hidden only after the lookup finishes, so the previous content stays
            // on screen while waiting. Each branch then re-shows only the rows it fills, which
            // means rows left over from an earlier binding of this view do not linger.
            conditionLayoutBinding.instancesTv.hide()
            conditionLayoutBinding.reminderConditionByTime.root.hide()
            conditionLayoutBinding.reminderConditionByMileage.root.hide()
            conditionLayoutBinding.reminderConditionByEngineHours.root.hide()

            // A null status is treated like any non-completed status, so the pending conditions
            // are shown. Only COMPLETED switches to the service-record display.
            if (reminder.status == null || reminder.status != ReminderStatus.COMPLETED.value) {
                conditionList?.forEach { conditions ->
                    val elapsed = conditions.elapsedDiff
                    val unit = conditions.unit

                    val text =
                        buildConditionText(
                            conditionLayoutBinding.root.context,
                            elapsed,
                            unit
                        )

                    val list = ArrayList<String>()
                    when {
                        // This parses as (kind is BY_TIME) || !(GPS installed && expired). With
                        // GPS installed and expired, only time conditions pass; mileage and engine
                        // rows stay hidden from the step above, and gpsExpiredTv is shown at the
                        // end.
                        conditions.kind != null && conditions.kind == ReminderConditionKindEnum.BY_TIME.enumValue || !(model?.isGpsInstalled == true && model.isExpired == true) -> {
                            when (conditions.kind) {
                                ReminderConditionKindEnum.BY_TIME.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByTime.root.show()
                                    with(ViewUtils) { conditionLayoutBinding.reminderConditionByTime.conditionNameTv.setVisible(
                                        false,
                                        conditionList.size < 2
                                    ) }
                                    // A condition with no value shows the row but leaves the value
                                    // text and colour from any earlier binding.
                                    conditions.value?.let {
                                        val dueDate = DateFormats.instance.formatShortDate().format(
                                            Date(
                                                it.toMillis()
                                            )
                                        )
                                        conditionLayoutBinding.reminderConditionByTime.conditionValueTv.text =
                                            dueDate
                                        // Passing null text keeps the formatted due date. The call
                                        // still sets the colour and the message, but the message
                                        // is then hidden two lines below.
                                        applyConditionState(
                                            reminder.overdueCausedKind,
                                            ReminderConditionKindEnum.BY_TIME,
                                            conditionLayoutBinding.reminderConditionByTime,
                                            null
                                        )
                                    }
                                    conditionLayoutBinding.reminderConditionByTime.conditionMessageTv.hide()
                                    conditionLayoutBinding.reminderConditionByTime.orTv.hide()
                                }
                                // Unlike the time row, the mileage row shows elapsedDiff through
                                // buildConditionText instead of a date.
                                ReminderConditionKindEnum.BY_MILEAGE.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByMileage.root.show()
                                    conditionLayoutBinding.reminderConditionByMileage.conditionNameTv.text =
                                        getString(R.string.mileage)
                                    applyConditionState(
                                        reminder.overdueCausedKind, ReminderConditionKindEnum.BY_MILEAGE,
                                        conditionLayoutBinding.reminderConditionByMileage, text
                                    )
                                    conditionLayoutBinding.reminderConditionByMileage.conditionNameTv.show()
                                    conditionLayoutBinding.reminderConditionByMileage.orTv.hide()
                                }
                                ReminderConditionKindEnum.BY_ENGINE_RUNNING.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByEngineHours.root.show()
                                    conditionLayoutBinding.reminderConditionByEngineHours.conditionNameTv.text =
                                        getString(R.string.engine_running)
                                    applyConditionState(
                                        reminder.overdueCausedKind,
                                        ReminderConditionKindEnum.BY_ENGINE_RUNNING,
                                        conditionLayoutBinding.reminderConditionByEngineHours,
                                        text
                                    )
                                    // Every reminder row hides its orTv, so reminders never show
                                    // separators between conditions.
                                    conditionLayoutBinding.reminderConditionByEngineHours.orTv.hide()


                                }
                            }
                        }
                    }
                }
            } else {
                // A completed reminder shows the service date on the time row and the odometer on
                // the mileage row. With no serviceRecord, no row is shown, and the orTv hides
                // below do not run.
                reminder.serviceRecord?.let { serviceRecord ->
                    serviceRecord.serviceDate?.let { serviceDate ->
                        val dueDate =
                            DateFormats.instance.formatShortDate()
                                .format(Date(serviceDate.toMillis()))
                        conditionLayoutBinding.reminderConditionByTime.conditionValueTv.text =
                            dueDate
                        conditionLayoutBinding.reminderConditionByTime.root.show()
                        conditionLayoutBinding.reminderConditionByTime.conditionNameTv.hide()
                        conditionLayoutBinding.reminderConditionByTime.conditionMessageTv.hide()
                        // The colour is reset explicitly because an earlier binding of this view
                        // may have left stopped_color on the value text.
                        conditionLayoutBinding.reminderConditionByTime.conditionValueTv.setTextColor(
                            ContextCompat.getColor(
                                conditionLayoutBinding.root.context,
                                R.color.listprimary_black
                            )
                        )
                    }
                    serviceRecord.odometerReading?.let {
                        val odometerValue = it.toLong()
                        // The odometer text uses the same str_s_str pattern as buildConditionText,
                        // but takes the raw reading and the service record's own unit instead of
                        // unitText.
                        val odometerReading =
                            String.format(
                                conditionLayoutBinding.root.context.getString(
                                    R.string.str_s_str
                                ),
                                serviceRecord.odometerReading,
                                serviceRecord.odometerUnit
                            )
                        conditionLayoutBinding.reminderConditionByMileage.root.show()
                        conditionLayoutBinding.reminderConditionByMileage.conditionNameTv.hide()
                        conditionLayoutBinding.reminderConditionByMileage.conditionValueTv.text =
                            odometerReading
                        conditionLayoutBinding.reminderConditionByMileage.conditionMessageTv.text =
                            getString(R.string.odometer_reading)
                        conditionLayoutBinding.reminderConditionByMileage.conditionValueTv.setTextColor(
                            ContextCompat.getColor(
                                conditionLayoutBinding.root.context,
                                R.color.listprimary_black
                            )
                        )
                    }
                    conditionLayoutBinding.reminderConditionByTime.orTv.hide()
                    conditionLayoutBinding.reminderConditionByMileage.orTv.hide()
                }
            }


            // The banner shows only when both flags are true; a null model or a null flag hides
            // it.
            conditionLayoutBinding.gpsExpiredTv.setVisible(model?.isGpsInstalled == true && model.isExpired == true)
            conditionLayoutBinding.reminderStatusTv.let {
                // With a null status, reminderStatusTv is left untouched and keeps whatever
                // visibility an earlier binding gave it.
                if (reminder.status != null) {
                    it.show()
                    applyReminderStatus(it, reminder.status!!)
                }
            }
        }

    }

    /**
     * This method does no job tracking of its own and runs in the caller's coroutine. It changes
     * views both before and after the await, so the caller must run it where views may be touched.
     */
    suspend fun setScheduleConditionLayout(
        conditionLayoutBinding: ConditionsBinding, schedule: ServiceSchedule
    ) {
        // Schedules never show a status label, so it is hidden before the lookup.
        conditionLayoutBinding.reminderStatusTv.hide()
        val model =
            VehicleFragmentDataManager.getInstance().getVehicleByStringIdAsync(schedule.truckId.toString()).await()
        conditionLayoutBinding.gpsExpiredTv.setVisible(model?.isGpsInstalled == true && model.isExpired == true)

        conditionLayoutBinding.reminderConditionByTime.root.hide()
        conditionLayoutBinding.reminderConditionByMileage.root.hide()
        conditionLayoutBinding.reminderConditionByEngineHours.root.hide()
        // A null recurring flag counts as non-recurring and takes the instance-count branch.
        if (schedule.recurring == true) {
            conditionLayoutBinding.conditionsLl.show()
            conditionLayoutBinding.instancesTv.hide()
            // An empty list returns with conditionsLl shown but all three rows hidden. A null list
            // goes to the else branch, where firstOrNull does nothing, giving the same visible
            // result.
            if (schedule.conditions != null && schedule.conditions!!.isEmpty()) {
                return
            } else {
                // Only the first schedule condition entry is read; its values list supplies the
                // rows.
                schedule.conditions?.firstOrNull()?.let {
                    val conditions = it.values
                    conditions?.forEachIndexed { index, condition ->
                        if (condition.kind == ReminderConditionKindEnum.BY_TIME.enumValue || !(model?.isGpsInstalled == true && model.isExpired == true)) {
                            // A schedule shows the interval (condition.value), not an elapsed
                            // amount.
                            val text =
                                buildConditionText(
                                    conditionLayoutBinding.root.context,
                                    condition.value,
                                    condition.unit
                                )
                            // The separators depend on which rows are already visible in this
                            // call, because all three were hidden above. For the order [mileage,
                            // time]: mileage shows with no separator, then time shows and turns
                            // mileage's orTv on. For any order, the end result is the same: time
                            // never has a separator, mileage has one if time is shown, and engine
                            // has one if time or mileage is shown.
                            when (condition.kind) {
                                ReminderConditionKindEnum.BY_TIME.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByTime.root.show()
                                    conditionLayoutBinding.reminderConditionByTime.conditionMessageTv.hide()
                                    conditionLayoutBinding.reminderConditionByTime.conditionNameTv.text =
                                        getString(R.string.every)
                                    conditionLayoutBinding.reminderConditionByTime.conditionValueTv.text =
                                        text
                                    conditionLayoutBinding.reminderConditionByTime.orTv.hide()

                                    conditionLayoutBinding.reminderConditionByMileage.orTv.setVisible(
                                        conditionLayoutBinding.reminderConditionByMileage.root.visibility == View.VISIBLE
                                    )
                                    conditionLayoutBinding.reminderConditionByEngineHours.orTv.setVisible(
                                        conditionLayoutBinding.reminderConditionByEngineHours.root.visibility == View.VISIBLE
                                    )
                                }
                                ReminderConditionKindEnum.BY_MILEAGE.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByMileage.root.show()
                                    conditionLayoutBinding.reminderConditionByMileage.orTv.setVisible(
                                        conditionLayoutBinding.reminderConditionByTime.root.visibility == View.VISIBLE
                                    )
                                    // The separator's current text is passed through formatOrText
                                    // and written back.
                                    conditionLayoutBinding.reminderConditionByMileage.orTv.text =
                                        conditionLayoutBinding.reminderConditionByMileage.orTv.text.toString().formatOrText()
                                    conditionLayoutBinding.reminderConditionByMileage.conditionMessageTv.text =
                                        getString(R.string.mileage)
                                    conditionLayoutBinding.reminderConditionByMileage.conditionNameTv.text =
                                        getString(R.string.every)
                                    conditionLayoutBinding.reminderConditionByMileage.conditionValueTv.text =
                                        text
                                    conditionLayoutBinding.reminderConditionByEngineHours.orTv.setVisible(
                                        conditionLayoutBinding.reminderConditionByEngineHours.root.visibility == View.VISIBLE
                                    )
                                }
                                ReminderConditionKindEnum.BY_ENGINE_RUNNING.enumValue -> {
                                    conditionLayoutBinding.reminderConditionByEngineHours.root.show()
                                    conditionLayoutBinding.reminderConditionByEngineHours.orTv.setVisible(
                                        conditionLayoutBinding.reminderConditionByTime.root.visibility == View.VISIBLE || conditionLayoutBinding.reminderConditionByMileage.root.visibility == View.VISIBLE
                                    )
                                    // The engine row's separator text goes through the same
                                    // formatOrText rewrite as the mileage row's.
                                    conditionLayoutBinding.reminderConditionByEngineHours.orTv.text =
                                        conditionLayoutBinding.reminderConditionByEngineHours.orTv.text.toString().formatOrText()
                                    conditionLayoutBinding.reminderConditionByEngineHours.conditionMessageTv.text =
                                        getString(R.string.engine_running)
                                    conditionLayoutBinding.reminderConditionByEngineHours.conditionNameTv.text =
                                        getString(R.string.every)
                                    conditionLayoutBinding.reminderConditionByEngineHours.conditionValueTv.text =
                                        text
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A non-recurring schedule shows the number of condition entries in place of the rows.
            // For example, three entries fill no_of_instances with 3.
            conditionLayoutBinding.conditionsLl.hide()
            conditionLayoutBinding.instancesTv.show()
            conditionLayoutBinding.instancesTv.text = String.format(
                getString(R.string.no_of_instances), schedule.conditions?.size
            )
        }
    }

}
