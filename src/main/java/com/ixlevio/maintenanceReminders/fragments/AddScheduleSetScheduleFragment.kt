/*
 * Drives the step of adding a service schedule where the user picks a recurring or a custom
 * schedule and edits its reminder conditions. All state is shared through the activity-scoped
 * ServiceScheduleViewModel: the schedule's recurring flag, start date and conditions are written
 * back there. setupScreen disables Continue, then loadDataInViews (once started) builds a
 * ConditionsController, loads the schedule, applies one of the two modes and wires the click
 * listeners. Conditions are copied from the controller into the schedule both on Continue (to
 * recipients) and on back (to service selection), so edits survive either direction.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.AppActivity
import callback.ResponseCallback
import com.google.android.material.datepicker.DateValidatorPointForward
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.models.ReminderConditionKindEnum
import app.common.DatePickerLauncher
import dialogs.InfoDialogFragment
import app.format.DateFormats
import app.zentera.ServiceScheduleViewModel
import reminders.ConditionsController
import app.steps.StepListener
import utils.fromMillis
import extensions.hide
import utils.ViewUtils.setEnabled
import extensions.setVisible
import extensions.show
import extensions.toMillis
import viewbinding.AddScheduleSetScheduleBinding
import java.util.Calendar
import java.util.Date

class AddScheduleSetScheduleFragment : BaseServiceScheduleFragment() {
    lateinit var binding: AddScheduleSetScheduleBinding
    /**
     * Stays null until the coroutine in loadDataInViews creates it; every use is null-safe, so
     * calls made earlier do nothing.
     */
    var conditionsController: ConditionsController? = null
    /**
     * Activity scope shares one instance with the other steps hosted by the same activity, which
     * is how the schedule edits made here reach them.
     */
    private val viewModel: ServiceScheduleViewModel by activityViewModels()

    companion object {}

    override fun setupCreatedViews() {
        setupScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddScheduleSetScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getScreenViewName(): String {
        return "Add Schedule Schedule fragment"
    }

    private val continueClickListener =
        View.OnClickListener {
            openSelectRecipients()
        }

    /**
     * Signals the end of this step to the activity (if it is a StepListener), saves the current
     * conditions into the schedule, then navigates forward with the entry source and an
     * editability flag.
     */
    private fun openSelectRecipients() {
        (requireActivity() as? StepListener)?.onStepEnd()
        viewModel.schedule?.conditions = conditionsController?.getConditions()
        val bundle = Bundle()
        bundle.putString(
            "entry_source",
            "SOURCE_SERVICE_SCHEDULE_SET_SCHEDULE",
        )
        // The flag is viewModel.isSaving passed through unchanged.
        bundle.putBoolean("is_select_recipient_editable", viewModel.isSaving)
        navigateTo(
            R.id.action_addScheduleSetScheduleFragment_to_reminderSelectRecipientsFragment,
            bundle,
        )
    }

    /**
     * Given to the controller as its validity callback, so Continue tracks whether the conditions
     * are valid; it is also called directly at setup and on switching to custom mode.
     */
    private val continueEnabledCallback =
        ResponseCallback<Boolean> { enable ->
            setEnabled(binding.continueBtn, enable, continueClickListener)
        }

    private fun setupScreen() {
        updateTitle(viewModel.isSaving)
        // Continue starts disabled until a validity result arrives.
        continueEnabledCallback.onResponse(false)
        loadDataInViews()
        viewModel.loadingFlagLiveData.value = true

        // Registered with viewLifecycleOwner so it is removed when the view is destroyed; it saves
        // conditions before leaving and calls onStepStart instead of onStepEnd because the flow
        // moves back a step.
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.schedule?.conditions = conditionsController?.getConditions()
                    (requireActivity() as? StepListener)?.onStepStart()
                    navigateTo(R.id.action_addScheduleSetScheduleFragment_to_addScheduleSelectServiceFragment)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Opens the picker at the current time; DateValidatorPointForward.now() allows only today or
     * later. The picked millis are both shown, formatted, and stored on the schedule.
     */
    private fun openStartDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        DatePickerLauncher.showDatePicker(
            (binding.root.context as AppActivity).supportFragmentManager,
            calendar.timeInMillis,
            arrayListOf(DateValidatorPointForward.now()),
        ) { dateInMillis: Long ->
            val instant = Date(dateInMillis)
            val startDateText = DateFormats.formatDayMonthYearLong().format(instant)
            binding.layoutRecurringSchedule.startDateText.text = startDateText
            viewModel.schedule?.startDate = dateInMillis.fromMillis()
        }
    }

    /**
     * Switches to recurring mode: attaches the controller to the recurring container, marks the
     * schedule recurring, flips the toggle selection and swaps the visible layout.
     */
    private fun applyRecurringScheduleUi() {
        conditionsController?.attachTo(binding.layoutRecurringSchedule.conditionLl)
        viewModel.schedule?.recurring = true
        conditionsController?.setRecurringMode(true)
        binding.recurringButton.isSelected = true
        binding.customButton.isSelected = false
        binding.layoutCustomSchedule.root.hide()
        binding.layoutRecurringSchedule.root.show()

        // The stored start date is converted to milliseconds; without one, today is used
        val startDateMillis = viewModel.schedule?.startDate?.toMillis() ?: Calendar.getInstance().timeInMillis
        val startDateText = DateFormats.formatDayMonthYearLong().format(Date(startDateMillis))
        binding.layoutRecurringSchedule.startDateText.text = startDateText
        // Writing the value back means a schedule that had no start date now holds today's date.
        viewModel.schedule?.startDate = startDateMillis.fromMillis()
        binding.layoutRecurringSchedule.startDateLayout.hint = getString(R.string.start_date)

        binding.layoutRecurringSchedule.startDateText.setOnClickListener { openStartDatePicker() }
    }

    /**
     * Switches to custom mode; Continue is enabled only if the custom container already has at
     * least one row, e.g. switching with zero rows disables it until a row is added and the
     * controller reports.
     */
    private fun applyCustomScheduleUi() {
        conditionsController?.attachTo(binding.layoutCustomSchedule.conditionLl)
        viewModel.schedule?.recurring = false
        conditionsController?.setRecurringMode(false)
        binding.recurringButton.isSelected = false
        binding.customButton.isSelected = true
        binding.layoutCustomSchedule.root.show()
        binding.layoutRecurringSchedule.root.hide()
        continueEnabledCallback.onResponse(binding.layoutCustomSchedule.conditionLl.childCount > 0)
    }

    private val recurringClickListener =
        View.OnClickListener {
            // Deferred until the lifecycle is started; if the controller has no rows after the
            // switch, one row is added so recurring mode never opens empty.
            lifecycleScope.launchWhenStarted {
                applyRecurringScheduleUi()
                if ((conditionsController?.getConditionRows()?.isEmpty() == true)) {
                    conditionsController?.addConditionRow(conditionsContainer = binding.layoutRecurringSchedule.conditionLl)
                }
            }
        }

    private val customClickListener =
        View.OnClickListener {
            applyCustomScheduleUi()
        }

    /**
     * Runs once started, because it builds the controller from layoutInflater and the view model's
     * distance unit.
     */
    private fun loadDataInViews() {
        lifecycleScope.launchWhenStarted {
            binding.editableGroup.setVisible(!viewModel.isSaving)
            binding.nonEditableTv.setVisible(viewModel.isSaving)

            // A null recurring flag shows the custom label.
            if (viewModel.schedule?.recurring == true) {
                binding.nonEditableTv.text = getString(R.string.recurring_schedule)
            } else {
                binding.nonEditableTv.text = getString(R.string.custom_schedule)
            }

            conditionsController =
                ConditionsController(
                    unit = viewModel.getDistanceUnit(),
                    inflater = layoutInflater,
                    onConditionsValidityChanged = continueEnabledCallback,
                    showConditionInfoDialog = { showConditionInfoDialog(it) },
                )
            conditionsController?.loadSchedule(viewModel.schedule)
            // Rows are editable only for a new schedule (isSaving is the edit mode), matching the
            // editable group shown and the read-only label hidden in that state.
            conditionsController?.setEditable(!viewModel.isSaving)

            // Only an explicit false selects custom mode; null falls through to recurring, so a
            // new schedule with no flag opens as recurring and gets recurring = true.
            if (viewModel.schedule?.recurring != null && viewModel.schedule?.recurring == false) {
                applyCustomScheduleUi()
            } else {
                applyRecurringScheduleUi()
            }
            // Runs after the mode is applied, so the controller has been attached to that mode's
            // container.
            conditionsController?.renderConditions()

            binding.recurringButton.setOnClickListener(recurringClickListener)
            binding.recurringCard.setOnClickListener(recurringClickListener)
            binding.customButton.setOnClickListener(customClickListener)
            binding.customCard.setOnClickListener(customClickListener)

            // Only the custom layout offers an add-row action; recurring rows come from loading or
            // the auto-added row.
            binding.layoutCustomSchedule.addConditionView.setOnClickListener {
                lifecycleScope.launchWhenStarted {
                    conditionsController?.addConditionRow(
                        binding.layoutCustomSchedule.conditionLl,
                    )
                }
            }
        }
    }

    /**
     * Maps a condition kind to its title and description strings; any other kind gets empty
     * strings and the dialog is still shown.
     */
    private fun showConditionInfoDialog(conditionKind: ReminderConditionKindEnum) {
        val title: String
        val description: String

        when (conditionKind) {
            ReminderConditionKindEnum.BY_TIME -> {
                title = getString(R.string.by_time)
                description = getString(R.string.by_time_des)
            }
            ReminderConditionKindEnum.BY_MILEAGE -> {
                title = getString(R.string.by_mileage)
                description = getString(R.string.by_mileage_des)
            }
            ReminderConditionKindEnum.BY_ENGINE_RUNNING -> {
                title = getString(R.string.by_engine_hours)
                description = getString(R.string.by_engine_hour_des)
            }

            else -> {
                title = ""
                description = ""
            }
        }

        val infoDialog =
            InfoDialogFragment.newInstance(
                title = title,
                description = description,
            )
        infoDialog.show(getSafeFragmentManager(), "Service Schedule info dialog")
    }

    /**
     * Differs from getScreenViewName's text.
     */
    override val screenTitle: String get() {
        return "Add Schedule set Schedule fragment"
    }
}
