/*
 * Builds and manages the alert filter screen: a date range picker, a list of vehicle filter
 * dropdowns and a list of other filter dropdowns, all read from and written back to the
 * activity-scoped AlertsAndSubscriptionViewModel. Vehicle selections go into selectedFilterIds,
 * while other selections and time bounds go into timeParams. A bottom sheet pick calls
 * updateSelection, which sets filterListLoading; the observer then walks the later vehicle filters
 * through fetchNextVehicleFilterCount and redraws the dropdowns. Apply copies timeParams into
 * appliedTimeParams. Clear empties the maps. Leaving without either restores the snapshot taken in
 * saveFilterState.
 */
package com.ixlevio.solsaRel.framgents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseNavigationFragment
import databinding.AlertsFilterBinding
import com.ixlevio.R
import com.ixlevio.solsaRel.model.AlertFilter
import com.ixlevio.solsaRel.model.AlertFilterType
import com.ixlevio.solsaRel.model.FilterListDataModel
import com.ixlevio.common.newWidgets.LocoDropDown
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import app.di2.AppComponent
import range.DateRange
import selection.SelectionMode
import alerts.viewmodel.AlertsAndSubscriptionViewModel
import bottomsheet.LocoMultiSelectBottomSheet
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.MultiSelectListener
import bottomsheet.SingleSelectListener
import extensions.makeGone
import extensions.makeVisible
import extensions.registerEventBus
import extensions.setVisible
import utils.ViewUtils
import androidx.core.content.ContextCompat
import extensions.unregisterEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlertsFilterFragment : BaseNavigationFragment() {
    @Inject
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher
    /**
     * Injection runs in the constructor, so mainCoroutineDispatcher is already set when
     * setVehicleFilterData and setOtherFilterData switch to it.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val viewModel: AlertsAndSubscriptionViewModel by activityViewModels()

    private var binding: AlertsFilterBinding? = null

    /**
     * Snapshots of the view model's timeParams and selectedFilterIds, taken by saveFilterState and
     * written back in onDestroy when the user leaves without applying or clearing. putAll copies
     * the entries, so later put or remove calls on the view model maps do not alter these
     * snapshots.
     */
    private var savedFilterValues: HashMap<String, Any?>? = hashMapOf()

    private var savedVehicleIds: HashMap<String, ArrayList<Long>>? = hashMapOf()

    /**
     * Holds selectedVehicleCount as it was at snapshot time, so onDestroy can restore it together
     * with the two maps.
     */
    private var selectedVehicleIndex: Int? = null
    /**
     * Set by both Apply and Clear. While it stays false, onDestroy rolls the view model back to
     * the snapshot.
     */
    private var filtersApplied = false
    override val screenTitle: String = "Alerts filter fragment"

    private val viewModelInstance: AlertsAndSubscriptionViewModel
        get() = viewModel

    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.filter))
        initViews()
    }
    /**
     * Receives date picker results from the event bus. The subscription is registered in
     * onCreateView and removed in onDestroyView. Events with a null host are accepted as well as
     * those tagged ALERTS_FILTERS.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        if (datePickerBus.host == null || DatePickerFragment.HostScreen.ALERTS_FILTERS == datePickerBus.host) {
            val response: DateRange<*, *>? = datePickerBus.`object` as? DateRange<*, *>
            // isSelectAll only becomes true once setDateRangeView has found the child
            // DatePickerFragment, so events that arrive earlier are dropped. The start and end are
            // converted from milliseconds to seconds before they reach updateTimeRange. A missing
            // or non-Long bound is passed as null.
            if (viewModelInstance.isSelectAll) {
                viewModelInstance.updateTimeRange(
                    datePickerBus.errorCode,
                    (response?.start as? Long)?.let(ViewUtils::millisToSeconds),
                    (response?.end as? Long)?.let(ViewUtils::millisToSeconds)
                )
            }
        }
    }

    override fun initViews() {
        // Order matters here. The observers are attached before loadFilterData starts the request,
        // and fetchNextVehicleFilterCount resumes a vehicle cascade only when filterType and
        // selectionMode show that one is pending. saveFilterState snapshots the view model state
        // each time the view is set up.
        setupPrimaryButton()
        observeProgressState()
        observeApplyState()
        fetchNextVehicleFilterCount()
        loadFilterData()
        saveFilterState()
    }

    private fun observeApplyState() {
        val data = viewModelInstance.filterListLoading
        val owner = viewLifecycleOwner
        // The LiveData belongs to the activity-scoped view model, so an observer is attached only
        // when none exists. This keeps updateSelection's signal from being handled twice.
        if (!data.hasObservers()) {
            data.observe(
                owner
            ) {
                if (it) {
                    // pageNumber holds the index of the vehicle dropdown just tapped. Adding one
                    // makes the cascade start at the next filter. For example, tapping index 0
                    // moves the cascade to filter 1.
                    viewModelInstance.pageNumber?.let {
                            value ->
                        viewModelInstance.pageNumber = value + 1
                    }
                    fetchNextVehicleFilterCount()
                    // The flag is reset before the layout is redrawn, so the observer does not
                    // fire again for the same selection.
                    viewModelInstance.setFilterListLoading(false)
                    initVehiclesAndOtherFiltersLayout()
                }
            }
        }
    }

    private fun setupPrimaryButton() {
        setupApplyButton()
        setupSecondaryButton()
    }

    private fun observeProgressState() {
        val data = viewModelInstance.applyingFilters
        val owner = viewLifecycleOwner
        if (!data.hasObservers()) {
            data.observe(
                owner
            ) {
                // A false value draws every section, including the date range.
                // fetchNextVehicleFilterCount posts true, which only shows the loader.
                if (!it) {
                    initAllFiltersLayout()
                } else {
                    binding?.loader?.llLoader?.makeVisible()
                }
            }
        }
    }

    private fun setupApplyButton() {
        binding?.buttons?.primaryButton?.setOnClickListener {
            onApplyClicked(it)
        }
    }

    /**
     * Marks the session as applied so onDestroy keeps the edits. The vehicle ids are synced into
     * timeParams before timeParams is copied into appliedTimeParams, so the applied copy includes
     * them.
     */
    private fun onApplyClicked(view: View) {
        filtersApplied = true
        viewModelInstance.apply {
            syncVehicleIds()
            appliedTimeParams.clear()
            appliedTimeParams.putAll(timeParams)
            canNavigateBack()
        }
    }

    /**
     * Mirrors the selection under the "vehicle_ids" key into timeParams. If any vehicle filter has
     * a selection but that key has none, an empty list is stored. With no vehicle selections at
     * all, the key is removed entirely.
     */
    private fun syncVehicleIds() = with(viewModelInstance) {
        if (selectedFilterIds.isNotEmpty()) {
            selectedFilterIds["vehicle_ids"]?.let { selectedIds ->
                timeParams["vehicle_ids"] = selectedIds
            } ?: run {
                timeParams["vehicle_ids"] = arrayListOf<Long>()
            }
        } else {
            timeParams.remove("vehicle_ids")
        }
    }

    private fun setupSecondaryButton() {
        binding?.buttons?.secondaryButton?.setOnClickListener {
            onClearClicked(it)
        }
    }

    /**
     * Marks the session as applied, so the cleared state survives onDestroy. Posting false to
     * applyingFilters triggers observeProgressState, which redraws every filter section from the
     * now empty maps.
     */
    private fun onClearClicked(view: View) {
        filtersApplied = true
        viewModelInstance.apply {
            appliedTimeParams.clear()
            timeParams.clear()
            selectedFilterIds.clear()
            applyCurrentFilters()
            selectionMode = SelectionMode.NONE
            applyingFilters.postValue( false)
        }
    }

    /**
     * Reads the view model's current maps and count into the fragment's snapshot fields.
     */
    private fun saveFilterState() {
        viewModelInstance.apply {
            savedFilterValues?.putAll(timeParams)
            savedVehicleIds?.putAll(selectedFilterIds)
            selectedVehicleIndex = selectedVehicleCount
        }
    }

    private fun applyCurrentFilters() {
        viewModelInstance.apply {
            // The trailing true is passed along with the view model's own vehicleId, startTime and
            // endTime.
            updateTimeRange(vehicleId, startTime, endTime, true)
        }
    }

    private fun initAllFiltersLayout() {
        // launchWhenStarted defers the drawing until the fragment is at least STARTED, so views
        // are not changed while it is stopped.
        lifecycleScope.launchWhenStarted {
            binding?.buttons?.makeVisible()
            setDateRangeView()
            setVehicleFilterData()
            setOtherFilterData()
            binding?.loader?.llLoader?.makeGone()
        }
    }

    private fun setDateRangeView() {
        var childFragment =
            childFragmentManager.findFragmentById(R.id.date_picker_layout)
        if (childFragment is DatePickerFragment) {
            childFragment.setHost(DatePickerFragment.HostScreen.ALERTS_FILTERS)
            // The picker item index comes from selectedVehicleCount, defaulting to 0. Stored start
            // and end times are passed only when that index is the custom item. Otherwise null is
            // passed.
            childFragment.selectItemAt(
                viewModelInstance.selectedVehicleCount?:0,
                if (childFragment.isCustomItem(viewModelInstance.selectedVehicleCount?:0)) getDateRangeValues() else null
            )
            // Setting this flag makes getSpinnerSelectedItem start forwarding picker results to
            // the view model.
            viewModelInstance.isSelectAll = true
        }

        binding?.dateRangeText?.let { textView ->
            val selectEntityHint = getString(R.string.select_entity)
            val filterName = viewModelInstance.alertFilters
                ?.dateTimeRange
                ?.displayName
                ?: getString(R.string.date_range)
            textView.text = String.format(selectEntityHint, filterName)
        }

        binding?.dateRangeView?.setOnClickListener { v ->
            onDateRangeClicked(v)
        }
    }

    private fun onDateRangeClicked(view: View) {
        // Records that the date range is being edited. fetchNextVehicleFilterCount only runs for
        // VEHICLE_FILTER, so no vehicle cascade follows.
        viewModelInstance.filterType = AlertFilterType.DATE_RANGE_FILTER
    }

    private suspend fun setVehicleFilterData() {
        // The list is read before switching to the main dispatcher. A null list leaves the vehicle
        // section untouched.
        val list = viewModelInstance.alertFilters?.vehicleFilters?.dataOptions
        withContext(mainCoroutineDispatcher) {
            if (list != null) {
                binding?.vehicleFiltersLayout?.makeVisible()
                list.forEach { filter ->
                    showHideProgress(true)
                    // A placeholder dropdown with an empty option list is shown at once. When
                    // fetchFilterList answers, the same call redraws it with the real label, error
                    // state and options. addFilterSpinner matches the two by title, so the view is
                    // updated rather than added twice.
                    addVehicleFilterView(filter, getString(R.string.please_select), false, emptyList())
                    viewModelInstance.fetchFilterList(filter.autoCompleteId) { response ->
                        showHideProgress(false)
                        val filterList = response?.value?.filterDataList
                        with(buildVehicleFilterLabel(filter, filterList)) {
                            addVehicleFilterView(
                                filter = filter,
                                value = first,
                                isError = second,
                                optionLit = filterList
                            )
                        }
                    }
                }
            }
        }
    }

        /**
         * The click handler captures optionLit as passed, so a click on the placeholder version
         * opens a sheet with an empty list until the fetched version replaces the handler.
         */
        private fun addVehicleFilterView(
            filter: AlertFilter,
            value: String?,
            isError: Boolean,
            optionLit: List<FilterListDataModel>?
        ) {
            binding?.vehicleFiltersLayout?.let { container ->
                addFilterSpinner(
                    linearLayout = container,
                    hintText = filter.filterName,
                    text = value,
                    errorText = filter.errorText,
                    isError = isError,
                    isVehicleFilter = true
                ) {
                    onVehicleFilterClicked(filter, optionLit, it)
                }
            }
        }



    private fun onVehicleFilterClicked(
        filter: AlertFilter,
        options: List<FilterListDataModel>?,
        view: View
    ) {
        val title = filter.filterName
        val key = filter.filteringId
        val type = AlertFilterType.VEHICLE_FILTER

        showSelectionSheet(filter.isMultiSelect, title, options, type, key)
        // The tag is the dropdown's index set in addFilterSpinner. It becomes pageNumber so the
        // cascade knows which vehicle filter changed.
        viewModelInstance.pageNumber = view.tag.toString().toInt()
        viewModelInstance.filterType = type
    }

    private suspend fun setOtherFilterData() {
        withContext(mainCoroutineDispatcher) {
            val response = viewModelInstance.alertFilters?.otherFilters
            // The section is shown only when other filters exist, whether the list is null or
            // empty.
            binding?.otherFiltersLayout?.setVisible(!response.isNullOrEmpty())
            viewModelInstance.alertFilters?.otherFilters?.forEach { filter ->
                showHideProgress(true)
                addOtherFilterView(filter, getString(R.string.please_select),false, emptyList())
                viewModelInstance.fetchFilterList(filter.autoCompleteId) { result ->
                    showHideProgress(false)
                    val optionsList = result?.value?.filterDataList
                    with(buildOtherFilterLabel(filter, optionsList)) {
                        addOtherFilterView(
                            filter = filter,
                            value = first,
                            isError = second,
                            optionsList
                        )
                    }
                }
            }
        }
    }


    private fun addOtherFilterView(
        filter: AlertFilter,
        value: String?,
        isError: Boolean,
        optionList: List<FilterListDataModel>?
    ) {
        binding?.otherFiltersLayout?.let { container ->
            addFilterSpinner(
                linearLayout = container,
                hintText = filter.filterName,
                text = value,
                errorText = filter.errorText,
                isError = isError,
                isVehicleFilter = false
            ) {
                onOtherFilterClicked(filter,optionList, it)
            }
        }
    }

    private fun onOtherFilterClicked(
        filter: AlertFilter,
        options: List<FilterListDataModel>?,
        view: View
    ) {
        val title = filter.filterName
        val key = filter.filteringId
        val type = AlertFilterType.OTHER_FILTER

        // Unlike the vehicle click, pageNumber is left as it was, because other filters do not
        // start the cascade.
        showSelectionSheet(filter.isMultiSelect, title, options, type, key)
        viewModelInstance.filterType = type
    }

    /**
     * Gives the dropdown label and error flag for a vehicle filter from selectedFilterIds. With no
     * entry for the filter, its placeholder text is shown without an error.
     */
    private fun buildVehicleFilterLabel(
        filter: AlertFilter,
        optionList: List<FilterListDataModel>?
    ): Pair<String?, Boolean> {
        val selectedIds = viewModelInstance.selectedFilterIds[filter.filteringId]

        return if (selectedIds != null) {
            buildSelectionLabel(selectedIds, filter.filterName, optionList)
        } else {
            Pair(filter.placeholderText, false)
        }
    }

    private fun buildOtherFilterLabel(
        filter: AlertFilter,
        optionList: List<FilterListDataModel>?
    ): Pair<String?, Boolean> {
        // A missing or null timeParams entry falls back to the placeholder. A list is labelled
        // like a selection. Any other value, such as a number, is shown through toString.
        val value = viewModelInstance.timeParams[filter.filteringId] ?: return Pair(filter.placeholderText, false)

        return when (value) {
            is List<*> -> buildSelectionLabel(value, filter.filterName, optionList)
            else -> Pair(value.toString(), false)
        }
    }


    private fun buildSelectionLabel(
        selectedIds: List<*>,
        filterName: String,
        options: List<FilterListDataModel>?,

    ): Pair<String?, Boolean> {
        // An empty selection yields the error label. One id shows that option's name, which is
        // null when the options are null or none matches. Selecting as many ids as there are
        // options shows the select-all label. For example, 3 ids out of 10 options show the
        // selected template filled with 3.
        return when {
            selectedIds.isEmpty() ->
                Pair(String.format(getString(R.string.no_string), filterName), true)

            selectedIds.size == 1 -> {
                val id = selectedIds.single()
                val name = options?.firstOrNull { it.filterId == id }?.filterName
                Pair(name, false)
            }

            options != null && selectedIds.size == options.size ->
                Pair(String.format(getString(R.string.select_all), filterName), false)

            else ->
                Pair(String.format(getString(R.string.selected), selectedIds.size), false)
        }
    }

    private fun showSelectionSheet(
        isMultiSelect: Boolean?,
        title: String,
        list: List<FilterListDataModel>?,
        type: AlertFilterType,
        key: String
    ) {
        // A null isMultiSelect is treated as single select.
        if (isMultiSelect == true) {
            showMultiSelectSheet(title, list, type, key)
        } else {
            showSingleSelectSheet(title, list, type, key)
        }
    }

    private fun showSingleSelectSheet(
        title: String,
        list: List<FilterListDataModel>?,
        type: AlertFilterType,
        key: String
    ) {
        val listener = object : SingleSelectListener<FilterListDataModel> {
            override fun onItemSelected(item: FilterListDataModel) {
                // A single pick is stored as a one-item list of its uniqueId, in the same shape
                // the multi-select sheet reports.
                updateSelection(arrayListOf(item.uniqueId.toLong()), type, key)
            }
        }

        val selectedItem = findSingleSelectedModel(type, key, list)

        LocoSingleSelectBottomSheet(
            list,
            listener,
            selectedItem,
            title
        ).show(
            childFragmentManager,
            "LOCO_SINGLE_SELECT_BOTTOM_SHEET"
        )
    }

    private fun findSingleSelectedModel(
        type: AlertFilterType,
        key: String,
        list: List<FilterListDataModel>?
    ): FilterListDataModel? {

        val selectedIds = getSelectedIds(type, key, list)
        // Only the first stored id counts. It is matched against uniqueId, the value the
        // single-select listener stores.
        val selectedId = selectedIds?.firstOrNull()

        return list?.firstOrNull { item ->
            item.uniqueId.toLong() == selectedId
        }
    }


    private fun showMultiSelectSheet(
        title: String,
        list: List<FilterListDataModel>?,
        type: AlertFilterType,
        key: String
    ) {
        val listener = object : MultiSelectListener {
            override fun onSelectionChanged(
                selectedIds: ArrayList<Long>
            ) {
                updateSelection(selectedIds, type, key)
            }
        }

        // The extra first row uses id -1, with the select-all text built from the sheet title.
        val selectAllItem =
            FilterListDataModel(-1, String.format(getString(R.string.select_all), title))
        val selectedIds = getSelectedIds(type, key, list)

        LocoMultiSelectBottomSheet(
            items = list,
            title = title,
            callback = listener,
            selectedIds = selectedIds,
            initialItem = selectAllItem
        ).show(childFragmentManager, "LOCO_MULTI_SELECT_BOTTOM_SHEET")
    }

    private fun getSelectedIds(
        type: AlertFilterType,
        key: String,
        list: List<FilterListDataModel>?,
    ): ArrayList<Long>? {

        // The lookup depends on the filter type. Vehicle ids come from selectedFilterIds and other
        // filters from timeParams. A timeParams value that is not an ArrayList gives null, meaning
        // nothing is preselected.
        val result: ArrayList<Long>? = when (type) {

            AlertFilterType.VEHICLE_FILTER ->
                viewModelInstance.selectedFilterIds[key]

            else -> {
                val raw = viewModelInstance.timeParams[key]

                @Suppress("UNCHECKED_CAST")
                (raw as? ArrayList<Long>)
            }
        }

        // Marking happens here as a side effect, so both sheet types open with the stored items
        // already flagged.
        markSelectedItems(list, result)
        return result
    }


    private fun markSelectedItems(list: List<FilterListDataModel>?, result: ArrayList<Long>?) {
        // Items are matched by filterId. Only the first match per id is flagged, and items with a
        // null filterId are never flagged.
        result?.forEach { selectedId ->
            list
                ?.firstOrNull { item ->
                    item.filterId != null && item.filterId == selectedId
                }
                ?.isSelected = true
        }
    }


    private fun updateSelection(
        selectedIds: ArrayList<Long>,
        type: AlertFilterType,
        key: String
    ) {
        when (type) {

            AlertFilterType.VEHICLE_FILTER -> {
                // An empty result is never stored. It removes the key instead, so a stored
                // selection is never an empty list.
                val normalizedIds = selectedIds.takeIf { it.isNotEmpty() }

                if (normalizedIds != null) {
                    viewModelInstance.selectedFilterIds[key] = normalizedIds
                    viewModelInstance.selectionMode = SelectionMode.UPDATE
                } else {
                    viewModelInstance.selectedFilterIds.remove(key)
                    // RESET makes the cascade clear the later vehicle filters, while UPDATE makes
                    // it refetch them.
                    viewModelInstance.selectionMode = SelectionMode.RESET
                }

                // This signal is what drives observeApplyState, which advances pageNumber and runs
                // the cascade.
                viewModelInstance.setFilterListLoading(true)
            }

            AlertFilterType.OTHER_FILTER -> {
                val normalizedIds = selectedIds.takeIf { it.isNotEmpty() }

                if (normalizedIds != null) {
                    viewModelInstance.timeParams[key] = normalizedIds
                } else {
                    viewModelInstance.timeParams.remove(key)
                }

                // Other filters raise the same signal. fetchNextVehicleFilterCount then returns
                // early because filterType is OTHER_FILTER, and the observer just redraws the
                // dropdowns.
                viewModelInstance.setFilterListLoading(true)
            }

            else -> Unit
        }
    }


    private fun loadFilterData() {
        viewModelInstance.loadAlertFilters()
    }

    // Refreshes the vehicle filters one by one after a vehicle selection changed
    private fun fetchNextVehicleFilterCount() {

        with(viewModelInstance) {

            // The cascade only runs after a vehicle selection, and it stops as soon as
            // selectionMode is NONE.
            val shouldProcess =
                filterType == AlertFilterType.VEHICLE_FILTER &&
                        selectionMode != SelectionMode.NONE

            if (!shouldProcess) return

            // A null pageNumber or a missing vehicle filter list also stops the walk, without
            // redrawing.
            val pageIndex = pageNumber ?: return
            val filters = alertFilters?.vehicleFilters?.dataOptions ?: return

            // Once the index passes the last filter, the layout is redrawn and the walk ends. For
            // example, with 3 filters the walk ends at index 3.
            if (filters.size <= pageIndex) {
                initVehiclesAndOtherFiltersLayout()
                selectionMode = SelectionMode.NONE
                return
            }

            val filter = filters[pageIndex]
            // Each step posts true so the loader stays visible while later filters are processed.
            applyingFilters.postValue(true)

            when (selectionMode) {

                // RESET drops the stored selection of each later filter in turn and recurses with
                // the next index. This continues until the end check above is reached.
                SelectionMode.RESET -> {
                    selectionMode = SelectionMode.NONE
                    selectedFilterIds.remove(filter.filteringId)
                    pageNumber = pageIndex + 1
                    selectionMode = SelectionMode.RESET
                    fetchNextVehicleFilterCount()
                }

                else -> {
                    // selectionMode is cleared before the asynchronous fetch and set back to
                    // UPDATE only in its callback. Until then, a second call sees NONE and returns
                    // early.
                    selectionMode = SelectionMode.NONE

                    fetchFilterList(filter.autoCompleteId) { response ->
                        lifecycleScope.launch {
                            val options = response?.value?.filterDataList

                            filter.filteringId?.let { id ->
                                if (options != null) {
                                    // The view model's selectAllVehicles is given the filter's id
                                    // and its fresh options. A null filteringId or null options
                                    // skips this step, but the walk still advances.
                                    selectAllVehicles(id, options)
                                }
                            }

                            pageNumber = pageIndex + 1
                            selectionMode = SelectionMode.UPDATE
                            fetchNextVehicleFilterCount()
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws a dropdown inside launchWhenStarted, so nothing is drawn until the fragment is
     * started. The dropdown title doubles as its identity, so filters whose names format to the
     * same title share one view.
     */
    private fun addFilterSpinner(
        linearLayout: LinearLayout,
        hintText: String,
        text : String?,
        errorText: String?,
        isError: Boolean,
        isVehicleFilter:Boolean,
        clickFunction: (view: View) -> Unit,
    ) {

        lifecycleScope.launchWhenStarted {

            val selectEntityHint = getString(R.string.select_entity)

            val desiredTitle = String.format(selectEntityHint, hintText)

            /*
             * First, attempt to update an existing LocoDropDown
             * whose title matches the desired label.
             */
            for (child in linearLayout.children) {

                if (child !is LocoDropDown) continue

                val existingTitle = child.getTitleText()

                if (existingTitle != desiredTitle) continue

                // Reuse existing view
                child.setText(text)

                // The error text is shown only when isError is true and errorText is not empty.
                // Otherwise any earlier error is cleared.
                if (isError && !errorText.isNullOrEmpty()) {
                    child.setError(errorText)
                } else {
                    child.clearError()
                }

                // The click handler is always replaced, so it picks up the newest option list. The
                // second argument is the inverse of isError.
                ViewUtils.setOptionalClick(child, !isError) {
                    clickFunction(it)
                }

                // The placeholder string is drawn in grey_03 and any real selection in grey_01.
                child.editText.setTextColor(ContextCompat.getColor(requireContext(),
                    if (text == getString(R.string.please_select)) {
                        R.color.grey_03
                    } else {
                        R.color.grey_01
                    })
                )

                return@launchWhenStarted
            }

            /*
             * If no matching view is found,
             * create a new one tagged with its position in the layout.
             */
            val filterView = createFilterDropDown(
                hintText,
                text,
                errorText,
                isError,
                isVehicleFilter
            ) { clickFunction(it) }

            // The tag is the child count before insertion, which is the view's index. It lines up
            // with the dataOptions index used as pageNumber only while the container holds just
            // these dropdowns, in list order.
            filterView.tag = linearLayout.childCount

            linearLayout.addView(filterView)
        }
    }

    /**
     * Creates a new dropdown with the same title format used for matching in addFilterSpinner.
     * Only vehicle dropdowns get the bordered rounded background.
     */
    private fun createFilterDropDown(
        hintText: String,
        text: String?,
        errorText: String?,
        isError: Boolean,
        isVehicleFilter:Boolean,
        clickFunction: (view: View) -> Unit
    ): LocoDropDown {

        return LocoDropDown(requireContext()).apply {
            if (isVehicleFilter){
                editText.setBackgroundResource(R.drawable.bg_white_border_grey_05_rounded_06dp)
            }

            setTitleText(
                String.format(
                    getString(R.string.select_entity),
                    hintText
                )
            )

            setText(text)

            if (isError && !errorText.isNullOrEmpty()) {
                setError(errorText)
            } else {
                clearError()
            }

            ViewUtils.setOptionalClick(this, !isError) { view ->
                clickFunction(view)
            }

            // New views always start in the placeholder grey. Only the reuse path in
            // addFilterSpinner switches to grey_01 for real values.
            editText.setTextColor(ContextCompat.getColor(context, R.color.grey_03))
        }
    }

    private fun initVehiclesAndOtherFiltersLayout() {
        // Same as initAllFiltersLayout but without the date picker, since only filter selections
        // changed.
        lifecycleScope.launchWhenStarted {
            binding?.buttons?.makeVisible()
            setVehicleFilterData()
            setOtherFilterData()
            binding?.loader?.llLoader?.makeGone()
        }
    }

    /**
     * Each call launches its own coroutine, so every show or hide is applied only once the
     * fragment is started.
     */
    private fun showHideProgress(show: Boolean) {
        lifecycleScope.launchWhenStarted {
            binding?.loader?.llLoader?.setVisible(show)
        }
    }

    /**
     * Expects timeParams to hold both "start_time" and "end_time" as Long seconds. A missing key
     * or another type makes the cast throw. The values are returned as milliseconds for the date
     * picker.
     */
    private fun getDateRangeValues(): DateRange<Long, Long> {
        with(viewModelInstance.timeParams) {
            return DateRange(
                ViewUtils.secondsToMillis(this["start_time"] as Long),
                ViewUtils.secondsToMillis(this["end_time"] as Long)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AlertsFilterBinding.inflate(layoutInflater)
        // Registered per view and paired with unregisterEventBus in onDestroyView, so date events
        // only arrive while a view exists.
        registerEventBus(this)
        return binding?.root
    }

    override fun onDestroy() {
        // The rollback waits for onDestroy rather than onDestroyView, so it happens when the
        // fragment itself is discarded. It swaps the view model maps for the snapshot maps, not
        // copies of them.
        if (!filtersApplied) {
            viewModelInstance.apply {
                val filterValues = savedFilterValues
                val vehicleIds = savedVehicleIds
                if (filterValues != null && vehicleIds != null) {
                    timeParams = filterValues
                    selectedFilterIds = vehicleIds
                    selectedVehicleCount = selectedVehicleIndex
                }
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
    }
}
