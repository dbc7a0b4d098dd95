/*
 * First step of adding or editing a service schedule: it collects a title, a vehicle and a set of
 * service tasks, keeping them on an activity-scoped ServiceScheduleViewModel so they survive trips
 * to the search screen and back. setupCreatedViews wires the views first and then reads the
 * arguments; in edit mode the schedule is loaded by id, isSaving is set, and the views are filled
 * again. setDataInViews copies vehicle, task chips and title from viewModel.schedule into the
 * views, and updateContinueEnabled enables Continue only when all three are filled. Continue calls
 * onStepEnd on a StepListener activity and then moves to the set-schedule screen.
 */
package com.ixlevio.maintenanceReminders.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import callback.ResponseCallback
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.ChipGroupController
import kotlinx.coroutines.launch
import maintenance.reminder.data.ZenteRaDataManager
import app.steps.StepListener
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import viewbinding.AddScheduleSelectServiceBinding
import app.zentera.ServiceScheduleViewModel

class AddScheduleSelectServiceFragment : BaseServiceScheduleFragment() {

    companion object {}

    lateinit var binding: AddScheduleSelectServiceBinding
    /**
     * Stays null until setUpViews creates it; while null, addChipGroupView adds no chips.
     */
    private var chipGroupController: ChipGroupController? = null
    /**
     * activityViewModels returns the instance scoped to the host activity, so schedule, isSaving
     * and the live data outlive this fragment's view.
     */
    private val viewModel by activityViewModels<ServiceScheduleViewModel>()
    private val onContinueClickListener = View.OnClickListener { navigateToSetSchedule() }
    /**
     * Drives the Continue button; ViewUtils.setEnabled receives onContinueClickListener along with
     * the enabled flag.
     */
    private val continueEnabledObserver = object : ResponseCallback<Boolean> {
        override fun onResponse(enable: Boolean) {
            ViewUtils.setEnabled(binding.continueBtn, enable, onContinueClickListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AddScheduleSelectServiceBinding.inflate(inflater, container, false)

        return binding.root
    }

    override val screenTitle: String
        get() {
            return "Add Schedule select service fragment"
        }

    override fun setupCreatedViews() {
        // The chip controller and listeners are set up before arguments are read, so the edit-mode
        // observer has views to fill when the schedule arrives.
        setUpViews()
        handleArgs()
    }

    /**
     * Task ids whose title lookup returns null are dropped, so ids [3, 7] with no title for 7
     * yield one chip. Nothing is added when the schedule or its taskIds is null.
     */
    private suspend fun addChipGroupView() {
        val taskIds = viewModel.schedule?.taskIds ?: return
        val tasks = ArrayList<String>()
        taskIds.forEach {
            ZenteRaDataManager.getInstance().getServiceTaskTitle(it)
                ?.let { maintenanceTaskName ->
                    tasks.add(maintenanceTaskName)
                }
        }
        chipGroupController?.addChips(tasks)
    }

    /*
    * navigations
    * */
    private fun navigateToSetSchedule() {
        (requireActivity() as? StepListener)?.onStepEnd()
        // The destination reads these keys; entry_source tells it the request came from the
        // set-schedule step.
        val bundle = Bundle().apply {
            putString("category", getString(R.string.service_tasks))
            putString(
                "entry_source",
                "SOURCE_SERVICE_SCHEDULE_SET_SCHEDULE"
            )
        }
        navigateTo(R.id.action_addScheduleSelectServiceFragment_to_addScheduleSetScheduleFragment, bundle)
    }

    /*
    * args and views
    * */
    private fun handleArgs() {
        // requireArguments throws if the fragment has no arguments. A null or other entry_source
        // skips the block and leaves the fragment in create mode.
        requireArguments().getString("entry_source").let { entrySource ->
            viewModel.run {
                if (entrySource == "SOURCE_SERVICE_SCHEDULE_EDIT_SCHEDULE") {
                    // The loader stays visible until the observer receives a non-null schedule.
                    showLoaderLiveData.postValue(true)
                    val scheduleId =
                        requireArguments().getInt("schedule_id", 0)
                    val scheduleLiveData = loadSchedule(scheduleId)
                    // An observer is attached only if the live data has none, so a second one is
                    // not added.
                    if (!scheduleLiveData.hasObservers()) {
                        scheduleLiveData.observe(viewLifecycleOwner) {
                            // If the wrapper or its value is null, nothing runs and the loader
                            // stays shown.
                            it?.value?.let {
                                viewModel.showLoaderLiveData.postValue(false)
                                viewModel.schedule = it
                                // isSaving marks edit mode: the vehicle turns read-only, the
                                // options menu is enabled and the title is switched.
                                viewModel.isSaving = true
                                updateVehicleVisibility()
                                setDataInViews()
                                updateContinueEnabled()
                                setHasOptionsMenu(viewModel.isSaving)
                                updateTitle(viewModel.isSaving)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpViews() {
        updateTitle(viewModel.isSaving)
        chipGroupController = ChipGroupController(binding.tasksCg).apply {
            initialize()
        }
        updateVehicleVisibility()
        setDataInViews()
        updateContinueEnabled()
        observeVehicle()
        // Set true on setup and set back to false just before navigating to either search screen.
        viewModel.loadingFlagLiveData.postValue(true)
        binding.selectTasks.setOnClickListener {
            viewModel.loadingFlagLiveData.postValue(false)
            val bundle = Bundle().apply {
                putString("category", getString(R.string.service_tasks))
                putString(
                    "entry_source",
                    "SOURCE_SERVICE_SCHEDULE_TASKS"
                )

                // The current task ids are sent so the search screen can show them as selected;
                // this may be null when no schedule exists.
                putIntegerArrayList("MULTIPLE_SELECTED_ITEM_LIST", viewModel.schedule?.taskIds)
            }
            navigateTo(
                R.id.action_addScheduleSelectServiceFragment_to_maintenanceSearchFragment,
                bundle
            )
        }
        binding.layoutEditableVehicle.selectVehicle.setOnClickListener {
            viewModel.loadingFlagLiveData.postValue(false)
            val bundle = Bundle().apply {
                putString(
                    "category",
                    requireContext().getString(R.string.select_vehicle)
                )
                putString("entity_type", "vehicle")
                putString(
                    "entry_source",
                    "SOURCE_SERVICE_SCHEDULE_VEHICLE"
                )
            }

            navigateTo(
                R.id.action_addScheduleSelectServiceFragment_to_maintenanceSearchFragment,
                bundle
            )
        }
        // Only afterTextChanged acts, re-checking Continue after every edit of the title.
        binding.etServiceTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateContinueEnabled()
            }
        })
    }

    private fun setDataInViews() {
        // Runs in the fragment's lifecycleScope and awaits the vehicle lookup for truckId, which
        // may be null. With no vehicle the please_select text is shown, and updateContinueEnabled
        // treats that text as unselected.
        lifecycleScope.launch {
            val schedule = viewModel.schedule
            val vehicle = VehicleFragmentDataManager.getInstance()
                .getVehicleByIdAsync(schedule?.truckId).await()
            val vehicleNumber = vehicle?.vehicleNumber ?: getString(R.string.please_select)
            binding.layoutEditableVehicle.editableVehicleText.setText(vehicleNumber)
            binding.layoutNonEditableVehicle.etSelectedVehicle.setText(vehicleNumber)
            addChipGroupView()
            schedule?.title?.let {
                binding.etServiceTitle.setText(it)
            }
        }
        // The title is copied to the schedule only when focus leaves the field and the text is
        // non-empty, so clearing the field keeps the previous title.
        binding.etServiceTitle.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.etServiceTitle.text.isNullOrEmpty().not())
                    viewModel.schedule?.title = binding.etServiceTitle.text.toString()
            }
        }
    }

    private fun observeVehicle() {
        val vehicleLiveData = viewModel.vehicleDataLiveData
        // Same single-observer guard as the schedule load; every update writes the vehicle number
        // to both the editable and the read-only field.
        if (!vehicleLiveData.hasObservers()) {
            vehicleLiveData.observe(viewLifecycleOwner) {
                binding.layoutEditableVehicle.editableVehicleText.setText(it.vehicleNumber)
                binding.layoutNonEditableVehicle.etSelectedVehicle.setText(it.vehicleNumber)

            }
        }
    }

    private fun updateVehicleVisibility() {
        // In edit mode the editable picker and its label are hidden and the read-only field is
        // shown; the read-only field is disabled in both modes.
        ViewUtils.setVisible(binding.layoutEditableVehicle.root, viewModel.isSaving.not())
        ViewUtils.setVisible(binding.layoutEditableVehicle.serviceVehicleText, viewModel.isSaving.not())
        ViewUtils.setVisible(
            view = binding.layoutNonEditableVehicle.etSelectedVehicle,
            show = viewModel.isSaving
        )
        ViewUtils.setEnabled(binding.layoutNonEditableVehicle.etSelectedVehicle, false, null)
    }

    /**
     * Reads the current view state and stops at the first failing check. For example, title "Oil
     * Change" with the vehicle text still at please_select disables Continue.
     */
    private fun updateContinueEnabled() {
        when {
            binding.etServiceTitle.text.isNullOrEmpty() -> {
                continueEnabledObserver.onResponse(false)
            }

            binding.layoutEditableVehicle.editableVehicleText.text == getString(R.string.please_select) -> {
                continueEnabledObserver.onResponse(false)
            }

            // Checks the chips on screen, not taskIds, so tasks whose title was not found do not
            // count.
            binding.tasksCg.chipGroup.childCount == 0 -> {
                continueEnabledObserver.onResponse(false)
            }

            else -> {
                continueEnabledObserver.onResponse(true)
            }
        }
    }
}
