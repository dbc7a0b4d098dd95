/*
 * Builds a report-generation form from the filter definitions that the view model loads for the
 * "report_id" argument, then sends the collected values back to the view model to generate the
 * report. setupCreatedViews attaches LiveData observers and calls loadReports. The filter result
 * becomes a date range picker for the date-time filter and a tagged dropdown for each other
 * filter, and autocomplete dropdowns trigger fetches whose results come back through typed
 * LiveData. Tapping a dropdown opens a single-select bottom sheet; a pick writes to
 * viewModel.filterValues, updates the dropdown text, resets dependent selections and refetches
 * every autocomplete list. Date picker EventBus events store the chosen range the same way, and
 * the primary button either marks failing filters or, on a token, downloads the PDF and closes the
 * screen.
 */
package com.ixlevio.newReports.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.BaseNavigationFragment
import app.navigation.IntentNavigator
import app.report.compose.GenerateReportComposables
import app.reports2.ReportFilterType
import app.viewbinding.GenerateReportBinding
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoDropDown
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.newReports.model.FilterAutoCompleteWithEntityModel
import com.ixlevio.newReports.model.ReportFiltersModel
import com.ixlevio.vehicleFilter.model.BaseAutoCompleteValuesModel
import com.ixlevio.vehicleFilter.model.SubUserValuesModel
import com.ixlevio.vehicleFilter.model.VehicleGroupModel
import range.DateRange
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SelectableItem
import bottomsheet.SingleSelectListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import report.viewmodel.GenerateReportViewModel
import extensions.hide
import extensions.registerEventBus
import utils.ViewUtils.secondsToMillis
import extensions.show
import extensions.toMillis
import extensions.unregisterEventBus
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class GenerateReportFragment : BaseNavigationFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through safe calls, so
     * callbacks arriving after the view is gone do nothing.
     */
    private var binding: GenerateReportBinding? = null
    private val viewModel: GenerateReportViewModel by viewModels()
    /**
     * Passed to the date picker's setupSelection once its range limits are configured.
     */
    private val selectionCount = 2

    /**
     * Re-requests values for every autocomplete filter already recorded, so that each list is
     * fetched again after a sheet selection changes the stored filter values.
     */
    private fun getAllAutoCompleteFilterValues() {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.selectedFilters.forEach { filter ->
                if (filter.input == ReportFilterType.AUTOCOMPLETE.filterKey) {
                    filter.id?.let { key ->
                        viewModel.fetchAutocompleteValues(requireArguments().getInt("report_id"), key)
                    }
                }
            }
        }
    }

    /**
     * Dropdowns are tagged with their filter id in addFilterView, so the id finds the view; a
     * missing view or a destroyed binding yields null and turns the helpers below into no-ops.
     */
    private fun findFilterView(tag: String?): LocoDropDown? {
        return binding?.customFieldsLayout?.findViewWithTag(tag)
    }

    private fun clearFilterError(key: String?) {
        findFilterView(key)?.clearError()
    }

    private fun showFilterError(key: String?, message: String?) {
        findFilterView(key)?.setError(message)
    }

    private fun setDropDownText(key: String?, message: String?) {
        findFilterView(key)?.setText(message)
    }

    /**
     * Each filter in the result gets a "required" message on its dropdown, but only if that
     * dropdown is clickable; launchWhenCreated holds the work until the lifecycle reaches at least
     * CREATED.
     */
    private fun setErrorsOnFilters(result: List<ReportFiltersModel>) {
        lifecycleScope.launchWhenCreated {
            result.forEach { filter ->
                findFilterView(filter.id)?.takeIf { it.isClickable }?.setError(
                    getString(R.string.filter_required_validation, filter.displayName)
                )
            }
        }
    }

    private fun clearVehicleGroupFilter() {
        viewModel.selectedVehicleGroup = null
        setDropDownText(ReportFilterType.VEHICLE_GROUP_FILTER.filterKey, "")
    }

    private fun clearVehicleFilter() {
        // Besides clearing the selection, the vehicle's entry is removed from filterValues so the
        // generate request no longer carries it.
        viewModel.selectedVehicle = null
        viewModel.filterValues.remove(ReportFilterType.VEHICLE_NUMBER_FILTER.filterKey)
        setDropDownText(ReportFilterType.VEHICLE_NUMBER_FILTER.filterKey, "")
    }

    /**
     * The date-time filter has no dropdown: it reveals the fixed date range group and passes its
     * maxTimeInterval on to the picker, while every other filter gets a dynamic dropdown.
     */
    private fun initialiseViewsForFilters(result: List<ReportFiltersModel>) {
        lifecycleScope.launchWhenCreated {
            result.forEach {
                if (it.id == ReportFilterType.DATE_TIME_FILTER.filterKey) {
                    binding?.dateRangeGroup?.show()
                    binding?.dateRangeText?.setText(it.displayName)
                    updateDateTimePicker(it.maxTimeInterval)
                } else {
                    addFilterView(it)
                }
            }
        }
    }

    /**
     * The filter is added to selectedFilters as soon as its view is built, so later
     * getAllAutoCompleteFilterValues calls include it. Autocomplete filters show the loader and
     * fetch their values immediately. If the binding is already null, neither the view nor the
     * selectedFilters entry is created.
     */
    private fun addFilterView(filterModel: ReportFiltersModel) {
        binding?.customFieldsLayout?.let { parent ->
            requireContext().let { ctx ->
                LocoDropDown(ctx).apply {
                    setTitleText(titleWithAsterisk(filterModel.displayName, filterModel.required, filterModel.input))
                    setHintText(getString(R.string.select_entity, filterModel.displayName))
                    setupView()
                }.also {
                    viewModel.selectedFilters.add(filterModel)
                }.apply {
                    if (filterModel.input == ReportFilterType.AUTOCOMPLETE.filterKey) {
                        filterModel.id?.let {
                            binding?.loader?.llLoader?.show()
                            viewModel.fetchAutocompleteValues(requireArguments().getInt("report_id"), it)
                        }
                    }
                    setOnClickListener { v ->
                        onFilterClicked(filterModel, v)
                    }
                    // The tag is the filter id, which is what findFilterView searches by.
                    tag = filterModel.id
                }.let {
                    parent.addView(it)
                }
            }
        }
    }

    /**
     * Autocomplete filters always get the asterisk and others only when required is exactly true;
     * for example, a select-option filter with required null shows its plain displayName.
     */
    private fun titleWithAsterisk(displayName: String?, required: Boolean?, input: String?): String? =
        if (input == ReportFilterType.AUTOCOMPLETE.filterKey || required == true)
            getString(R.string.str_asterisk, displayName)
        else displayName

    private fun addAllVehicleOption(result: FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>) {
        // Empty lists get no "all" entry here, unlike the group and sub-user variants.
        if (result.list.isNullOrEmpty()) return

        val vehicleFilter = viewModel.selectedFilters.find { it.id == ReportFilterType.VEHICLE_NUMBER_FILTER.filterKey }
            ?: return

        // A null value makes this entry stand for no vehicle restriction once it is picked.
        val allVehicle = BaseAutoCompleteValuesModel().apply {
            value = null
            display = getString(R.string.all_text)
        }

        // Only an explicitly optional vehicle filter gets the "all" entry
        if (vehicleFilter.required == false && result.list?.last() != allVehicle) {
            (result.list as? MutableList<BaseAutoCompleteValuesModel>)?.add(0, allVehicle)
        }
    }

    /**
     * Puts an "all" entry with a null value at the front of the group list. While no group is
     * chosen yet, it also preselects that entry: it stores null under the filter key and shows the
     * "all" text in the dropdown.
     */
    private fun addAllVehicleGroupOption(result: FilterAutoCompleteWithEntityModel<VehicleGroupModel>) {
        val allVehicleGroup = VehicleGroupModel(null).apply {
            value = null
            display = getString(R.string.all_text)
        }
        if (result.list.isNullOrEmpty() || result.list?.last() != allVehicleGroup) {
            (result.list as? MutableList<VehicleGroupModel>)?.add(0, allVehicleGroup)
        }
        if (viewModel.selectedVehicleGroup == null) {
            viewModel.selectedVehicleGroup = allVehicleGroup
            viewModel.filterValues[result.entity] = allVehicleGroup.value
            setDropDownText(result.entity, allVehicleGroup.display)
        }
    }

    /**
     * Same as the group variant: it prepends an "all" sub-user and preselects it when no sub-user
     * has been chosen yet.
     */
    private fun addAllSubUserOption(result: FilterAutoCompleteWithEntityModel<SubUserValuesModel>) {
        val allSubUser = SubUserValuesModel(null).apply {
            value = null
            display = getString(R.string.all_text)
        }
        if (result.list.isNullOrEmpty() || result.list?.last() != allSubUser) {
            (result.list as? MutableList<SubUserValuesModel>)?.add(0, allSubUser)
        }
        if (viewModel.selectedSubUser == null) {
            viewModel.selectedSubUser = allSubUser
            viewModel.filterValues[result.entity] = allSubUser.value
            setDropDownText(result.entity, allSubUser.display)
        }
    }

    /**
     * The "all" entry is added before the list is stored, so the bottom sheet shows it; the loader
     * shown when the fetch started is hidden here.
     */
    private fun handleSubUserFilter(result: FilterAutoCompleteWithEntityModel<SubUserValuesModel>) {
        addAllSubUserOption(result)
        viewModel.subUsers = result.list
        binding?.loader?.llLoader?.hide()
    }

    private fun handleVehicleGroupFilter(result: FilterAutoCompleteWithEntityModel<VehicleGroupModel>) {
        addAllVehicleGroupOption(result)
        viewModel.vehicleGroups = result.list
        binding?.loader?.llLoader?.hide()
    }

    /**
     * An empty or null vehicle list puts a "no entity found" error on the dropdown, naming the
     * first selected filter whose id matches the entity; a non-empty list clears that error.
     */
    private fun handleVehicleFilter(result: FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>) {
        val filterName = viewModel.selectedFilters.filter { it.id == result.entity }.firstOrNull()?.displayName
        val errorMessage = getString(R.string.no_entity_found_text, filterName)
        if (result.list.isNullOrEmpty()) {
            showFilterError(result.entity, errorMessage)
        } else {
            clearFilterError(result.entity)
        }
        addAllVehicleOption(result)
        // Stored for showVehicleSheet, which does nothing while this is null.
        viewModel.autocompleteValues = result.list
        binding?.loader?.llLoader?.hide()
    }

    /**
     * The hasObservers checks stop a second registration if this runs again while observers are
     * still attached; binding to viewLifecycleOwner detaches them with the view.
     */
    private fun observeViewModel() {
        if (!viewModel.filtersLiveData.hasObservers()) {
            viewModel.filtersLiveData.observe(viewLifecycleOwner, Observer {
                binding?.loader?.llLoader?.hide()
                initialiseViewsForFilters(it)
            })
        }

        if (!viewModel.subUserFilterLiveData.hasObservers()) {
            viewModel.subUserFilterLiveData.observe(viewLifecycleOwner, Observer {
                handleSubUserFilter(it)
            })
        }

        if (!viewModel.vehicleGroupFilterLiveData.hasObservers()) {
            viewModel.vehicleGroupFilterLiveData.observe(viewLifecycleOwner, Observer {
                handleVehicleGroupFilter(it)
            })
        }

        if (!viewModel.vehiclesFilterLiveData.hasObservers()) {
            viewModel.vehiclesFilterLiveData.observe(viewLifecycleOwner, Observer {
                handleVehicleFilter(it)
            })
        }

        if (!viewModel.filtersResultLiveData.hasObservers()) {
            // The result lists the filters that failed validation; each one is marked on its
            // dropdown.
            viewModel.filtersResultLiveData.observe(viewLifecycleOwner, Observer {
                binding?.loader?.llLoader?.hide()
                setErrorsOnFilters(it)
            })
        }

        if (!viewModel.generateResultLiveData.hasObservers()) {
            viewModel.generateResultLiveData.observe(viewLifecycleOwner, Observer {
                binding?.loader?.llLoader?.hide()
                // Only a non-empty token proceeds; a null or empty token just leaves the loader
                // hidden and the screen open.
                if (!it?.token.isNullOrEmpty()) {
                    // The token is recorded in the shared generatedTokens set before the download
                    // starts.
                    it?.token?.let { token -> RecentGeneratedReportsFragment.generatedTokens.add(token) }
                    IntentNavigator.downloadReport(
                        requireContext(),
                        it?.token,
                        "pdf",
                        true,
                        requireArguments().getString("report_name")
                    )
                    // RESULT_OK tells the calling activity that a report was generated before this
                    // screen closes.
                    requireActivity().setResult(Activity.RESULT_OK)
                    popBackStackOrFinish()
                }
            })
        }
    }

    override fun setupCreatedViews() {
        setToolbarTitle(
            getString(
                R.string.new_report_text,
                requireArguments().getString("report_name")
            )
        )
        observeViewModel()
        // The loader shown here is hidden by the filtersLiveData observer once the filter
        // definitions arrive.
        binding?.loader?.llLoader?.show()
        viewModel.loadReports(requireArguments().getInt("report_id"))
        binding?.bottomButtonBar?.primaryButton?.setOnClickListener {
            onPrimaryButtonClick(it)
        }
        binding?.bottomButtonBar?.secondaryButton?.setOnClickListener {
            onSecondaryButtonClick(it)
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        binding?.loader?.llLoader?.show()
        // The loader is hidden again by either the validation-result observer or the
        // generate-result observer.
        viewModel.generateReport(requireArguments().getInt("report_id"))
    }

    private fun onSecondaryButtonClick(view: View) {
        popBackStackOrFinish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The date separator is a Compose host whose content is set once, at inflation.
        binding = GenerateReportBinding.inflate(inflater).apply {
            dateSeparatorView.setContent(GenerateReportComposables.themedDateSeparator)
        }
        // Paired with unregisterEventBus in onDestroyView, so getSpinnerSelectedItem receives
        // events only while the view exists.
        registerEventBus(this)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
        binding = null
    }

    /**
     * Returns silently until the group list has loaded. The current selection is passed to the
     * sheet, and a pick stores the group's value under the filter key. The vehicle selection is
     * then reset and all autocomplete lists are fetched again.
     */
    private fun showVehicleGroupSheet(filterKey: String?, title: String?) {
        val list = viewModel.vehicleGroups
        val vehicleGroup = viewModel.selectedVehicleGroup
        if (list == null) return
        LocoSingleSelectBottomSheet(
            list,
            object : SingleSelectListener<SelectableItem> {
                override fun onItemSelected(selectedItem: SelectableItem) {
                    (selectedItem as VehicleGroupModel).also { vehicleGroup ->
                        binding?.loader?.llLoader?.show()
                        viewModel.selectedVehicleGroup = vehicleGroup
                        viewModel.filterValues[filterKey] = vehicleGroup.value
                        setDropDownText(filterKey, vehicleGroup.display)
                        // Clear selected vehicle
                        clearVehicleFilter()
                    }
                    getAllAutoCompleteFilterValues()
                }
            },
            vehicleGroup,
            title
        ).show(childFragmentManager, filterKey)
    }

    /**
     * Returns silently until the sub-user list has loaded. Picking a sub-user resets both the
     * group and the vehicle selections before every autocomplete list is refetched.
     */
    private fun showSubUserSheet(filterKey: String?, title: String?) {
        val list = viewModel.subUsers
        val subUser = viewModel.selectedSubUser
        if (list == null) return
        LocoSingleSelectBottomSheet(
            list,
            object : SingleSelectListener<SelectableItem> {
                override fun onItemSelected(selectedItem: SelectableItem) {
                    (selectedItem as SubUserValuesModel).also { subUser ->
                        binding?.loader?.llLoader?.show()
                        viewModel.selectedSubUser = subUser
                        viewModel.filterValues[filterKey] = subUser.value
                        setDropDownText(filterKey, subUser.display)
                        // Clear selected vehicle group and vehicle
                        clearVehicleGroupFilter()
                        clearVehicleFilter()
                    }
                    getAllAutoCompleteFilterValues()
                }
            },
            subUser,
            title
        ).show(childFragmentManager, filterKey)
    }

    /**
     * The options come from the filter definition itself, so no list fetch is needed to open this
     * sheet.
     */
    private fun showSelectOptionSheet(filterModel: ReportFiltersModel) {
        val list = filterModel.options
        val selectedOption = viewModel.selectedFilterValue
        val fragmentTag = filterModel.id
        val title = filterModel.displayName
        if (list == null) return
        LocoSingleSelectBottomSheet(
            list,
            object : SingleSelectListener<SelectableItem> {
                override fun onItemSelected(selectedItem: SelectableItem) {
                    (selectedItem as BaseAutoCompleteValuesModel).also { option ->
                        if (viewModel.selectedFilters.any { it.input == ReportFilterType.AUTOCOMPLETE.filterKey }) {
                            binding?.loader?.llLoader?.show()
                        }
                        viewModel.selectedFilterValue = option
                        viewModel.filterValues[filterModel.id] = option.value
                        setDropDownText(filterModel.id, option.display)
                    }
                    getAllAutoCompleteFilterValues()
                }
            },
            selectedOption,
            title
        ).show(childFragmentManager, fragmentTag)
    }

    /**
     * Returns silently until vehicle values have loaded.
     */
    private fun showVehicleSheet(filterKey: String?, title: String?) {
        val list = viewModel.autocompleteValues
        val vehicle = viewModel.selectedVehicle
        if (list == null) return
        LocoSingleSelectBottomSheet(
            list,
            object : SingleSelectListener<SelectableItem> {
                override fun onItemSelected(selectedItem: SelectableItem) {
                    (selectedItem as BaseAutoCompleteValuesModel).also { vehicle ->
                        binding?.loader?.llLoader?.show()
                        viewModel.selectedVehicle = vehicle
                        // The vehicle value is stored as a one-element list; the "all" entry has a
                        // null value, so it stores null instead.
                        viewModel.filterValues[filterKey] = vehicle.value?.let { listOf(it) }
                        setDropDownText(filterKey, vehicle.display)
                    }
                    getAllAutoCompleteFilterValues()
                }
            },
            vehicle,
            title
        ).show(childFragmentManager, filterKey)
    }

    override val screenTitle: String
        get() = "Generate Report Fragment"

    /**
     * maxDays is treated as a count of seconds. For example, 604800 becomes a 7-day limit and a
     * preset range from now minus 604800000 ms to now. When it is null, only the host and
     * selection count are set; if the picker fragment is missing, nothing happens.
     */
    private fun updateDateTimePicker(maxDays: Long?) {
        (childFragmentManager.findFragmentById(R.id.date_time_picker) as? DatePickerFragment)?.also {
            it.setHost(DatePickerFragment.HostScreen.GENERATE_REPORTS)
            if (maxDays != null) {
                it.setMaxDayRange(
                    TimeUnit.SECONDS.toDays(maxDays).toInt()
                )
                val currentTime = (System.currentTimeMillis())
                val range = DateRange(
                    currentTime - secondsToMillis(maxDays),
                    currentTime
                )
                it.setCustomTimeRange(range)
            }
        }?.also {
            it.setupSelection(selectionCount)
        }
    }

    /**
     * Autocomplete ids other than the three known keys, and any input type other than
     * select-option, leave the click without effect.
     */
    private fun onFilterClicked(filterModel: ReportFiltersModel, view: View) {
        if (filterModel.input == ReportFilterType.AUTOCOMPLETE.filterKey) {
            when (filterModel.id) {
                ReportFilterType.SUB_USER_FILTER.filterKey -> {
                    showSubUserSheet(filterModel.id, filterModel.displayName)
                }
                ReportFilterType.VEHICLE_GROUP_FILTER.filterKey -> {
                    showVehicleGroupSheet(filterModel.id, filterModel.displayName)
                }
                ReportFilterType.VEHICLE_NUMBER_FILTER.filterKey -> {
                    showVehicleSheet(filterModel.id, filterModel.displayName)
                }
            }
        } else if (filterModel.input == ReportFilterType.SELECT_OPTION.filterKey) {
            showSelectOptionSheet(filterModel)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Events without a host are accepted along with events for this screen; payloads that are
        // not a DateRange are ignored, and the result is stored under the date-time filter key.
        if (datePickerBus.host == null || DatePickerFragment.HostScreen.GENERATE_REPORTS == datePickerBus.host) {
            (datePickerBus.`object` as? DateRange<*, *>)?.let { range ->
                val start = range.start as? Long
                val end = range.end as? Long
                // Both ends must be Long. They are cut to whole minutes and stored as a
                // millisecond range. Conversion failures are caught so a bad event cannot crash
                // the screen.
                if (start != null && end != null) {
                    try {
                        viewModel.filterValues.put(ReportFilterType.DATE_TIME_FILTER.filterKey, DateRange(toMillis(start, ChronoUnit.MINUTES), toMillis(end, ChronoUnit.MINUTES)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
