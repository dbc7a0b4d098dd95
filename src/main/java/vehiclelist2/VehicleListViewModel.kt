/*
 * Drives a paged vehicle list with live updates. Filter methods pass filter objects to the
 * attached adapter. A scroll listener starts server fetches, and a socket subscription streams
 * position updates for the items around the visible range. Most of this work reads the adapter's
 * current list and does nothing while no adapter has been set through setListController. Socket
 * updates are written into the records held by VehicleFragmentDataManager. refreshVehicleList then
 * re-reads that whole list and hands it to the adapter. The fields pagingEnabled, scrollPageSize
 * and count are shared between the scroll listener, trackVisibleVehicles and fetchRange.
 */
package vehiclelist2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PagedViewModel
import app.base.PaginatedListAdapter
import app.common.ToastUtils
import app.di2.AppComponent
import app.network.Result
import app.settings.SingleLiveEvent
import app.vehicle.VehicleSocketRepository
import app.vehicle.filters.AcceptAllFilter
import app.vehicle.filters.GpsInstalledAndExpiredFilter
import app.vehicle.filters.GpsNotInstalledFilter
import app.vehicle.filters.NotExpiredGpsMovementStatus1Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus3Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus6Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus10Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus11Filter
import app.vehicle.filters.StateMatchFilter
import com.google.gson.Gson
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandData
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandResponseModel
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import app.network.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import network.response.ErrorResponseParser
import org.json.JSONObject
import range.DateRange
import paging.EndlessScrollListener
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import vehiclelist.VehicleListAdapter

class VehicleListViewModel : PagedViewModel<Vehicle>() {

    /**
     * Nullable adapter reached only through safe calls, so with none set, filters, range fetches
     * and socket subscriptions quietly do nothing.
     */
    private var listController: VehicleListAdapter? = null

    @Inject
    lateinit var vehicleFragmentRepository: VehicleSocketRepository
    /**
     * Keeps the running subscription coroutine so that cancelWebSocket can stop it before a new
     * subscription starts.
     */
    private var socketJob: Job? = null
    // Extra items subscribed on each side of the visible range
    private val prefetchOffset = 5

    //region variables
    private val gson by lazy { Gson() }
    /**
     * While false, trackVisibleVehicles returns at once; the scroll listener sets it back to true
     * each time scrolling goes idle.
     */
    private var pagingEnabled = true
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: LiveData<Boolean>
        get() = loadingState

    //endregion
    private var scrollPageSize = 50
    /**
     * scrollPageSize is the list position at which the next scroll-driven fetch happens and grows
     * by 50 per fetch; this threshold moves that trigger point earlier by 10 items.
     */
    private val scrollThreshold = 10
    /**
     * Posted true each time scrolling stops, as a one-shot event for the observer.
     */
    private val refreshState: SingleLiveEvent<Boolean> =
        SingleLiveEvent()
    val refreshLiveData: LiveData<Boolean>
        get() = refreshState

    /**
     * On a server failure it carries a false result with the vehicleId filled in, so the observer
     * can still tell which vehicle the reset was for.
     */
    private val resetCommandState = MutableLiveData<ResetDeviceCommandResponseModel>()
    val resetDeviceCommandLiveData: LiveData<ResetDeviceCommandResponseModel>
        get() = resetCommandState

    /**
     * Injection runs in init so that vehicleFragmentRepository is set before any socket or reset
     * call; the lateinit property would throw otherwise.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Each apply method creates a new filter instance and hands it to the adapter.
     */
    fun applyAcceptAllFilter() {
        listController?.applyFilter(AcceptAllFilter<VehicleDataModel>())
    }

    fun applyMovementStatus6Filter() {
        listController?.applyFilter(NotExpiredGpsMovementStatus6Filter())

    }

    fun applyGpsInstalledAndExpiredFilter() {
        listController?.applyFilter(GpsInstalledAndExpiredFilter())

    }
    fun applyMovementStatus10Filter() {
        listController?.applyFilter(NotExpiredGpsMovementStatus10Filter())

    }
    fun applyMovementStatus11Filter() {
        listController?.applyFilter(NotExpiredGpsMovementStatus11Filter())

    }
    fun applyGpsNotInstalledFilter() {
        listController?.applyFilter(GpsNotInstalledFilter())

    }
    fun applyMovementStatus3Filter() {
        listController?.applyFilter(NotExpiredGpsMovementStatus3Filter())

    }
    /**
     * The index is passed to StateMatchFilter unchanged.
     */
    fun applyStateFilter(index :Int) {
        listController?.applyFilter(StateMatchFilter(index))
    }

    fun applyMovementStatus1Filter() {
        listController?.applyFilter(NotExpiredGpsMovementStatus1Filter())

    }

    /**
     * Cancels the collecting coroutine before closing the repository socket. socketJob may be null
     * when nothing has been started yet.
     */
    fun cancelWebSocket() {
        socketJob?.cancel()
        vehicleFragmentRepository.closeSocket()
    }


    fun getListController() = listController

    fun createVehicleListScrollListener(layoutManager: LinearLayoutManager): EndlessScrollListener {
        return object : EndlessScrollListener(layoutManager, scrollThreshold) {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle scrolling re-enables visible-range tracking and asks the observer to
                // refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pagingEnabled = true
                    refreshState.postValue(true)
                }
            }

            override fun canLoadMore() = this@VehicleListViewModel.hasMorePages()

            override fun isLoading() = this@VehicleListViewModel.isLoading

            override fun loadNext() {

            }

            override fun showRetry() {
                retryLive.postValue(true)
            }

            /**
             * Worked example with scrollPageSize 50 and threshold 10: once the last visible
             * position passes 40, with nothing loading and hasMorePages false, it fetches and the
             * trigger point becomes 100, so the next fetch comes past position 90. The >= 0 check
             * excludes the -1 that the layout manager returns when no item is visible.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()

                if (!isLoading() && !canLoadMore() && lastVisibleItemPosition > scrollPageSize - scrollThreshold && lastVisibleItemPosition >= 0) {
                    fetchDataFromServer(false)
                    scrollPageSize += 50
                }

            }
        }
    }

    /**
     * The outer coroutine first cancels any previous subscription and checks the network, then
     * launches the job that builds and collects the new one.
     */
    fun initVehicleListWebSocket(range: DateRange<Int, Int>?) {
        viewModelScope.launch {
            cancelWebSocket()
            if (!NetworkUtils.isNetworkAvailable()) return@launch
            socketJob = viewModelScope.launch {

                val firstIndex = range?.start
                val lastIndex = range?.end

                // A null bound or the -1 "no position" marker aborts the subscription.
                if (firstIndex == null || lastIndex == null) return@launch
                if (firstIndex == -1 || lastIndex == -1) return@launch

                // Example with range 12..20 and a list of 40 items: start becomes 7 and last
                // becomes 25. With a list of 22 items, 22 is not greater than 25, so last becomes
                // 22 and the bounds check below skips index 22. A first index of 3 gives a start
                // of 0.
                val finalStartIndex =
                    if (firstIndex - prefetchOffset > 0) firstIndex - prefetchOffset else 0
                var finalLastIndex: Int = lastIndex

                val list = listController?.getCurrentList()
                if (list != null && list.size > prefetchOffset + finalLastIndex) {
                    finalLastIndex += prefetchOffset
                } else list?.let {
                    finalLastIndex = it.size
                }

                // The range is inclusive, and the current list is re-read on every index; indexes
                // past its end are skipped.
                val value = arrayListOf<String>()
                for (index in finalStartIndex..finalLastIndex) {
                    listController?.getCurrentList()?.let {
                        if (it.size > index) {
                            value.add(it[index].uniqueId)
                        }
                    }
                }

                // joinToString uses its default ", " separator between ids.
                val collectCommand = vehicleFragmentRepository.subscribeVehicle(value.joinToString())
                // JSON parsing runs on Dispatchers.IO via flowOn, and responses that parse to null
                // are dropped. updateVehicleListSocketData runs in the collector's viewModelScope
                // context.
                flow {
                    collectCommand.collect { responseObject ->
                        val collectResponse = (VehicleTrackSocketModel.getObjectFromJson(
                            JSONObject(responseObject.toString())
                        ))
                        collectResponse?.let {
                            emit(
                                it
                            )
                        }
                    }
                }.flowOn(Dispatchers.IO)
                    .collect {

                        updateVehicleListSocketData(it)
                    }

            }
        }
    }


    /**
     * Mutates the cached vehicle record in place. If no vehicle matches vid, nothing changes and
     * no refresh happens. Orientation and movement status are overwritten only when the socket
     * sends them.
     */
    private suspend fun updateVehicleListSocketData(vehicleTrackSocketData: VehicleTrackSocketModel) {
        val vm = VehicleFragmentDataManager.getInstance()
            .getVehicleByIdAsync(vehicleTrackSocketData.vid).await()
        vm?.let {
            it.location?.latitude = "${vehicleTrackSocketData.latitude}"
            it.location?.longitude = "${vehicleTrackSocketData.longitude}"
            if (vehicleTrackSocketData.orientation != null) {
                it.location?.orientation = vehicleTrackSocketData.orientation!!.toFloat()
            }
            it.location?.speed?.value = vehicleTrackSocketData.speed
            it.vehicleMovementStatus?.lastUpdatedAt = vehicleTrackSocketData.timestamp

            if (vehicleTrackSocketData.motionStatusEnum != null) {
                it.vehicleMovementStatus?.movementStatus =
                    vehicleTrackSocketData.motionStatusEnum!!.toInt()
            }

            // movementSince is set when msSinceSec is present and cleared when only a status came.
            // It is left as it was when neither is present.
            if (vehicleTrackSocketData.msSinceSec != null) {
                it.vehicleMovementStatus?.movementSince =
                    vehicleTrackSocketData.msSinceSec!!.toLong()
            } else if (vehicleTrackSocketData.motionStatusEnum != null) {
                it.vehicleMovementStatus?.movementSince = null
            }


            refreshVehicleList()
        }
    }

    /**
     * Posts loading true, then submits the full cached list to the adapter; it never posts loading
     * false here.
     */
    fun refreshVehicleList() {
        viewModelScope.launch {

            loadingState.postValue(true)

            VehicleFragmentDataManager.getInstance().getDataList().await()?.let {

                listController?.submitPendingData(it)
            }
        }
    }

    /**
     * Unlike the socket path, this uses the exact visible range with no prefetch margin. It
     * collects numeric ids and skips items without one.
     */
    fun trackVisibleVehicles(range: DateRange<Int, Int>?) {
        if (!pagingEnabled) return

        val first = range?.start
        val last = range?.end

        if (first == null || last == null) return
        if (first == -1 || last == -1) return

        val vehicleIdList = mutableListOf<Long>()
        for (index in first..last) {
            listController?.getCurrentList()?.let { list ->
                if (list.size > index) {
                    list[index].id?.toLong()?.apply {
                        vehicleIdList.add(this)
                    }
                }
            }
        }

        VehicleFragmentDataManager.getInstance()
            .requestVehicleStatus(vehicleIdList)

    }

    fun resetPageSize() {
        scrollPageSize = 50
    }

    fun setPagingEnabled(value: Boolean) {
        pagingEnabled = value
    }

    fun setListController(listController: VehicleListAdapter?) {
        this.listController = listController
    }

    override fun onCleared() {
        cancelWebSocket()
        super.onCleared()
    }


    /**
     * More pages are reported while the last fetchRange requested fewer than pageSize (50)
     * vehicles.
     */
    override fun hasMorePages(): Boolean {
        return count < pageSize
    }

    /**
     * Requests the status of the vehicles from [start] to [end] of the current list
     * and sets the count to the number of requested vehicles.
     */
    override fun fetchRange(start: Int, end: Int, reset: Boolean) {
        val vehicleIdList = mutableListOf<Long>()

        // With no adapter, or with an empty list, count becomes 0; the empty-list case returns
        // before isLoading is touched.
        listController?.getCurrentList()?.let { listData ->
            if (listData.isEmpty()) {
                count = 0
                return
            }

            // end is exclusive and clamped to the list size. Example: start 40, end 60, size 45
            // gives subList(40, 45), up to 5 ids and count 5, so hasMorePages stays true. A start
            // at or past the clamped end sends an empty request and sets count to 0.
            val endIndex = if (listData.size <= end) {
                listData.size
            } else {
                end
            }

            if (start < endIndex) {
                val subList = (listData).subList(start, endIndex)
                subList.forEachIndexed { _, item ->
                    item.id?.toLong()?.apply {
                        vehicleIdList.add(this)
                    }
                }
            }

            count = vehicleIdList.size
            VehicleFragmentDataManager.getInstance()
                .requestVehicleStatus(vehicleIdList)

            isLoading = false
        } ?: run { count = 0 }
    }

    /**
     * On success the vehicleId is stamped onto the response data before posting. A server failure
     * posts a false model for that vehicle. A random failure only shows a toast when a message
     * exists and posts nothing.
     */
    fun postResetDeviceCommand(vehicleId: Long) {
        viewModelScope.launch {
            val result = vehicleFragmentRepository.postResetDeviceRequest(vehicleId)
            when (result) {
                is Result.Success -> {
                    result.value?.resetDeviceCommandData?.vehicleId = vehicleId
                    resetCommandState.postValue(result.value)
                }
                is Result.ServerFailure -> {
                    if(result.errorMessage==null || result.errorMessage==null){
                        ErrorResponseParser.parseErrorMessage(result.errorBody)
                    }
                    resetCommandState.postValue(
                        ResetDeviceCommandResponseModel(false,ResetDeviceCommandData(vehicleId = vehicleId))
                    )
                }
                is Result.RandomFailure -> {
                    result.message?.let {
                        ToastUtils.postShortToast(ViewUtils.getString(this,it))
                    }
                }
            }
        }
    }

    /**
     * Returns the number of items per page.
     */
    // Fixed at 50, independent of the mutable scrollPageSize used by the scroll listener.
    override val pageSize: Int
        get() = 50

    /**
     * Returns null; the list is driven through listController instead.
     */
    override val adapter: PaginatedListAdapter<Vehicle>?
        get() = null

}
