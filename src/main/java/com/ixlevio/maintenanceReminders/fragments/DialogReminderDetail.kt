/*
 * Shows one service reminder in an expanded bottom sheet: its title, the vehicle number, chips for
 * its service tasks and its conditions, with buttons to open the related schedule or mark the
 * reminder complete. onCreateView inflates the binding with a themed inflater and prepares the
 * chip controller and window. onViewCreated then expands the sheet, wires the buttons and loader,
 * and reads the arguments. The reminder comes either serialized in the arguments or fetched by id
 * through the activity-scoped view model. Either way it ends in setReminderData, which fills the
 * views inside a coroutine.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.ChipGroupController
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import app.access.PermissionsManager
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.sheets.ThemedSheetFragment
import viewbinding.DialogReminderDetailBinding
import kotlinx.coroutines.launch
import maintenance.reminder.data.ZenteRaDataManager
import reminders.ui.ReminderConditionBinder
import vehicle.manager.VehicleFragmentDataManager
import extensions.hide
import extensions.setVisible
import extensions.show

class DialogReminderDetail : ThemedSheetFragment() {

    /* ------------------------------------------------------------
       Bindings / Dependencies
       ------------------------------------------------------------ */
    private lateinit var binding: DialogReminderDetailBinding
    lateinit var localInflater: LayoutInflater
    init {
        // Injection runs in the constructor, before any lifecycle callback. activityNavigator is
        // not assigned in this class, yet both navigation methods read it, so it must be set
        // before a button is tapped.
        AppComponent.instance().injector().inject(this)
    }

    lateinit var activityNavigator: IntentNavigator
    /**
     * Stays null until onCreateView creates it, so the safe calls on it do nothing before that
     * point.
     */
    private var chipGroupController: ChipGroupController? = null

    private val conditionsRenderer = ReminderConditionBinder()

    /* ------------------------------------------------------------
       Arguments / State
       ------------------------------------------------------------ */
    var reminder: ServiceReminder? = null

    /* ------------------------------------------------------------
       ViewModel
       ------------------------------------------------------------ */
    private val serviceRecordViewModel: ServiceRecordActivityViewModel by activityViewModels()

    companion object {
        private const val KEY_SERVICE_REMINDER = "key_service_reminder"
        private const val KEY_SERVICE_REMINDER_ID = "key_service_reminder_id"
        private const val SOURCE_SCHEDULE_DETAIL = "source_schedule_detail"
        private const val ARG_SOURCE = "source"
        // A null reminder or source is simply left out of the bundle. With no reminder,
        // readArguments finds neither key, reminder stays null and setReminderData returns early,
        // leaving the sheet unfilled.
        fun newInstance(reminder: ServiceReminder?, source: String? = null) =
            DialogReminderDetail().apply {
                arguments = Bundle().apply {
                    if (reminder != null) {
                        putSerializable(KEY_SERVICE_REMINDER, reminder)
                    }
                    if (source != null) {
                        putString(ARG_SOURCE, source)
                    }
                }
            }
        // A null id stores nothing, so this ends in the same empty state as newInstance(null).
        fun newInstanceById(id: Int?) =
            DialogReminderDetail().apply {
                arguments = Bundle().apply {
                    if (id != null) {
                        putInt(KEY_SERVICE_REMINDER_ID, id)
                    }
                }
            }
    }

    // Resolves a title for each service task id, skipping ids without one
    private suspend fun addChipGroupView(serviceIDs: List<Int>) {
        val chips = serviceIDs.mapNotNull {
            ZenteRaDataManager.getInstance().getServiceTaskTitle(it)
        }
        chipGroupController?.updateChips(chips)
    }

    private fun loadReminderById(reminderId: Int) {
        // The result is observed with viewLifecycleOwner, so this must run after the view exists;
        // it is only reached from onViewCreated. Every emission hides the loader, and a value and
        // an error are handled independently, so one emission could both fill the view and show a
        // toast.
        val result = serviceRecordViewModel.fetchServiceReminder(reminderId)
        result.observe(viewLifecycleOwner) { res ->
            serviceRecordViewModel.showLoaderLiveData.value = false

            res.value?.let { data ->
                reminder = data
                setReminderData()
            }

            res.error?.let { err ->
                ToastUtils.postLongToast(err.message)
            }
        }
    }
    private fun readArguments(it: Bundle) {
        // The id key wins over a serialized reminder when both are present. requireArguments() is
        // the same bundle that onViewCreated passes in as it.
        if (requireArguments().containsKey(KEY_SERVICE_REMINDER_ID)) {
            val reminderId = requireArguments().getInt(KEY_SERVICE_REMINDER_ID)
            loadReminderById(reminderId)
        } else {
            reminder = it.getSerializable(KEY_SERVICE_REMINDER) as? ServiceReminder
            setReminderData()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_reminder_detail

    override fun initViews() {
        setupCloseButton()
        setupButtons()
        observeLoader()
    }
    private fun observeLoader() {
        serviceRecordViewModel.showLoaderLiveData.observe(viewLifecycleOwner) {
            isShow ->
            binding.progressView.llLoader.setVisible(isShow)
        }
    }

    private fun markAsComplete() {
        // The nullable context is captured and passed on as is, even when it is null.
        val context = context

        val bundle = Bundle().apply {
            putString(
                "category",
                requireContext().getString(R.string.service_record)
            )
            putString("entry_source", "SOURCE_DASHBOARD_SERVICE_REMINDER_ITEM")
            putString("KEY_ACTION", "ACTION_SERVICE_REMINDER_DETAILS")
            // A service record id is preferred. When putInt runs, let returns Unit, so the elvis
            // fallback is skipped. If serviceRecord or its id is null, the reminder id is sent
            // under KEY_SERVICE_REMINDER_ID instead. With no reminder at all, neither key is
            // written.
            reminder?.serviceRecord?.id?.let {
                putInt("KEY_SERVICE_RECORD", it)
            } ?: reminder?.id?.let { reminderId ->
                putInt(KEY_SERVICE_REMINDER_ID, reminderId)
            }
        }
        activityNavigator.openServiceRecord(context, bundle)
    }

    private fun openScheduleDetails(scheduleId: Int, truckId: Long) {
        val context = context

        val bundle = Bundle().apply {
            putString("category", getContext()?.getString(R.string.service_schedule))
            putString("entry_source", "SOURCE_DASHBOARD_SERVICE_RECORD_DETAILS")
            putInt("schedule_id", scheduleId)
            putLong("truck_id", truckId)
        }

        activityNavigator.openServiceSchedule(context, bundle)
    }

    private fun setupButtons() {
        binding.layoutButtonBar.tvViewSchedule.apply {
            setText(R.string.view_schedule)
            setOnClickListener(::onViewScheduleClick)
        }

        // Missing maintenance permissions count as read-only, which hides the mark-complete button
        // entirely.
        val isWritable = PermissionsManager.maintenancePermissions?.isWritable ?: false

        if (isWritable) {
            binding.layoutButtonBar.tvConfirm.apply {
                show()
                setText(R.string.mark_as_complete)
                isAllCaps = false
                setOnClickListener(::onMarkCompleteClick)
            }
        } else {
            binding.layoutButtonBar.tvConfirm.hide()
        }
    }

    private fun onMarkCompleteClick(view: View) {
        // The sheet is dismissed first, and the service record screen is opened afterwards from
        // the reminder captured in the field.
        dismiss()
        markAsComplete()
    }

    private fun onViewScheduleClick(view: View) {
        dismiss()

        // When the sheet was opened from the schedule detail, this button only dismisses it, so
        // the same schedule is not opened again on top of itself.
        val source = requireArguments().getString(ARG_SOURCE)

        if (source != SOURCE_SCHEDULE_DETAIL) {
            val scheduleId = reminder?.serviceScheduleId
            val truckId = reminder?.truckId?.toLong()

            // Both ids are needed; if either is missing, the tap just closes the sheet.
            if (scheduleId != null && truckId != null) {
                openScheduleDetails(scheduleId.toInt(), truckId)
            }
        }
    }
    /**
     * Does nothing if either the view or the context is null at call time.
     */
    private fun setBackgroundRes(@DrawableRes drawable: Int) {
        view?.let {
            context?.let { context ->
                it.background = ContextCompat.getDrawable(context, drawable)
            }
        }
    }

    /* ------------------------------------------------------------
       UI Setup
       ------------------------------------------------------------ */
    private fun setupCloseButton() {
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The field is copied to a local so that it smart-casts and stays fixed for the rest of the
     * coroutine, even if the field is reassigned meanwhile.
     */
    private fun setReminderData() = lifecycleScope.launch {
        val reminder = reminder ?: return@launch

        // The title is set before the vehicle lookup suspends, so it appears without waiting on
        // that lookup.
        binding.tvTitle.text = reminder.title

        // The lookup is keyed by the truck id as a string, for example 42 becomes "42". If no
        // vehicle is found, the number view is set to null text.
        val vehicleDataModel = VehicleFragmentDataManager
            .getInstance()
            .getVehicleByStringIdAsync(reminder.truckId.toString())
            .await()

        binding.tvVehicleNumber.text = vehicleDataModel?.number

        reminder.serviceTaskIds?.let { addChipGroupView(it) }
        conditionsRenderer.setReminderConditionsLayout(
            conditionLayoutBinding = binding.layoutConditions,
            reminder = reminder
        )
    }

    /* ------------------------------------------------------------
       Window Settings
       ------------------------------------------------------------ */
    private fun applyWindowSettings() {
        // Adjust-resize lets the sheet move up above the soft keyboard.
        dialog?.window?.let { KeyboardUtils.setAdjustResize(it) }
        setBackgroundRes(R.drawable.bg_savings_calculator_white)
    }

    /**
     * Always returns 0.
     */
    fun getFixedHeight(): Int = 0

    override fun getTheme(): Int =
        R.style.LocoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cloning the inflater with a theme wrapper makes every inflated view use
        // LocoThemeMaterial, separate from the sheet's own dialog theme.
        localInflater = inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.LocoThemeMaterial))
        binding = DialogReminderDetailBinding.inflate(localInflater)
        setView(binding.root)

        // Registering the controller as an observer of the fragment lifecycle lets it react to
        // lifecycle events itself.
        chipGroupController = ChipGroupController(binding.entityChipGroupLayout).also {
            lifecycle.addObserver(it)
        }



        // Chips are cleared so that each newly created view starts with no leftover chips before
        // the reminder's tasks load.
        chipGroupController?.clearChips()


        applyWindowSettings()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This assumes the content view's direct parent is the bottom sheet container. Expanding
        // it shows the whole detail without a drag.
        val bottomSheet = view.parent as View
        BottomSheetBehavior.from(bottomSheet).state =
            BottomSheetBehavior.STATE_EXPANDED

        // Buttons and the loader observer are set up before the arguments are read, so a loader
        // change from the fetch is already observed. Click handlers read reminder only when
        // tapped, so it can still be filled later.
        initViews()

        // With no arguments bundle, nothing is loaded and the sheet stays empty.
        arguments?.let {
            readArguments(it)
        }
    }
}
