/*
 * Drives a report-generation screen: it loads a report's filter definitions, fetches autocomplete
 * options for some filters, checks that the chosen filters have values and submits a generate
 * request. Each public action starts a collector coroutine on a repository flow and then calls the
 * repository method that feeds that flow. The collectors turn Outcome values into posts on
 * SingleLiveEvent-backed LiveData or into toasts. The UI writes user choices into selectedFilters,
 * filterValues and the selected* fields, and generateReport and fetchAutocompleteValues read them,
 * so those must be filled before either is called.
 */
package report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import range.DateRange
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Outcome
import app.reports.network.ReportRepository
import app.reports2.ReportFilterType
import app.settings.SingleLiveEvent
import com.google.gson.Gson
import com.ixlevio.newReports.model.FilterAutoCompleteWithEntityModel
import com.ixlevio.newReports.model.FilterResponse
import com.ixlevio.newReports.model.GenerateReportRequestModel
import com.ixlevio.newReports.model.GenerateRequestResponse
import com.ixlevio.newReports.model.ReportFiltersModel
import com.ixlevio.vehicleFilter.model.BaseAutoCompleteValuesModel
import com.ixlevio.vehicleFilter.model.FilterSubUserResponse
import com.ixlevio.vehicleFilter.model.FilterVehicleGroupResponse
import com.ixlevio.vehicleFilter.model.FilterVehiclesResponse
import com.ixlevio.vehicleFilter.model.SubUserValuesModel
import com.ixlevio.vehicleFilter.model.VehicleFiltersRequestModel
import com.ixlevio.vehicleFilter.model.VehicleGroupModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import utils.ViewUtils
import vehicle.filter.repository.VehicleFilterRepository

/**
 * Both repositories are field-injected rather than passed to a constructor, so instances are built
 * with the no-argument constructor and depend on the app component being ready at that moment.
 */
class GenerateReportViewModel : ViewModel() {

    /**
     * Supplies the report's filter definitions through its filters flow and generate results
     * through its generateRequest flow; the fetch and generate calls here only start the work, and
     * results arrive through those flows.
     */
    @Inject
    lateinit var reportRepository: ReportRepository

    /**
     * Exposes subUserFlow, vehicleGroupFlow and vehiclesFlow, which the three fetchAutoComplete
     * calls feed.
     */
    @Inject
    lateinit var vehicleFilterRepository: VehicleFilterRepository

    init {
        // Runs before any public method can be called, so both lateinit repositories are set by
        // the time they are read; reading either before this line would throw
        // UninitializedPropertyAccessException.
        AppComponent.getInstance().getComponent().injectGenerateReportViewModel(this)
    }

    /**
     * Every LiveData is exposed as read-only, and the class posts to it by casting to
     * MutableLiveData, so those casts hold only while SingleLiveEvent extends MutableLiveData;
     * postValue is used because posts come from coroutines and may run off the main thread.
     */
    val filtersLiveData: LiveData<List<ReportFiltersModel>> = SingleLiveEvent()
    val vehiclesFilterLiveData: LiveData<FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>> =
        SingleLiveEvent()
    val vehicleGroupFilterLiveData: LiveData<FilterAutoCompleteWithEntityModel<VehicleGroupModel>> =
        SingleLiveEvent()
    val subUserFilterLiveData: LiveData<FilterAutoCompleteWithEntityModel<SubUserValuesModel>> =
        SingleLiveEvent()
    /**
     * Receives the filters that failed validation, not the loaded filter list, so the UI can mark
     * which ones still need a value.
     */
    val filtersResultLiveData: LiveData<List<ReportFiltersModel>> = SingleLiveEvent()
    /**
     * A null value here means the server returned a failure; a RandomFailure posts nothing to this
     * LiveData.
     */
    val generateResultLiveData: LiveData<GenerateRequestResponse?> = SingleLiveEvent()
    /**
     * Map keys under which buildDateTimeParams places the converted start and end of the date-time
     * range.
     */
    private val START_TIME_KEY = "start_time"
    private val END_TIME_KEY = "end_time"

    /**
     * Filters the user has added to the report; validateRequiredFilters checks each one against
     * filterValues.
     */
    var selectedFilters = ArrayList<ReportFiltersModel>()
    /**
     * Values are keyed by filter id. The date-time entry is stored under the date-time filter key
     * and holds a DateRange of start and end timestamps.
     */
    var filterValues = mutableMapOf<String?, Any?>()
    var subUsers: List<SubUserValuesModel>? = null
    var vehicleGroups: List<VehicleGroupModel>? = null
    var autocompleteValues: List<BaseAutoCompleteValuesModel>? = null
    /**
     * The chosen sub-user and vehicle group narrow later autocomplete fetches; a null selection
     * sends null for that criterion.
     */
    var selectedSubUser: SubUserValuesModel? = null
    var selectedVehicleGroup: VehicleGroupModel? = null
    var selectedVehicle: BaseAutoCompleteValuesModel? = null
    var selectedFilterValue: BaseAutoCompleteValuesModel? = null
    /**
     * Jobs of the live collectors, kept so the next call on the same flow can cancel the old
     * collector before starting a new one.
     */
    private var generateJob: Job? = null
    private var subUserJob: Job? = null
    private var vehicleGroupJob: Job? = null
    private var vehiclesJob: Job? = null

    /**
     * Validation and request building run on Dispatchers.Default; when validation fails nothing is
     * sent, and the list of missing filters goes to filtersResultLiveData instead.
     */
    fun generateReport(reportId: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            if (validateRequiredFilters()) {
                // The collector is started before the request so it is already listening when the
                // repository emits the result. Each call replaces the collector started by the
                // previous call, so each result is posted once.
                observeGenerateReportsFlow()
                // The date-time entry becomes dateTimeParams and every other filterValues entry is
                // passed unchanged in otherParams; for example {dateKey -> range, "7" -> value}
                // yields {start_time, end_time} and {"7" -> value}.
                reportRepository.generateReport(
                    GenerateReportRequestModel(
                        reportId,
                        dateTimeParams = buildDateTimeParams(),
                        otherParams = buildOtherParams()
                    )
                )
            }
        }
    }

    /**
     * Runs on the caller's thread and launches no coroutine of its own. The branch is picked by
     * comparing autocompleteEntity with the sub-user and vehicle-group filter keys, and any other
     * string falls through to the vehicles fetch. Every branch gets the same request model, built
     * from the current selections.
     */
    fun fetchAutocompleteValues(filterId: Int, autocompleteEntity: String) {
            // Each selected id is converted with toInt and wrapped in a one-element list, so a
            // sub-user id of 12 gives [12]; a null selection or null id yields null for that list.
            val vehicleFiltersRequestModel = VehicleFiltersRequestModel(
                selectedSubUser?.subUserId?.toInt()?.let { arrayListOf(it) },
                selectedVehicleGroup?.vehicleGroupId?.toInt()
                    ?.let { arrayListOf(it) }
            )
                if (autocompleteEntity == ReportFilterType.SUB_USER_FILTER.filterKey) {
                    // As with report generation, the collector is started before the fetch, and
                    // each call replaces the previous collector for that flow.
                    observeFilterFlow(autocompleteEntity)
                    vehicleFilterRepository.fetchAutoCompleteSubUserValues(
                        filterId,
                        autocompleteEntity,
                        vehicleFiltersRequestModel
                    )
                } else if (autocompleteEntity == ReportFilterType.VEHICLE_GROUP_FILTER.filterKey) {
                    // Only the vehicle-group collector is restarted here; the sub-user and
                    // vehicles collectors from earlier calls keep running.
                    observeVehicleGroupFilterFlow(autocompleteEntity)
                    vehicleFilterRepository.fetchAutoCompleteVehicleGroupValues(
                        filterId,
                        autocompleteEntity,
                        vehicleFiltersRequestModel
                    )
                } else {
                    // Reached for every entity string that matches neither of the two keys above,
                    // so a new filter type lands here unless a branch is added for it.
                    observeVehiclesFilterFlow(autocompleteEntity)
                    vehicleFilterRepository.fetchAutoCompleteVehiclesValues(
                        filterId,
                        autocompleteEntity,
                        vehicleFiltersRequestModel
                    )
                }
    }

    private fun observeGenerateReportsFlow() {
            // The earlier collector is cancelled before the new one is launched, so a result is
            // not posted twice by two collectors.
            generateJob?.cancel()
            generateJob = viewModelScope.launch {
                reportRepository.generateRequest
                    .collect(object : FlowCollector<Outcome<GenerateRequestResponse>?> {
                        override suspend fun emit(value: Outcome<GenerateRequestResponse>?) {
                            // On success the response body is posted; observers tell success from
                            // failure by whether the value is null.
                            if (value is Outcome.Success) {
                                (generateResultLiveData as MutableLiveData<GenerateRequestResponse?>)
                                    .postValue(value.value)
                            }
                            // Posts null first so the UI can stop waiting, then shows the server
                            // message as a long toast only when the message is not null.
                            if (value is Outcome.ServerFailure) {
                                val errorMessage = value.message
                                val errorThrowable = value.throwable
                                (generateResultLiveData as MutableLiveData<GenerateRequestResponse?>)
                                    .postValue(null)
                                errorMessage?.let {
                                    ToastUtils.postLongToast(it)
                                }
                            }
                            // Here message is a string resource id handed to postToastResource; a
                            // null message shows nothing, and a null Outcome or any other subtype
                            // is ignored.
                            if (value is Outcome.RandomFailure) {
                                value.message?.let {
                                    ToastUtils.postToastResource(it)
                                }
                            }
                        }
                    })
            }
    }

    /**
     * The collector is started before the fetch so it is already listening when the result is
     * emitted. No Job is kept for this flow, so a collector from an earlier call is not cancelled
     * and stays active until viewModelScope is cleared.
     */
    fun loadReports(reportId: Int) {
        observeReportsFlow()
        reportRepository.fetchReportFilters(reportId)
    }

    private fun observeReportsFlow() {
        viewModelScope.launch {
            reportRepository.filters
                .collect(object : FlowCollector<Outcome<FilterResponse>?> {
                    override suspend fun emit(value: Outcome<FilterResponse>?) {
                        if (value is Outcome.Success) {
                            val filtersData = filtersLiveData as MutableLiveData<List<ReportFiltersModel>>
                            // The payload is turned into a string and parsed again as a
                            // JSONObject, which throws JSONException if that text is not a JSON
                            // object; the per-key parsing then runs on Dispatchers.Default.
                            val filterList = parseFiltersJson(JSONObject(value.value.data.toString()))
                            filtersData.postValue(filterList)
                        }
                        if (value is Outcome.ServerFailure) {
                            val errorMessage = value.message
                            val errorThrowable = value.throwable
                            // Server failures on this flow show a short toast with the message;
                            // nothing is posted to filtersLiveData.
                            ToastUtils.postShortToast(errorMessage)
                        }
                        if (value is Outcome.RandomFailure) {
                            value.message?.let {
                                ToastUtils.postToastResource(it)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Collects subUserFlow but checks the payload type at run time, so whichever response type
     * arrives is routed to its matching LiveData. Each post is tagged with the autocompleteEntity
     * captured when this collector was started. A payload of any other type is dropped.
     */
    private fun observeFilterFlow(autocompleteEntity: String) {
        val subUserFlow = vehicleFilterRepository.subUserFlow
        subUserJob?.cancel()
        subUserJob = viewModelScope.launch {
            subUserFlow.collect(object : FlowCollector<Outcome<Any>?> {
                override suspend fun emit(value: Outcome<Any>?) {
                    if (value is Outcome.Success) {
                        // Routing follows the runtime type of the payload and not the flow it came
                        // from, so a vehicle-group response on this flow still reaches
                        // vehicleGroupFilterLiveData.
                        when (val response = value.value) {
                            is FilterSubUserResponse -> {
                                (subUserFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<SubUserValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehicleGroupResponse -> {
                                (vehicleGroupFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<VehicleGroupModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehiclesResponse -> {
                                (vehiclesFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                        }
                    }
                    if (value is Outcome.ServerFailure) {
                        val errorMessage = value.message
                        val errorThrowable = value.throwable
                        ToastUtils.postShortToast(errorMessage)
                    }
                    if (value is Outcome.RandomFailure) {
                        value.message?.let {
                            ToastUtils.postToastResource(it)
                        }
                    }
                }
            })
        }
    }


    /**
     * Same routing as observeFilterFlow but on vehiclesFlow with its own Job, so restarting it
     * leaves the sub-user and vehicle-group collectors untouched.
     */
    private fun observeVehiclesFilterFlow(autocompleteEntity: String) {
        val vehiclesFlow = vehicleFilterRepository.vehiclesFlow
        vehiclesJob?.cancel()
        vehiclesJob = viewModelScope.launch {
            vehiclesFlow.collect(object : FlowCollector<Outcome<Any>?> {
                override suspend fun emit(value: Outcome<Any>?) {
                    if (value is Outcome.Success) {
                        when (val response = value.value) {
                            is FilterSubUserResponse -> {
                                (subUserFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<SubUserValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehicleGroupResponse -> {
                                (vehicleGroupFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<VehicleGroupModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehiclesResponse -> {
                                (vehiclesFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                        }
                    }
                    if (value is Outcome.ServerFailure) {
                        val errorMessage = value.message
                        val errorThrowable = value.throwable
                        ToastUtils.postShortToast(errorMessage)
                    }
                    if (value is Outcome.RandomFailure) {
                        value.message?.let {
                            ToastUtils.postToastResource(it)
                        }
                    }
                }
            })
        }

    }

    /**
     * Same routing on vehicleGroupFlow, cancelled and restarted through vehicleGroupJob only.
     */
    private fun observeVehicleGroupFilterFlow(autocompleteEntity: String) {
        val vehicleGroupFlow = vehicleFilterRepository.vehicleGroupFlow
        vehicleGroupJob?.cancel()
        vehicleGroupJob = viewModelScope.launch {
            vehicleGroupFlow.collect(object : FlowCollector<Outcome<Any>?> {
                override suspend fun emit(value: Outcome<Any>?) {
                    if (value is Outcome.Success) {
                        when (val response = value.value) {
                            is FilterSubUserResponse -> {
                                (subUserFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<SubUserValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehicleGroupResponse -> {
                                (vehicleGroupFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<VehicleGroupModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                            is FilterVehiclesResponse -> {
                                (vehiclesFilterLiveData as MutableLiveData<FilterAutoCompleteWithEntityModel<BaseAutoCompleteValuesModel>>)
                                    .postValue(
                                        FilterAutoCompleteWithEntityModel(
                                            autocompleteEntity,
                                            response.data
                                        )
                                    )
                            }
                        }
                    }
                    if (value is Outcome.ServerFailure) {
                        val errorMessage = value.message
                        val errorThrowable = value.throwable
                        ToastUtils.postShortToast(errorMessage)
                    }
                    if (value is Outcome.RandomFailure) {
                        value.message?.let {
                            ToastUtils.postToastResource(it)
                        }
                    }
                }
            })
        }
    }


    // Posts the filters that still lack a value; returns true when none are missing.
    private fun validateRequiredFilters(): Boolean {
        // An autocomplete filter counts as missing whenever it has no entry in filterValues, even
        // if it is not required. Any other filter counts only when required is true, so a null
        // required counts as optional. The date-time filter is never checked here. Example:
        // autocomplete A (optional, no value), text B (required, has value) and the date-time
        // filter (no value) give [A], so the list is posted and the method returns false.
        val unSelectedFilterList = ArrayList<ReportFiltersModel>()
        selectedFilters.forEach {
            // Only presence of the key is checked, so a key stored with a null value counts as
            // filled.
            if(it.input == ReportFilterType.AUTOCOMPLETE.filterKey && filterValues.containsKey(it.id).not())
                unSelectedFilterList.add(it)
            else{
                if(it.id != ReportFilterType.DATE_TIME_FILTER.filterKey){
                    if (it.required == true && filterValues.containsKey(it.id).not()){
                        unSelectedFilterList.add(it)
                    }
                }
            }
        }
        return if (unSelectedFilterList.isEmpty()) {
            true
        } else {
            (filtersResultLiveData as MutableLiveData<List<ReportFiltersModel>>)
                .postValue(unSelectedFilterList)
            false
        }
    }

    // Each key of the JSON object is the id of the filter parsed from its value.
    private suspend fun parseFiltersJson(jsonObject: JSONObject): List<ReportFiltersModel> {
        // Parsing runs on Dispatchers.Default, so the suspend caller's thread is not held while
        // each filter is deserialized.
        return withContext(Dispatchers.Default) {
            val filterList = ArrayList<ReportFiltersModel>()
            val gson = Gson()
            // Gson returns null for a value whose text is "null", and such entries are skipped by
            // the let below rather than added.
            jsonObject.keys().forEach { key ->
                gson.fromJson(jsonObject.get(key).toString(), ReportFiltersModel::class.java)
                    ?.let { model ->
                        model.id = key
                        filterList.add(model)
                    }
            }
            filterList
        }
    }

    /**
     * Both times stay null when the date-time value is not a Long. The map is empty when no
     * date-time filter value is set. The cast to DateRange throws if that key holds any other
     * type.
     */
    private fun buildDateTimeParams(): HashMap<String, Any?> {
        val dateTimeParams = mutableMapOf<String, Any?>()
        if (filterValues.containsKey(ReportFilterType.DATE_TIME_FILTER.filterKey)) {
            val dateTimeValues =
                filterValues[ReportFilterType.DATE_TIME_FILTER.filterKey] as DateRange<*, *>
            // Only a Long start converts; an Int or any other type fails the as? Long check and
            // leaves null under start_time rather than being widened.
            dateTimeParams[START_TIME_KEY] =
                (dateTimeValues.start as? Long)?.let { ViewUtils.convertTimestamp(it) }
            dateTimeParams[END_TIME_KEY] =
                (dateTimeValues.end as? Long)?.let { ViewUtils.convertTimestamp(it) }
        }
        // The map is copied into a HashMap because the declared return type is HashMap while
        // mutableMapOf is typed as MutableMap.
        return HashMap(dateTimeParams)
    }
    /**
     * Copies every filterValues entry except the date-time one, keeping null keys and null values
     * as they are; for example {dateKey -> range, "5" -> x, "9" -> null} gives {"5" -> x, "9" ->
     * null}.
     */
    private fun buildOtherParams(): HashMap<String?, Any?> {
        val otherParams = mutableMapOf<String?, Any?>()
        filterValues.forEach {
            if(it.key != ReportFilterType.DATE_TIME_FILTER.filterKey){
                otherParams[it.key] = it.value
            }
        }
        return HashMap(otherParams)
    }

}
