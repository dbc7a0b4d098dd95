/*
 * Drives one form screen for adding, viewing, editing or completing a service record, with all
 * working state kept in an activity-scoped view model that sibling search screens also read and
 * write. On view creation the navigation arguments pick a screen mode and may start a fetch of a
 * record or a reminder. A mode observer then sets which widgets show and whether fields are
 * editable. Field text flows into viewModel.serviceRecord when a field loses focus and again on
 * submit. Submit checks the visible widgets, sends the record, posts EventBus refresh events and
 * finishes the activity. Attachments live in a child file-selector fragment; they are copied into
 * the view model on pause, and removed server files are recorded in dropAttachments.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.access.PermissionsManager
import app.base.BaseNavigationFragment
import app.base.FilePickerBaseActivity
import app.common.DatePickerLauncher
import app.common.ToastUtils
import app.di2.AppComponent
import extensions.hide
import extensions.registerEventBus
import app.extensions.setInputEnabled
import extensions.setVisible
import extensions.show
import app.extensions.toCaps
import app.extensions.toEndOfDay
import app.extensions.toStartOfDay
import extensions.unregisterEventBus
import app.format.DateFormats
import app.settings.Result
import app.viewbinding.FragmentAddServiceRecordBinding
import attachment.upload.Attachment
import attachment.upload.ShareHelper
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.ixlevio.R
import com.ixlevio.common.widget.imageSelector.FileSelectorFragment
import com.ixlevio.documents.models.DeleteDocumentEventModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.ChipGroupController
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.ServiceRecordModel
import com.ixlevio.maintenanceReminders.models.ServiceRecordScreenMode
import com.ixlevio.maintenanceReminders.models.ServiceReminder
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import documents.DocumentListEvent
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import maintenance.reminder.data.ZenteRaDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.manager.VehicleFragmentDataManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The host activity must be a FilePickerBaseActivity: the attachment selector lookup, the date
 * picker and attachment sending all cast to it, and the cast throws a ClassCastException
 * otherwise.
 */
class AddServiceRecordFragment : BaseNavigationFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, and the focus listeners, observers and coroutines here
     * all read it.
     */
    lateinit var binding: FragmentAddServiceRecordBinding
    /**
     * Stays null until setupViews runs. addChipGroupView uses a safe call, so chips are skipped
     * rather than failing if it runs earlier.
     */
    private var chipGroupController: ChipGroupController? = null
    /**
     * Replaced, not mutated, by the attachment callback with the selector's current list. This is
     * separate from viewModel.attachments, which outlives the view.
     */
    var attachments = arrayListOf<Attachment>()

    /**
     * Shared by every fragment of the same activity, so picks made on the search screen (vehicle,
     * tasks) and the chosen mode are still here after navigating back or rebuilding the view.
     */
    private val viewModel: ServiceRecordActivityViewModel by activityViewModels()

    /**
     * Injection runs at construction, before any lifecycle callback.
     */
    init {
        AppComponent.getInstance().component.inject(this)
    }

    /**
     * setupViews calls handleEntrySource, which may set the screen mode before observeScreenMode
     * attaches. LiveData hands its latest value to a new observer, so that first mode is still
     * applied. The back handler is added last, once viewLifecycleOwner exists.
     */
    override fun setupCreatedViews() {
        setHasOptionsMenu(true)
        setupViews()
        setDataInViews()
        observeShowLoader()
        observeScreenMode()
        setupBackPressHandler()
    }

    /**
     * Runs at view creation and again after a record or reminder loads. The fill waits until the
     * fragment is resumed and then reads whatever viewModel.serviceRecord holds at that moment.
     * Re-running reassigns the focus listeners, and setOnFocusChangeListener replaces them rather
     * than adding more.
     */
    private fun setDataInViews() {
        lifecycleScope.launchWhenResumed {
            val serviceRecord = viewModel.serviceRecord
            updateScreenTitle()
            var vehicleData: VehicleDataModel? = null

            // Suspends until the vehicle lookup completes; vehicleData stays null when the lookup
            // yields nothing.
            vehicleData = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(
                serviceRecord?.truckId
            ).await()

            // The placeholder text shown when there is no vehicle is the exact string that
            // isFormValid compares against to detect that no vehicle was chosen.
            val vehicleNumber = vehicleData?.vehicleNumber ?: getString(R.string.select_vehicle)
            binding.layoutEditableVehicle.tvPlateNumber.text = vehicleNumber
            binding.layoutNonEditableVehicle.etSelectedVehicle.setText(vehicleNumber)
            // The read-only vehicle field is disabled here. A vehicle can only be picked through
            // the editable layout, whose click is wired only in ADD_NEW_RECORD mode.
            binding.layoutNonEditableVehicle.etSelectedVehicle.setInputEnabled(false, null)
            addChipGroupView()
            // Set odometer, days taken, expenses, and remarks only if not null
            serviceRecord?.servicedOn?.let {
                // The picker stores servicedOn through toStartOfDay. Here it goes through
                // toEndOfDay before formatting, and only the day, month and year are shown.
                displayServicedOn(it.toEndOfDay())
            }
            serviceRecord?.vendorId?.let {
                binding.etServiceReminderVendor.setText(ZenteRaDataManager.getInstance().getVendorName(it.toLong()))
            }

            serviceRecord?.title?.let { binding.etServiceReminderTitle.setText(it) }
            serviceRecord?.odometerReading?.let { binding.etServiceReminderOdometer.setText(it.toString()) }
            serviceRecord?.daysTaken?.let { binding.etServiceReminderDaysTaken.setText(it.toString()) }
            serviceRecord?.totalCost?.let { binding.etServiceReminderExpenses.setText(it.toString()) }
            serviceRecord?.remarks?.let { binding.etServiceReminderRemarks.setText(it) }
            // Runs after the text fields are filled, so the selector and the heading reflect
            // viewModel.attachments as it stands at this point.
            updateAttachments()
        }

        // These focus-loss listeners write each edit into the shared record, so values survive a
        // trip to a search screen. Empty text is ignored, so clearing a field keeps the record's
        // earlier value. Nothing is written while serviceRecord is null.
        binding.etServiceReminderTitle.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.etServiceReminderTitle.text.isNullOrEmpty().not()) {
                    // Update the service record with the entered title value
                    viewModel.serviceRecord?.title = binding.etServiceReminderTitle.text.toString()
                }
            }
        }

        binding.etServiceReminderOdometer.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // toIntOrNull turns "12a", or "99999999999" (past Int range), into null. That null
                // still replaces any earlier reading, because the emptiness check only looks at
                // whether text is present.
                if (binding.etServiceReminderOdometer.text.isNullOrEmpty().not()) {
                    // Update the service record with the entered odometer value
                    viewModel.serviceRecord?.odometerReading =
                        binding.etServiceReminderOdometer.text.toString().toIntOrNull()
                }
            }
        }

        // Same rule as the odometer: for example, "3" gives 3, while "3.5" gives null and clears
        // the stored value.
        binding.etServiceReminderDaysTaken.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.etServiceReminderDaysTaken.text.isNullOrEmpty().not()) {
                    // Update the service record with the entered days taken value
                    viewModel.serviceRecord?.daysTaken =
                        binding.etServiceReminderDaysTaken.text.toString().toIntOrNull()
                }
            }
        }

        binding.etServiceReminderExpenses.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // toFloatOrNull accepts "1500.5" as 1500.5, but turns "1,500" into null because
                // the comma is not a valid float character.
                if (binding.etServiceReminderExpenses.text.isNullOrEmpty().not()) {
                    // Update the service record with the entered total cost value
                    viewModel.serviceRecord?.totalCost =
                        binding.etServiceReminderExpenses.text.toString().toFloatOrNull()
                }
            }
        }
        binding.etServiceReminderRemarks.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.etServiceReminderRemarks.text.isNullOrEmpty().not()) {
                    // Update the service record with the entered remarks value
                    viewModel.serviceRecord?.remarks = binding.etServiceReminderRemarks.text.toString()
                }
            }
        }
    }

    /**
     * Only writes the display text. The record's servicedOn is set separately by the caller, and
     * isFormValid checks this text rather than the record.
     */
    private fun displayServicedOn(timeInMillis: Long) {
        val date =
            DateFormats.formatDayMonthYearLong().format(Date(timeInMillis))
        binding.etServiceReminderDate.setText(date)
    }

    /**
     * A fixed string; the toolbar text the user sees is set separately by updateScreenTitle.
     */
    override val screenTitle: String get() = "Maintenance Fragment"

    private fun updateScreenTitle() {

        // A record with no id gets the "new" title, whatever the screen mode is.
        val title = if (viewModel.serviceRecord?.id == null)
            getString(R.string.new_service_record)
        else getString(R.string.service_record)
        setToolbarTitle(title)
    }

    /**
     * The menu is cleared first so it is never inflated twice. Edit and delete appear only when
     * maintenance write permission is exactly true, and null permissions give an empty menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        if (PermissionsManager.maintenancePermissions?.isWritable == true)
            inflater.inflate(R.menu.menu_document_detail, menu)
    }

    /**
     * Returns true for every item, including ones not handled here, so this fragment consumes the
     * event. The edit branch calls setEditMode directly, and the mode observer then runs it again
     * with true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                setEditMode(true)
                viewModel.screenModeLiveData.value = ServiceRecordScreenMode.RECORD_EDIT
            }

            // showConfirmationDialog branches only on the exact "mark as complete dialog" string,
            // so this label (like any other value) selects the delete dialog.
            R.id.delete -> showConfirmationDialog("delete dialog")
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists; the subscriber touches binding.
        binding = FragmentAddServiceRecordBinding.inflate(layoutInflater)
        registerEventBus(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
    }

    /**
     * Edit is removed in edit, mark-complete and add modes, and whenever dataChanged is true
     * (setEditMode(true) sets it), so it shows only on a read-only screen. Example: RECORD_DETAILS
     * for a record with id 42 runs setEditMode(false), so both edit and delete stay visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        when (viewModel.screenModeLiveData.value) {
            ServiceRecordScreenMode.RECORD_EDIT,
            ServiceRecordScreenMode.RECORD_MARK_AS_COMPLETE
            -> menu.removeItem(R.id.edit)

            ServiceRecordScreenMode.ADD_NEW_RECORD -> menu.removeItem(R.id.edit)

            else -> {}
        }

        if (viewModel.dataChanged)
            menu.removeItem(R.id.edit)

        if (viewModel.serviceRecord?.id == null) {
            menu.removeItem(R.id.delete)
        }

    }

    override fun setupViews() {

        // Runs first, so any fetch it starts and any screen mode it sets come before the listeners
        // and observers below.
        handleEntrySource()

        // Created empty here. addChipGroupView adds the task titles once the record is known.
        chipGroupController = ChipGroupController(binding.layoutTasksChips.chipGroupSelectedTasks).apply {
            initChips()
        }

        // On an attachment tap, the selector's current list is copied into attachments. That list
        // goes to the activity together with dataChanged (the editable flag) and the tapped
        // position.
        getAttachmentSelector()?.setAttachmentCallback { _, _, position ->
            attachments = getAttachmentSelector()?.getSelectedAttachments() as ArrayList<Attachment>
            (requireActivity() as FilePickerBaseActivity).sendAttachments(
                attachments,
                viewModel.dataChanged,
                position
            )
        }
        // A removed file is matched against the record's server attachments using contains, not
        // equality, so any server url found inside the removed url matches. Each match is stored
        // in dropAttachments as id string to url. The delete event path below stores the id with a
        // null value instead.
        getAttachmentSelector()?.setOnAttachmentRemoved { attachment ->
            viewModel.serviceRecord?.attachments?.forEach { attachDetail ->
                if (attachDetail.url != null && attachment.url?.contains(attachDetail.url!!) == true) {
                    val attachId = attachDetail.id
                    val url = attachDetail.url
                    if (attachId != null && url != null)
                        viewModel.dropAttachments?.put(attachId.toString(), url)
                }
            }
            updateAttachmentHeading()
        }

        // Removals update the heading in the listener above; the count follows added files here.
        getAttachmentSelector()?.setOnAttachmentAdded {
            updateAttachmentHeading()
        }


        // Click handlers are bound by method reference, and each method ignores its view argument.
        binding.attachmentViewMoreTv.setOnClickListener(::onViewMoreClick)
        binding.tvChooseTasks.setOnClickListener(::onSelectTasksClick)
        binding.etServiceReminderVendor.setOnClickListener(::onSelectVendorClick)
        binding.etServiceReminderDate.setOnClickListener(::onDateClick)

        // Stored preference values are JSON; an unparsable value leaves the hint argument null
        binding.tilEtServiceReminderOdometer.hint = getString(
            R.string.odometer_reading_in_kms_optional,
            viewModel.sharedPref.get().let { preferences ->
                val storedValue = preferences.getString("distance_unit", "")
                // With Any as the target type, Gson turns a stored JSON string such as "\"km\""
                // into the String km, and a JSON number into a Double.
                try {
                    preferences.gson.fromJson(storedValue, Any::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        )
        binding.tilEtServiceReminderExpenses.hint = getString(
            R.string.expenses_in_currency_optional,
            viewModel.sharedPref.get().let { preferences ->
                val storedValue = preferences.getString("user_currency", "")
                try {
                    preferences.gson.fromJson(storedValue, Any::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        )
        // Submit runs validation and the save through createServiceRecord.
        binding.submitButton.setOnClickListener(::onSubmitClick)
        // Observed with the fragment itself as owner, unlike the loader and mode observers, which
        // use the view's lifecycle.
        observeVehicleData()
    }

    private fun observeShowLoader() {
        // The loader shows while the flag is true. The fetch, save and delete observers set it
        // back to false when a result arrives.
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { isShow ->
            binding.progressView.llLoader.setVisible(isShow)
        }
    }

    /**
     * initialLoad true means collapsed (5 visible, "view all" label), and false means expanded (up
     * to 50, "view less"). The flag lives in the view model, so updateAttachments restores the
     * same state after the view is rebuilt.
     */
    private fun onViewMoreClick(view: View) {
        viewModel.initialLoad = !viewModel.initialLoad
        if (viewModel.initialLoad) {
            updateViewMoreLabel(5, getString(R.string.view_all))
        } else {
            updateViewMoreLabel(50, getString(R.string.view_less))
        }
    }

    /**
     * Sends the record's current taskIds, which is null when there is no record, so the search
     * screen can show them as already selected. The bundle keys must match what that screen reads.
     */
    private fun onSelectTasksClick(view: View) {
        navigateTo(
            R.id.action_addServiceRecordFragment_to_maintenanceSearchFragment,
            Bundle().apply {
                putString("category", getString(R.string.service_tasks))
                putString("entry_source", "SOURCE_SELECT_SERVICE_TASK")
                putIntegerArrayList("MULTIPLE_SELECTED_ITEM_LIST", viewModel.serviceRecord?.taskIds)
            }
        )
    }

    private fun updateViewMoreLabel(maxVisible: Int, text: String) {
        getAttachmentSelector()?.setMaxVisibleCount(maxVisible)
        binding.attachmentViewMoreTv.text = text
    }

    /**
     * Wired only in ADD_NEW_RECORD mode; the picked vehicle comes back through vehicleLiveData.
     */
    private fun onChooseVehicleClick(view: View) {
        navigateTo(
            R.id.action_addServiceRecordFragment_to_maintenanceSearchFragment,
            Bundle().apply {
                putString("category", requireContext().getString(R.string.select_vehicle))
                putString("entity_type", "vehicle")
                putString("entry_source", "SOURCE_SERVICE_RECORD_VEHICLE")
            }
        )
    }

    private fun onSelectVendorClick(it: View) {
        navigateTo(
            R.id.action_addServiceRecordFragment_to_maintenanceSearchFragment,
            Bundle().apply {
                putString("category", requireContext().getString(R.string.title_vendor))
                putString("entity_type", "SELECT_VENDOR")
                putString("entry_source", "SOURCE_SELECT_SERVICE_VENDOR")
            }
        )
    }

    private fun onDateClick(view: View) {
        showDatePicker()
    }

    /**
     * The picker opens on the current moment, and its single validator limits choices to dates no
     * later than that point, so future service dates can't be chosen.
     */
    private fun showDatePicker() {
        val now: Calendar = Calendar.getInstance()

        DatePickerLauncher.showDatePicker(
            (binding.root.context as FilePickerBaseActivity).supportFragmentManager,
            now.timeInMillis,
            listOf<CalendarConstraints.DateValidator>(
                DateValidatorPointBackward.before(
                    now.timeInMillis
                )
            )
        ) { timeInMillis ->
            displayServicedOn(timeInMillis)
            // The field shows the raw pick, while the record stores it normalized with
            // toStartOfDay.
            viewModel.serviceRecord?.servicedOn = timeInMillis.toStartOfDay()
        }
    }

    private fun onSubmitClick(it: View) {
        createServiceRecord()
    }

    /**
     * Checks the widgets, not the record, in this order: title, vehicle, date, tasks. The first
     * failure shows one toast and returns. Example: an empty title plus no tasks gives only the
     * title toast. The vehicle check compares the plate text with the placeholder, and the tasks
     * check counts chips.
     */
    private fun isFormValid(): Boolean {
        when {
            // Validate title
            binding.etServiceReminderTitle.text.isNullOrEmpty() -> {
                ToastUtils.postLongToast(getString(R.string.please_enter_service_title))
                return false
            }
            // Validate selected vehicle
            binding.layoutEditableVehicle.tvPlateNumber.text == getString(R.string.select_vehicle) -> {
                ToastUtils.postLongToast(getString(R.string.please_select_a_vehicle))
                return false
            }
            // Validate service date
            binding.etServiceReminderDate.text.isNullOrEmpty() -> {
                ToastUtils.postLongToast(getString(R.string.please_select_service_date))
                return false
            }
            // Validate selected tasks
            binding.layoutTasksChips.chipGroupSelectedTasks.childCount == 0 -> {
                ToastUtils.postLongToast(getString(R.string.please_select_service_task))
                return false
            }
        }

        return true
    }

    private fun createServiceRecord() {
        if (isFormValid()) {
            // Runs on the main dispatcher because it reads widgets and attaches a LiveData
            // observer.
            CoroutineScope(Dispatchers.Main).launch {

                // Only non-empty fields overwrite the record, so clearing a field keeps its
                // earlier value; odometer and days use toIntOrNull here, as the focus listeners
                // do, so bad text sets null.
                viewModel.serviceRecord?.apply {
                    title = binding.etServiceReminderTitle.text.toString()
                    if(binding.etServiceReminderOdometer.text.isNullOrEmpty().not())
                    odometerReading = binding.etServiceReminderOdometer.text.toString().toIntOrNull()
                    if(binding.etServiceReminderDaysTaken.text.isNullOrEmpty().not())
                    daysTaken = binding.etServiceReminderDaysTaken.text.toString().toIntOrNull()
                    if(binding.etServiceReminderExpenses.text.isNullOrEmpty().not())
                    totalCost = binding.etServiceReminderExpenses.text.toString().toFloatOrNull()
                    if(binding.etServiceReminderRemarks.text.isNullOrEmpty().not())
                    remarks = binding.etServiceReminderRemarks.text.toString()
                }

                // When createReminderRecord returns null, no observer is attached and the screen
                // stays open. The observer is tied to the fragment's own lifecycle.
                viewModel.createReminderRecord()?.observe(this@AddServiceRecordFragment) { result ->
                    viewModel.showLoaderLiveData.value = false
                    val error = result.error
                    if (error != null) {
                        ToastUtils.postLongToast(error.message)
                    } else {
                        val serviceRecord = result.value
                        val vehicleName = serviceRecord?.title
                        // Add mode shows the "added" message. Every other mode, including edit and
                        // mark-complete, shows the "update" message. Both use the returned
                        // record's title.
                        if (viewModel.screenModeLiveData.value == ServiceRecordScreenMode.ADD_NEW_RECORD) {
                            // Add added toast
                            ToastUtils.postLongToast(getString(R.string.added_message, vehicleName))
                        } else
                        // Add update toast
                            ToastUtils.postLongToast(
                                getString(
                                    R.string.update_message,
                                    vehicleName
                                )
                            )
                        // The refresh events are posted before finish so that screens listening on
                        // EventBus reload their lists.
                        postReminderUpdateEvents()
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Only the exact "mark as complete dialog" text picks the first branch. In that branch,
     * confirming finishes the activity without submitting the form, while the delete branch
     * confirms into deleteServiceRecord.
     */
    private fun showConfirmationDialog(dialogType: String) {
        val dialogTitle: String
        val positiveBtnText: String
        val negativeBtnText: String
        val listener = if (dialogType == "mark as complete dialog") {
            dialogTitle = getString(R.string.mark_as_complete_confirmation_text)
            positiveBtnText = getString(R.string.yes_iam_ok)
            negativeBtnText = getString(R.string.cancel_text)
            object : AssignDialogListener {
                override fun onConfirm() {
                    requireActivity().finish()
                }
                override fun onCancel() {
                    // do nothing
                }
            }
        } else {
            dialogTitle = getString(R.string.delete_service_record_title)
            positiveBtnText = getString(R.string.delete)
            negativeBtnText = getString(R.string.cancel_text)
            object : AssignDialogListener {
                override fun onConfirm() {
                    deleteServiceRecord()
                }
                override fun onCancel() {
                    // do nothing
                }
            }
        }
        AlertDialogHelper(requireContext(), "", dialogTitle, positiveBtnText, negativeBtnText, listener)
    }

    private fun deleteServiceRecord() {
        // Does nothing for a record without an id, which matches removing the delete item from the
        // menu.
        viewModel.serviceRecord?.id?.let { recordId ->
            val deleteResult = viewModel.deleteServiceRecord(recordId)
            val observer = Observer<Result<Boolean>> {
                viewModel.showLoaderLiveData.value = false
                it.value?.let {
                    postReminderUpdateEvents()
                    requireActivity().finish()
                }
                it.error?.let {
                    ToastUtils.postLongToast(it.message)
                }
            }
            // An observer is attached only when the returned LiveData has none yet, so a given
            // result instance is handled by one observer.
            if (!deleteResult.hasObservers()) {
                deleteResult.observe(this, observer)
            }
        }
    }

    /**
     * Posts two events with the same message that differ only in their source, one for each of the
     * two reminder sources.
     */
    private fun postReminderUpdateEvents() {
        EventBus.getDefault().post(ZenteRaEvent(
            "update_reminder_list",
            null,
            ZenteRaEvent.ReminderSource.MAINTENANCE_FRAGMENT
        ))
        EventBus.getDefault().post(
            ZenteRaEvent(
                "update_reminder_list",
                null,
                ZenteRaEvent.ReminderSource.SCHEDULE_DETAILS
            )
        )
    }

    /**
     * Receives the vehicle picked on the search screen and writes it to both layouts, so the
     * placeholder check in isFormValid then passes.
     */
    private fun observeVehicleData() {
        viewModel.vehicleLiveData.observe(this) { vehicleData ->
            binding.layoutEditableVehicle.tvPlateNumber.text = vehicleData.vehicleNumber
            binding.layoutNonEditableVehicle.etSelectedVehicle.setText(vehicleData.vehicleNumber)
        }
    }

    private fun observeScreenMode() {
        // ADD shows the editable vehicle row with its click handler. DETAILS hides the submit
        // button and the editable row and locks the fields. MARK_AS_COMPLETE relabels submit as
        // done. EDIT shows the read-only vehicle row and labels submit as save. A null or other
        // mode changes nothing.
        viewModel.screenModeLiveData.observe(viewLifecycleOwner) { screenMode ->
            when (screenMode) {
                ServiceRecordScreenMode.ADD_NEW_RECORD -> {
                    // Set visibility
                    binding.layoutEditableVehicle.selectVehicleView.setOnClickListener(::onChooseVehicleClick)
                    binding.layoutEditableVehicle.root.show()
                    binding.layoutNonEditableVehicle.root.hide()
                    binding.submitButton.show()
                    setEditMode(true)
                }

                ServiceRecordScreenMode.RECORD_DETAILS -> {
                    binding.submitButton.hide()
                    binding.layoutEditableVehicle.root.hide()
                    setEditMode(false)
                }

                ServiceRecordScreenMode.RECORD_MARK_AS_COMPLETE -> {
                    binding.submitButton.show()
                    binding.layoutEditableVehicle.root.hide()
                    binding.submitButton.text = getString(R.string.done)
                        .toCaps()
                    setEditMode(true)
                }

                ServiceRecordScreenMode.RECORD_EDIT -> {
                    binding.layoutEditableVehicle.root.hide()
                    binding.layoutNonEditableVehicle.root.show()
                    binding.submitButton.text = getString(R.string.save_caps)
                        .toCaps()
                    binding.submitButton.show()
                    setEditMode(true)
                }

                else -> {}
            }
        }
    }

    /**
     * dataChanged doubles as the editable flag: the menu, the attachment callback and
     * updateAttachments all read it. When editable is false the attachment heading is hidden as
     * well, even if files are present.
     */
    private fun setEditMode(editable: Boolean) {
        // Enable or disable EditText fields
        requireActivity().invalidateOptionsMenu()
        viewModel.dataChanged = editable
        binding.etServiceReminderTitle.isEnabled = editable
        binding.etServiceReminderDate.isEnabled = editable
        // Handle the calendar icon visibility
        binding.etServiceReminderDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (editable) R.drawable.ic_datepicker_grey else 0,
            0
        )
        binding.etServiceReminderOdometer.isEnabled = editable
        // Enable or disable TextView click handlers
        binding.tvChooseTasks.isEnabled = editable
        binding.etServiceReminderVendor.isEnabled = editable
        binding.etServiceReminderDaysTaken.isEnabled = editable
        binding.etServiceReminderExpenses.isEnabled = editable
        binding.etServiceReminderRemarks.isEnabled = editable
        getAttachmentSelector()?.setEditable(editable)

        // Show or hide attach documents section
        binding.attachmentHeadingTv.setVisible(editable)
    }

    /**
     * viewModel.attachments is pushed into the selector only while the selector holds nothing, so
     * files already in the selector, such as new picks after returning from another screen, are
     * not overwritten. The heading shows in edit mode or when the list is non-empty.
     */
    private fun updateAttachments() {
        val attachments = viewModel.attachments
        if (attachments != null) {
            val attachmentsAdded = getAttachmentSelector()?.getSelectedAttachments()?.isNotEmpty() == true
            if (!attachmentsAdded) {
                getAttachmentSelector()?.setAttachments(attachments)
                binding.attachmentHeadingTv.setVisible(viewModel.dataChanged || attachments.isNotEmpty())
                getAttachmentSelector()?.setEditable(viewModel.dataChanged)
                if (viewModel.initialLoad) {
                    updateViewMoreLabel(maxVisible = 5, getString(R.string.view_all))
                } else {
                    updateViewMoreLabel(maxVisible = 50, getString(R.string.view_less))
                }
            }
        }
        updateAttachmentHeading()
    }

    /**
     * Called on the main thread. It handles only the "document_delete_position" message: it
     * records the attachment id in dropAttachments with a null value, then removes the attachment
     * at the given position from the selector.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedDocumentEvent(documentEvent: DocumentListEvent) {
        when (documentEvent.message) {
            "document_delete_position" -> {
                val eventModel = documentEvent.`object` as? DeleteDocumentEventModel
                eventModel?.attachment?.id?.let {
                    viewModel.dropAttachments?.put(it.toString(), null)
                }
                eventModel?.position?.let { position ->
                    getAttachmentSelector()?.removeAttachmentAt(position)
                }

                updateAttachmentHeading()
            }
        }
    }

    /**
     * The view-more link is hidden for zero files and shown only above 5. For example, 6 files
     * shows it, while 5 files hides it. The heading's count is formatted with the attachments
     * label through str_braces, and nothing changes when no selector is found.
     */
    private fun updateAttachmentHeading() {
        val attachments = getAttachmentSelector()?.getSelectedAttachments()
        attachments?.let {
            if (it.isEmpty()) binding.attachmentViewMoreTv.hide() else binding.attachmentViewMoreTv.setVisible(it.size > 5)
            // Update the heading with the number of added attachments
            binding.attachmentHeadingTv.text = if (it.isEmpty()) {
                getString(R.string.attachments)
            } else {
                String.format(
                    getString(R.string.str_braces),
                    getString(R.string.attachments),
                    it.size
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the selector's list so that updateAttachments can restore it when the view is
        // rebuilt.
        viewModel.attachments = getAttachmentSelector()?.getSelectedAttachments()
    }

    private suspend fun addChipGroupView() {
        // Returns with no chips when the record or its taskIds is null.
        val taskIds = viewModel.serviceRecord?.taskIds ?: return

        // mapNotNull drops ids with no known title. For example, taskIds [3, 7, 9] with 7 unknown
        // gives two chips.
        val titles =
            taskIds.mapNotNull { id ->
                ZenteRaDataManager.getInstance().getServiceTaskTitle(id)
            }
        chipGroupController?.addChips(titles)
    }

    private fun loadServiceRecord(reminderId: Int) {
        // Handles value and error independently. On a value, the record is stored, its server
        // attachments are converted in the background, and setDataInViews refills the form.
        val serviceRecordLiveRecord = viewModel.fetchServiceRecord(reminderId)
        serviceRecordLiveRecord.observe(viewLifecycleOwner) { result ->
            viewModel.showLoaderLiveData.value = false
            result.value?.let { serviceRecord ->
                requireActivity().invalidateOptionsMenu()
                viewModel.serviceRecord = serviceRecord
                serviceRecord.attachments?.let { attachments ->
                    CoroutineScope(Dispatchers.Default).launch {
                        val list = mutableListOf<Attachment>()
                        attachments.forEach {
                            // Any url that ShareHelper does not report as a PDF is labeled "jpg",
                            // whatever its real image type.
                            val type =
                                if (ShareHelper.isPdf(it.url)) "pdf" else "jpg"
                            val attachment = Attachment(it.url, type, it.id)
                            list.add(attachment)
                        }
                        viewModel.attachments = list
                    }
                }
                setDataInViews()
            }

            result.error?.let {
                ToastUtils.postLongToast(it.message)
            }
        }
    }

    private fun loadServiceReminder(reminderId: Int) {
        val serviceReminderLiveRecord = viewModel.fetchServiceReminder(reminderId)
        serviceReminderLiveRecord.observe(viewLifecycleOwner) { result ->
            viewModel.showLoaderLiveData.value = false
            // A loaded reminder does not become the record directly; it is turned into a new
            // record by prefillFromReminder.
            result.value?.let { serviceReminder ->
                requireActivity().invalidateOptionsMenu()
                prefillFromReminder(serviceReminder)
            }
            result.error?.let {
                ToastUtils.postLongToast(it.message)
            }
        }
    }

    private fun prefillFromReminder(serviceReminder: ServiceReminder) {
        // Copies the reminder's task ids into a fresh list, so changes to the record's tasks do
        // not reach the reminder's list.
        val taskIds = ArrayList<Int>().apply {
            serviceReminder.serviceTaskIds?.let { addAll(it) }
        }
        // Passes the reminder's title, its truck id and its own id (both as Long) and its original
        // service date, plus the copied task ids.
        val newRecord = ServiceRecordModel(
            null,
            serviceReminder.title,
            serviceReminder.truckId?.toLong(),
            serviceReminder.id?.toLong(),
            null,
            null,
            serviceReminder.originalServiceDate,
            taskIds
        )
        viewModel.serviceRecord = newRecord
        setDataInViews()
    }

    /**
     * Without an entry_source argument, nothing is loaded and no mode is set, so the view model
     * keeps whatever mode it already has.
     */
    private fun handleEntrySource() {
        val entrySource =
            requireArguments().getString("entry_source") ?: return

        if (entrySource == "SOURCE_DASHBOARD_SERVICE_REMINDER_ITEM") {
            // For a dashboard entry, a reminder id argument means prefilling a new record from
            // that reminder. Otherwise the record is loaded by KEY_SERVICE_RECORD, and
            // Bundle.getInt gives 0 when that key is missing.
            if (requireArguments().containsKey("key_service_reminder_id"))
                loadServiceReminder(requireArguments().getInt("key_service_reminder_id"))
            else
                loadServiceRecord(requireArguments().getInt("KEY_SERVICE_RECORD"))
        }

        // Keep a screen mode that has already been set
        if (viewModel.screenModeLiveData.value != null) return

        // Because the mode is set at most once per view model, returning from a search screen or
        // rebuilding the view keeps, for example, edit mode instead of going back to the mode the
        // arguments name. A missing or unknown KEY_ACTION leaves the mode null, so the observer
        // changes nothing.
        when (requireArguments().getString("KEY_ACTION")) {
            "ACTION_ADD_RECORD" -> {
                viewModel.screenModeLiveData.value = ServiceRecordScreenMode.ADD_NEW_RECORD
            }

            "ACTION_SERVICE_REMINDER_DETAILS" -> {
                viewModel.screenModeLiveData.value =
                    ServiceRecordScreenMode.RECORD_MARK_AS_COMPLETE
            }

            "ACTION_VIEW_DETAILS" -> {
                viewModel.screenModeLiveData.value = ServiceRecordScreenMode.RECORD_DETAILS
            }

            "ACTION_EDIT" -> {
                viewModel.screenModeLiveData.value = ServiceRecordScreenMode.RECORD_EDIT
            }
        }
    }

    /**
     * In mark-complete mode, back asks for confirmation. In every other mode it finishes the whole
     * activity instead of popping only this fragment.
     */
    private fun setupBackPressHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.screenModeLiveData.value == ServiceRecordScreenMode.RECORD_MARK_AS_COMPLETE) {
                    showConfirmationDialog("mark as complete dialog")
                } else {
                    requireActivity().finish()
                }
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is added again on the next view creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Looks up the child file-selector fragment by tag on every call and returns null when it is
     * absent; callers use safe calls, so they skip their work in that case.
     */
    private fun getAttachmentSelector(): FileSelectorFragment? =
        (requireActivity() as FilePickerBaseActivity).findFileSelectorFragment(
            childFragmentManager,
            getString(R.string.add_service_record_tag)
        )

    companion object
}
