/*
 * Loads auto-complete filter values in autoCompleteList order for subclass callbacks.
 * selectFilterByKey picks a start index and either starts every remaining entry at once or, with
 * auto-select, starts one and moves on as each sub-user or vehicle-group result arrives.
 * loadFilterForIndex picks one of three repository flows by the entry key, restarts a collector on
 * it and then fires the fetch. Collectors route each success by response type, store loaded ids
 * that narrow the next request, toast failures and set firstLoad back once the last index reports.
 * The current index, page, stored ids and one job per flow are shared state.
 */
package app.vehiclefilter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ToastUtils
import app.di2.AppComponent
import app.filter.FilterKey
import app.network.Outcome
import com.ixlevio.newReports.model.FilterAutoCompleteWithEntityModel
import com.ixlevio.vehicleFilter.model.AutoCompleteEntityDataModel
import com.ixlevio.vehicleFilter.model.FilterSubUserResponse
import com.ixlevio.vehicleFilter.model.FilterVehicleGroupResponse
import com.ixlevio.vehicleFilter.model.FilterVehiclesResponse
import com.ixlevio.vehicleFilter.model.SubUserValuesModel
import com.ixlevio.vehicleFilter.model.VehicleFiltersRequestModel
import com.ixlevio.vehicleFilter.model.VehicleGroupModel
import com.ixlevio.vehicleFilter.model.VehicleModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vehicle.filter.repository.VehicleFilterRepository

/**
 * Base ViewModel that loads the auto-complete filters of [autoCompleteList] one step at a time.
 * A vehicle-group request is narrowed by the stored sub-user ids and a vehicle request by the
 * stored vehicle-group ids.
 *
 * Loaded values are handed to [onSubUserFilterLoaded], [onVehicleGroupFilterLoaded] and
 * [onVehicleFilterLoaded], which subclasses implement.
 */
abstract class VehicleFilterViewModel : ViewModel() {

    /**
     * Index of the entry most recently started by loadFilterForIndex; the auto-select chain reads
     * it to find the next entry, and each collector compares it with the last index to decide when
     * loading is done.
     */
    var currentIndex: Int = 0
        private set

    /**
     * Set from each loaded sub-user or vehicle-group result and by callers through
     * storeSelectedIds; the group request is built with subUserIds and the vehicle request with
     * vehicleGroupIds, whatever they hold at that moment.
     */
    private var subUserIds: List<Int>? = null
    private var vehicleGroupIds: List<Int>? = null

    /**
     * Page passed to every fetch, including those started later by the auto-select chain; only
     * selectFilterByKey changes it.
     */
    private var pageNumber = 0

    /**
     * One job per repository flow, so restarting a load cancels only the collector on that same
     * flow.
     */
    private var subUserJob: Job? = null
    private var vehicleGroupJob: Job? = null
    private var vehiclesJob: Job? = null

    /**
     * Read when each result arrives, not when the collector starts, so a later selectFilterByKey
     * call also changes whether collectors already running keep chaining.
     */
    var autoSelectEnabled: Boolean = false
        private set

    /**
     * Filled by the injection in init; because it is lateinit, reading it before that throws.
     */
    @Inject
    lateinit var vehicleFilterRepository: VehicleFilterRepository

    /**
     * The order of this list is the load order, and it matters because each request uses the ids
     * stored by results of earlier entries.
     */
    val autoCompleteList = ArrayList<AutoCompleteEntityDataModel>()

    /** False while filters are loading; true again once the last filter has reported a result. */
    var firstLoad = true

    /**
     * Runs at construction, before any subclass initialiser, so the repository is in place before
     * any load can start.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /** Called with the loaded sub-user values. */
    abstract fun onSubUserFilterLoaded(
        model: AutoCompleteEntityDataModel,
        filter: FilterAutoCompleteWithEntityModel<SubUserValuesModel>
    )

    /** Called with the loaded vehicle-group values. */
    abstract fun onVehicleGroupFilterLoaded(
        model: AutoCompleteEntityDataModel,
        filter: FilterAutoCompleteWithEntityModel<VehicleGroupModel>
    )

    /** Called with the loaded vehicle values. */
    abstract fun onVehicleFilterLoaded(
        model: AutoCompleteEntityDataModel,
        filter: FilterAutoCompleteWithEntityModel<VehicleModel>
    )

    /**
     * Starts the load of one entry: picks the flow and fetch call from the entry key, replaces the
     * collector on that flow and then asks the repository for values. Results come back through
     * the collector, which may call this method again for the next index.
     */
    private fun loadFilterForIndex(index: Int) {
        firstLoad = false
        // An index past the end still clears firstLoad, since that happens first, and then does
        // nothing; this is where the auto-select chain ends after the last entry.
        if (index > autoCompleteList.lastIndex) return
        // Set only after the range check, so an out-of-range call leaves the previous index in
        // place.
        currentIndex = index

        val model = autoCompleteList[index]
        // The key picks the flow and request: the sub-user key, the vehicle-group key, and every
        // other key, including null, goes to the vehicles flow.
        when (model.autoCompleteKey) {
            FilterKey.SUB_USER_FILTER.autoCompleteKey -> {
                // Captured so the model built from the response carries this entry's key.
                val autoCompleteListStore = model.autoCompleteKey
                val resultFlow = vehicleFilterRepository.subUserFlow
                // A new collector is launched on each call and replaces the previous one on this
                // flow, so only one collector reacts to each later result.
                subUserJob?.cancel()
                // Launched before the fetch below is issued, so the collector is already in place
                // when the request is made.
                subUserJob = viewModelScope.launch {
                    resultFlow.collect { result ->
                        when (result) {
                            is Outcome.Success -> {
                                // The response type, not the branch, decides which callback runs;
                                // the same three-way routing is repeated in each flow's collector.
                                when (result.value) {
                                    is FilterSubUserResponse -> {
                                        val subUserResponse = result.value as FilterSubUserResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            subUserResponse.data
                                        )
                                        onSubUserFilterLoaded(model, list)
                                        // Ids are stored under this entry's key, and
                                        // storeSelectedIds keeps them only for the sub-user and
                                        // vehicle-group keys; a null list stores null and drops
                                        // earlier narrowing.
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.subUserId }
                                        )
                                        // Chains to the next entry through the shared
                                        // currentIndex. Example: with keys sub-user, vehicle
                                        // group, vehicle and auto-select on, a sub-user success at
                                        // index 0 loads index 1, whose success loads index 2;
                                        // vehicle results do not chain. If the next entry uses the
                                        // same flow, this call cancels the job running this
                                        // collector and launches a new one.
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehicleGroupResponse -> {
                                        val vehicleGroupFilterResponse =
                                            result.value as FilterVehicleGroupResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleGroupFilterResponse.data
                                        )
                                        onVehicleGroupFilterLoaded(model, list)
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.vehicleGroupId }
                                        )
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehiclesResponse -> {
                                        val vehicleFilterResponse =
                                            result.value as FilterVehiclesResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleFilterResponse.data
                                        )
                                        onVehicleFilterLoaded(model, list)
                                    }
                                }
                            }
                            is Outcome.ServerFailure -> {
                                // Failures show a toast and do not chain, so with auto-select the
                                // walk stops at a failed entry.
                                ToastUtils.postShortToast(result.message)
                            }
                            is Outcome.RandomFailure -> {
                                // Posted only when a resource message is present.
                                result.message?.let { ToastUtils.postToastResource(it) }
                            }
                        }

                        // Checked after every result, failures included; since currentIndex is
                        // shared, any collector that reports once the last entry has been started
                        // sets firstLoad back to true.
                        if (currentIndex >= autoCompleteList.lastIndex) {
                            firstLoad = true
                        }
                    }
                }

                // A sub-user request carries no ids, as it is the first step of the narrowing.
                vehicleFilterRepository.fetchAutoCompleteSubUserValues(
                    pageNumber, model.autoCompleteKey, VehicleFiltersRequestModel()
                )
            }

            FilterKey.VEHICLE_GROUP_FILTER.autoCompleteKey -> {
                val autoCompleteListStore = model.autoCompleteKey
                val resultFlow = vehicleFilterRepository.vehicleGroupFlow
                // Separate from subUserJob, so starting a group load leaves a running sub-user
                // collector alone.
                vehicleGroupJob?.cancel()
                vehicleGroupJob = viewModelScope.launch {
                    resultFlow.collect { result ->
                        when (result) {
                            is Outcome.Success -> {
                                when (result.value) {
                                    is FilterSubUserResponse -> {
                                        val subUserResponse = result.value as FilterSubUserResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore, subUserResponse.data
                                        )
                                        onSubUserFilterLoaded(model, list)
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.subUserId }
                                        )
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehicleGroupResponse -> {
                                        val vehicleGroupFilterResponse =
                                            result.value as FilterVehicleGroupResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleGroupFilterResponse.data
                                        )
                                        onVehicleGroupFilterLoaded(model, list)
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.vehicleGroupId }
                                        )
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehiclesResponse -> {
                                        val vehicleFilterResponse =
                                            result.value as FilterVehiclesResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleFilterResponse.data
                                        )
                                        onVehicleFilterLoaded(model, list)
                                    }
                                }
                            }
                            is Outcome.ServerFailure -> {
                                ToastUtils.postShortToast(result.message)
                            }
                            is Outcome.RandomFailure -> {
                                result.message?.let { ToastUtils.postToastResource(it) }
                            }
                        }
                        if (currentIndex >= autoCompleteList.lastIndex) {
                            firstLoad = true
                        }
                    }
                }
                // Narrowed by the sub-user ids stored at this moment; when entries are started in
                // a loop rather than chained, the sub-user result for this walk may not have
                // arrived yet.
                vehicleFilterRepository.fetchAutoCompleteVehicleGroupValues(
                    pageNumber,
                    model.autoCompleteKey,
                    VehicleFiltersRequestModel(subUserIds = subUserIds)
                )
            }

            else -> {
                // Covers the vehicle-number key and any key not matched above.
                val autoCompleteListStore = model.autoCompleteKey
                val resultFlow = vehicleFilterRepository.vehiclesFlow
                vehiclesJob?.cancel()
                vehiclesJob = viewModelScope.launch {
                    resultFlow.collect { result ->
                        when (result) {
                            is Outcome.Success -> {
                                when (result.value) {
                                    is FilterSubUserResponse -> {
                                        val subUserResponse = result.value as FilterSubUserResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore, subUserResponse.data
                                        )
                                        onSubUserFilterLoaded(model, list)
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.subUserId }
                                        )
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehicleGroupResponse -> {
                                        val vehicleGroupFilterResponse =
                                            result.value as FilterVehicleGroupResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleGroupFilterResponse.data
                                        )
                                        onVehicleGroupFilterLoaded(model, list)
                                        storeSelectedIds(
                                            model.autoCompleteKey,
                                            list.list?.map { it.vehicleGroupId }
                                        )
                                        if (autoSelectEnabled) {
                                            loadFilterForIndex(currentIndex + 1)
                                        }
                                    }
                                    is FilterVehiclesResponse -> {
                                        val vehicleFilterResponse =
                                            result.value as FilterVehiclesResponse
                                        val list = FilterAutoCompleteWithEntityModel(
                                            autoCompleteListStore,
                                            vehicleFilterResponse.data
                                        )
                                        onVehicleFilterLoaded(model, list)
                                    }
                                }
                            }
                            is Outcome.ServerFailure -> {
                                ToastUtils.postShortToast(result.message)
                            }
                            is Outcome.RandomFailure -> {
                                result.message?.let { ToastUtils.postToastResource(it) }
                            }
                        }
                        if (currentIndex >= autoCompleteList.lastIndex) {
                            firstLoad = true
                        }
                    }
                }
                // With a null key the collector is still started but no request is made.
                model.autoCompleteKey?.let {
                    vehicleFilterRepository.fetchAutoCompleteVehiclesValues(
                        pageNumber, it,
                        VehicleFiltersRequestModel(vehicleGroupIds = vehicleGroupIds)
                    )
                }
            }
        }
    }

    /**
     * Loads the filters that follow [key] (all of them when [key] is not found).
     * With [autoSelect] only the next one is requested and the rest follow as results arrive.
     */
    fun selectFilterByKey(pageNumber: Int, key: String? = null, autoSelect: Boolean) {
        // Kept for this fetch and every later one of the walk.
        this.pageNumber = pageNumber
        // A null key matches the first entry whose autoCompleteKey is also null.
        var indexOfKey = autoCompleteList.indexOfFirst {
            it.autoCompleteKey == key
        }
        // Starts after the given key, or at 0 when it is not found. Example: with keys sub-user,
        // vehicle group, vehicle, key sub-user gives 1, an unknown key gives 0, and key vehicle
        // gives 3, which is past the end.
        indexOfKey = if (indexOfKey > -1) indexOfKey + 1 else 0
        this.autoSelectEnabled = autoSelect
        // Auto-select requests only the start entry and relies on the collectors to move on; a
        // start past the end only clears firstLoad.
        if (autoSelect) {
            loadFilterForIndex(indexOfKey)
        } else {
            // Without auto-select each remaining entry is started in order right away, so each
            // request uses the ids already stored when it is built, possibly from an earlier walk;
            // currentIndex ends at the last index, and the range check skips the loop when the
            // start is past the end.
            val lastIndex = autoCompleteList.lastIndex
            if (indexOfKey <= lastIndex) {
                for (i in indexOfKey..lastIndex) {
                    loadFilterForIndex(i)
                }
            }
        }
    }

    /**
     * True only for the sub-user, vehicle-group and vehicle-number keys; loadFilterForIndex does
     * not check this and sends any other key to the vehicles flow.
     */
    fun isSupportedFilterKey(key: String?): Boolean {
        return key == FilterKey.SUB_USER_FILTER.autoCompleteKey ||
            key == FilterKey.VEHICLE_GROUP_FILTER.autoCompleteKey ||
            key == FilterKey.VEHICLE_NUMBER_FILTER.autoCompleteKey
    }

    /**
     * Afterwards group and vehicle requests are built with null ids until new results or
     * storeSelectedIds set them again.
     */
    fun clearSelectedIds() {
        subUserIds = null
        vehicleGroupIds = null
    }

    /**
     * Any other key is ignored, and null ids overwrite the stored list with null.
     */
    fun storeSelectedIds(key: String?, ids: List<Int>?) {
        if (key == FilterKey.SUB_USER_FILTER.autoCompleteKey) {
            subUserIds = ids
        } else if (key == FilterKey.VEHICLE_GROUP_FILTER.autoCompleteKey) {
            vehicleGroupIds = ids
        }
    }
}
