/*
 * Drives the live-location screen for one vehicle, identified by vehicleId, and exposes everything
 * the screen shows as LiveData. The cached vehicle from VehicleFragmentDataManager is shown first.
 * A detail result then arrives through the VehicleManagerNotifier subscriber, which runs
 * updateVehicleData. That method posts status, report, icon and location values, starts a
 * one-minute HTTP location poll through handler and runnable, and opens the live-track web socket
 * whose samples drive the marker animation. A repository flow observer starts or stops a
 * three-minute vehicle refresh depending on whether the vehicle is still listed and unexpired and
 * whether the current time is inside today's range. Obbetix status is polled every minute in its
 * own scope while a request is pending, and onCleared, onStop and changeVehicleId each tear down a
 * different set of these jobs, callbacks and sockets.
 */
package com.ixlevio.vehicle1.location.fragment

import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.ixlevio.R
import com.ixlevio.common.eventbus.ErrorEvent
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.fastag.model.FastagTransactionDetail
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.Location
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandData
import com.ixlevio.landing.vehiclefragment.model.ResetDeviceCommandResponseModel
import com.ixlevio.landing.vehiclefragment.model.TodayReport
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.history.PolylineList
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.obbetix.data.ObbetixData
import com.ixlevio.vehicle1.model.LocationCoordinateData
import com.ixlevio.vehicle1.model.VehicleDetails
import com.ixlevio.vehicle1.model.VehicleTrackSocketModel
import api.ApiService
import app.common.AppConfig
import app.common.DateUtils
import app.common.ToastUtils
import app.common.Logger
import app.di2.AppComponent
import app.landing.managers.FeatureManager
import app.map.LatLngInterpolator
import app.obbetix.ObbetixRepository
import app.obbetix.ObbetixStatusEvent
import app.network.Result
import network.response.ApiCallback
import network.response.ErrorResponseParser
import com.ixlevio.common.eventbus.BaseEvent
import app.passbook.error.PassbookWarningException
import app.vehicle.history.VehicleHistoryRepository
import app.vehicle.repository.VehicleLiveTrackRepository
import app.vehicle.report.getDataReceivedText
import app.vehicle.report.isImmobilizeAlertActive
import app.vehicle.report.isOlderThanOneMinute
import app.vehicle.report.withLastReliableLocation
import app.utils.getMotionStatusColor
import extensions.getString
import extensions.registerEventBus
import java.util.concurrent.TimeUnit
import extensions.unregisterEventBus
import preferences.PreferenceStore
import javax.inject.Provider
import vehicle.manager.VehicleFragmentDataManager
import repository.VehiclesRepository
import app.datetime.DateTimeFilterManager
import vehicle2.MobilizationStatusAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

/**
 * vehicleId is a var because changeVehicleId swaps it in place. Every loop and request reads it
 * when it runs, so later polls follow the new id. Injected fields are filled by the init block.
 */
class LocationFragmentViewModel constructor(var vehicleId: Long) : ViewModel() {

    /**
     * The vehicle currently shown. It is replaced from the cache in init and getVehicleDetails and
     * from bus events in getVehicleDetail, and it stays null until one of these lands.
     */
    var vehicle: VehicleDataModel? = null

    /**
     * Schedules runnable for the location poll. onCleared and changeVehicleId clear every pending
     * callback and message on this handler.
     */
    @Inject
    lateinit var handler: Handler

    internal val gson: Gson by lazy { Gson() }

    @Inject
    lateinit var obbetixApiService: ObbetixRepository

    /**
     * Posted once, from init, with the cached vehicle.
     */
    val vehicleMutableLiveData = MutableLiveData<VehicleDataModel>()

    /**
     * Owns the web socket: subscribeVehicle opens the vehicle topic, while cancelAll and
     * closeSocket tear it down.
     */
    private val vehicleLiveTrackRepository: VehicleLiveTrackRepository by lazy { VehicleLiveTrackRepository() }

    @Inject
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository

    /**
     * Set only through changeVehicleId. While it is null, getLastMovementText returns an empty
     * string.
     */
    var resources: Resources? = null

    @Inject
    internal lateinit var httpApiService: ApiService

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var dateTimeFilterManager: DateTimeFilterManager

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>

    /**
     * The three-minute refresh loop built by getVehicleDetailRecurringJob. It is null until first
     * started.
     */
    private var todayReportFetchingJob: Job? = null

    /**
     * The obbetix poll is launched outside viewModelScope, so only cancelRecurringCall stops it.
     */
    private var obbetixStatusRecurringJob: Job? = null

    private var markerAnimationJob: Job? = null

    /**
     * A ticker that rewrites lastUpdatedAt every second. Each call to postLastUpdatedAtTime
     * replaces it.
     */
    private var lastDataRecievedUpdateJob: Job? = null

    /**
     * Re-entry point of the location poll: getVehicleCurrentLocation schedules this after each
     * attempt. The flag check keeps a callback that fires after onCleared from starting a new
     * call.
     */
    val runnable = Runnable {
        if (!isVmCleared)
            getVehicleCurrentLocation()
    }

    private var isVmCleared: Boolean = false

    /**
     * Collects the socket flow. It is cancelled before every reopen, so one collector feeds the
     * marker at a time.
     */
    private var locationListenerJob: Job? = null

    /**
     * Carries the failure text from data_single_vehicle_updated_failure events.
     */
    val singleVehicleCallThrowable: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * The latest location-poll call, kept so that onCleared and changeVehicleId can cancel it.
     */
    private var call: Call<Vehicle>? = null

    val currentLocationText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Held for the screen through getPolylineList and setPolylineList.
     */
    private var polylineList: PolylineList? = null

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    val lastUpdatedAt: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * True when the last update is older than one minute, as judged by isOlderThanOneMinute.
     */
    internal val _liveStreamMutableLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val liveStreamLiveData: LiveData<Boolean> by lazy {
        _liveStreamMutableLiveData
    }

    /**
     * The latest socket sample. updateSocketDataInDataManager reads it and changeVehicleId resets
     * it to null.
     */
    var vehicleTrackSocketModel: VehicleTrackSocketModel? = null

    private val _lastTollInfo: MutableLiveData<FastagTransactionDetail> by lazy { MutableLiveData<FastagTransactionDetail>() }

    val lastTollInfo: LiveData<FastagTransactionDetail> by lazy {
        _lastTollInfo
    }

    /**
     * Set and cleared by the animation coroutine and read by updateMarkerOnMap. While it is true,
     * a new update starts from the marker's on-screen position instead of fromLocationData.
     */
    private var isMarkerAnimationInProgress: Boolean = false

    /**
     * Start point and time of the next animation. It is set when vehicle data arrives and moves to
     * the animated end point when an animation completes.
     */
    var fromLocationData: LocationCoordinateData? = null

    /**
     * The newest known point and its time, used as the target of the next animation.
     */
    var latestLocationData: LocationCoordinateData? = null

    /**
     * The map marker. Its position is the start point when a running animation is interrupted.
     */
    var vehicleMarker: Marker? = null

    private var _resetDeviceCommandMutableLiveData = MutableLiveData<ResetDeviceCommandResponseModel>()
    val resetDeviceCommandLiveData: LiveData<ResetDeviceCommandResponseModel> = _resetDeviceCommandMutableLiveData

    /**
     * Carries the Int from UPDATE_BMS_STATUS events, or null when the payload is not an Int.
     */
    private val _bmsMobilizeUpdateMutableLiveData = MutableLiveData<Int>()
    val bmsMobilizeUpdateLiveData: LiveData<Int> = _bmsMobilizeUpdateMutableLiveData

    @Inject
    lateinit var context: Context

    val speedLiveData: MutableLiveData<UnitModel> by lazy { MutableLiveData<UnitModel>() }

    /**
     * The unit from the last updateData call. It is reused when a socket speed is written back to
     * the stored vehicle.
     */
    var speedUnit: String? = null

    private val _dtcFaultCountMutableLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val dtcFaultCountLiveData: LiveData<Int> by lazy {
        _dtcFaultCountMutableLiveData
    }

    /**
     * A pair of movement status and movementSince, both taken from vehicle.
     */
    private val _troubleShootingViewMutableLiveData: MutableLiveData<Pair<Int?, Long?>> by lazy { MutableLiveData<Pair<Int?, Long?>>() }

    val troubleShootingViewLiveData: LiveData<Pair<Int?, Long?>> by lazy {
        _troubleShootingViewMutableLiveData
    }

    val motionStatusLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val motionStatusText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    internal val _sinceMotionTimeLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    val sinceMotionTimeLiveData: LiveData<String> by lazy {
        _sinceMotionTimeLiveData
    }

    val todayReport: MutableLiveData<TodayReport> by lazy { MutableLiveData<TodayReport>() }

    private val _lastOneHourReportLiveData: MutableLiveData<TodayReport> by lazy { MutableLiveData<TodayReport>() }

    val lastOneHourReportLiveData: LiveData<TodayReport> by lazy {
        _lastOneHourReportLiveData
    }

    /**
     * Receives the whole vehicle whenever it is loaded from the cache or refreshed.
     */
    val vehicleCTA: MutableLiveData<VehicleDataModel> by lazy { MutableLiveData<VehicleDataModel>() }

    val currentLatLng: MutableLiveData<LatLng> by lazy { MutableLiveData<LatLng>() }

    val orientationLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }

    val motionStatusTextColor: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Cleared once a detail result, a failure, or a cache entry that is still fresh has been
     * shown. changeVehicleId sets it back to true.
     */
    val isVehicleDetailInProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isPolylineFetchInProgress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val vehicleIconLiveData: MutableLiveData<VehicleIconDetail> by lazy { MutableLiveData<VehicleIconDetail>() }

    /**
     * The marker position stream: one value per animation frame, a single jump when no animation
     * runs, and null on a vehicle change.
     */
    private val _markerPosLatLngLiveData: MutableLiveData<LatLng> by lazy { MutableLiveData<LatLng>() }
    val markerPosLatLngLiveData: LiveData<LatLng> = _markerPosLatLngLiveData

    /**
     * Up to 100 socket samples can wait between producer and collector. Beyond that the oldest are
     * dropped, so a slow collector still follows the most recent positions.
     */
    private val webSocketLiveLocationFlowBufferSize = 100

    val mobilizationStateAdapter: MobilizationStatusAdapter by lazy { MobilizationStatusAdapter() }

    /**
     * Banner state posted by initialiseObbetixData: 0 or 3 once the request is settled, 1 or 2
     * while it is pending.
     */
    private val _mobilizationBannerMutableLiveData = MutableLiveData<Int>()
    val mobilizationBannerLiveData: LiveData<Int> = _mobilizationBannerMutableLiveData

    /**
     * Injection has to come first, because the observer started below reads vehiclesRepository and
     * dateTimeFilterManager, and the bus subscribers use injected fields.
     */
    init {
        AppComponent.getInstance().viewModelComponent().inject(this)
        // The cache load is asynchronous, so vehicle is still null when init returns.
        viewModelScope.launch {
            vehicle =
                VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
            vehicleMutableLiveData.postValue(vehicle)
        }
        registerEventBus(this)
        observeVehicleDetailForTodayReport()
    }

    private fun cancelLocationDataWebSocket() {
        vehicleLiveTrackRepository.cancelAll()
    }

    /**
     * Refreshes the vehicle at once and then every three minutes until the job or viewModelScope
     * is cancelled. The result of refreshVehicle is not read here.
     */
    private fun getVehicleDetailRecurringJob(): Job {
        return viewModelScope.launch {
            while (isActive) {
                vehiclesRepository.refreshVehicle(vehicleId)
                delay(TODAY_REPORT_POLLING_INTERVAL_IN_MILLIS)
            }
        }
    }

    private fun cancelRecurringCall() {
        obbetixStatusRecurringJob?.cancel()
    }

    /**
     * Runs for the whole life of viewModelScope. On each repository emission it finds this vehicle
     * in the filtered list. A vehicle that is expired or missing stops the refresh loop, the
     * socket and the obbetix poll. Otherwise the refresh loop runs only while the current epoch
     * lies inside today's range, and it is started again if it is not active.
     */
    private fun observeVehicleDetailForTodayReport() {
        viewModelScope.launch {
            vehiclesRepository.vehicleResultFlow().collect{
                val vehicles = vehiclesRepository.getVehiclesFilterResult()
                val vehicleToBeChecked = vehicles?.find {
                    it.id == vehicleId
                }
                if (vehicleToBeChecked?.isExpired == true) {
                    cancelFetchingVehicleDetailsRecurringJob()
                    stopLiveTrackWebSocket()
                    cancelRecurringCall()
                    return@collect
                }
                if (vehicleToBeChecked == null) {
                    cancelFetchingVehicleDetailsRecurringJob()
                    stopLiveTrackWebSocket()
                    cancelRecurringCall()
                    return@collect
                }

                // Both bounds are inclusive: a current time equal to start or end keeps the
                // refresh running.
                val dateTimeRange = dateTimeFilterManager.getTodayRange()
                val currentDateTIme = dateTimeFilterManager.getCurrentTimeEpoch()
                if (currentDateTIme < dateTimeRange.start || currentDateTIme > dateTimeRange.end) {
                    cancelFetchingVehicleDetailsRecurringJob()
                } else {
                    // todayReportFetchingJob is still null when nothing has called
                    // startFetchingVehicleDetailsRecurringJob before the first emission; that
                    // starts the refresh too.
                    if (todayReportFetchingJob?.isActive != true) {
                        startFetchingVehicleDetailsRecurringJob()
                    }
                }
            }
        }
    }


    /**
     * Fans the current vehicle out to every screen LiveData, starts a location poll and reopens
     * the socket. Both animation end points are set to the same point and time, so the next socket
     * sample animates from the reported position. It can run on the bus background thread, hence
     * postValue throughout.
     */
    private fun updateVehicleData() {
        postLastUpdatedAtTime(vehicle?.vehicleMovementStatus?.lastUpdatedAt, context)
        _liveStreamMutableLiveData.postValue(
            vehicle?.vehicleMovementStatus?.lastUpdatedAt.isOlderThanOneMinute()
        )
        _lastTollInfo.postValue(vehicle?.lastFastagTransaction)
        vehicle?.apply {
            updateData(this)
            sendVehicleUpdateEvent(this)
        }
        vehicleIconLiveData.postValue(vehicle?.vehicleIcon)
        todayReport.postValue(vehicle?.todayReport)
        vehicleCTA.postValue(vehicle)
        getVehicleCurrentLocation()
        vehicle?.location?.let {
            orientationLiveData.postValue(it.orientation)
        }
        vehicle?.location?.latLng?.let {
            fromLocationData =
                LocationCoordinateData(
                    it.latitude,
                    it.longitude,
                    System.currentTimeMillis()
                )
            latestLocationData =
                LocationCoordinateData(
                    it.latitude,
                    it.longitude,
                    System.currentTimeMillis()
                )
            currentLatLng.postValue(it)
        }
        vehicle?.location?.speed?.let { unitModel: UnitModel ->
            speedLiveData.postValue(unitModel)
        }
        _dtcFaultCountMutableLiveData.postValue(vehicle?.dtcFaultCount)
        openLiveTrackWebSocket()
        isVehicleDetailInProgress.postValue(false)
        _troubleShootingViewMutableLiveData.postValue(
            Pair(
                vehicle?.vehicleMovementStatus?.movementStatus,
                vehicle?.vehicleMovementStatus?.movementSince
            )
        )
        // Obbetix state is read only while the immobilize alert applies to this vehicle.
        // initialiseObbetixData is a suspend function, so it needs a coroutine.
        viewModelScope.launch {
            if (vehicle?.isUsesImmobilization.isImmobilizeAlertActive(
                    vehicle?.vehiclePermissions,
                    vehicle?.isExpired
                )
            ) {

                initialiseObbetixData(vehicle?.mobilizationRequestStatus,vehicle?.isMobilized)
            }
        }
    }

    /**
     * Copies the polled stats, movement status, location, update time and fault count into the
     * cached vehicle and saves it to the database. A response without vehicleDataModel, or a
     * missing cached vehicle, leaves the store untouched. Unlike the top-level function of the
     * same name, it neither broadcasts nor posts LiveData.
     */
    private fun updateDataInDataManager(vehicleId: Long, vehicle: Vehicle) {
        viewModelScope.launch {
            val currentVehicle =
                VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
            val polled = vehicle.vehicleDataModel ?: return@launch
            currentVehicle?.apply {
                vehicleStats = polled.vehicleStats
                vehicleMovementStatus = polled.vehicleMovementStatus
                location = polled.location
                vehicleUpdatedAt = polled.vehicleUpdatedAt
                dtcFaultCount = polled.dtcFaultCount
                VehicleFragmentDataManager.getInstance().updateVehicleInDb(this)
            }
        }
    }


    /**
     * One step of the location poll. A failure, or a response with a body, schedules runnable 60
     * seconds later, so the chain repeats until the handler is cleared. A response with a null
     * body schedules nothing.
     */
    private fun getVehicleCurrentLocation() {
        call = httpApiService.getVehicleTrack(vehicleId)
        call?.enqueue(object : ApiCallback<Vehicle>() {
            override fun deliverFailure(call: Call<Vehicle>, t: Throwable) {
                handler.postDelayed(runnable, GET_CURRENT_LOCATION_TIME)
            }
            override fun deliverResponse(
                call: Call<Vehicle>,
                response: Response<Vehicle>
            ) {
                response.body()?.let {
                    updateDataInDataManager(vehicleId, it)
                    handler.postDelayed(runnable, GET_CURRENT_LOCATION_TIME)
                }

            }
        })
    }

    /**
     * Maps a movement code to its label. Null and unknown codes map to the no-data text, and a
     * null resources gives an empty string.
     */
    internal fun getLastMovementText(mvmtStatus: Int?): String {
        return when (mvmtStatus) {
            Vehicle.RUNNING -> resources?.getString(R.string.running_text)
            Vehicle.HALT -> resources?.getString(R.string.stopped_text)
            Vehicle.INTERMITTENT -> resources?.getString(R.string.interm_text)
            Vehicle.DEVICE_OFFLINE -> resources?.getString(R.string.device_offline_text)
            Vehicle.IDLE -> resources?.getString(R.string.idle)
            Vehicle.LOW_GPS -> resources?.getString(R.string.low_gps_connectivity)
            else -> resources?.getString(R.string.no_data_avl)
        } ?: ""
    }

    /**
     * timeStamp is parsed as a Long. A null or non-numeric value, or any exception from the
     * formatter, yields an empty string rather than a partial label.
     */
    internal fun getMovementSinceTime(timeStamp: String?): String {
        val sinceTime = timeStamp?.let {
            try {
                DateUtils.getTimeSinceText(it.toLong(), context)
            } catch (ex: Exception) {
                ""
            }
        } ?: ""
        return if (sinceTime.isNotEmpty()) {
            String.format(getString(R.string.motion_since_time_text), sinceTime)
        } else {
            ""
        }
    }

    /**
     * All values are in milliseconds: one minute for the obbetix and location polls, three minutes
     * for the vehicle refresh.
     */
    companion object {
        const val MOBILIZE_STATUS_TIME_INTERVAL = 60_000L
        const val GET_CURRENT_LOCATION_TIME = 60_000L
        const val TODAY_REPORT_POLLING_INTERVAL_IN_MILLIS = 3 * 60_000L
    }

    /**
     * Movement values are posted only when movementStatus is not 0, so a status of 0 leaves the
     * shown motion state, labels and ticker as they were. A null movement status object is treated
     * as not 0 and posts nulls. Address, toll, fault count and last-hour report are posted in
     * every case. Any exception is logged and swallowed, so the values posted before it stay in
     * place.
     */
    internal fun updateData(currentObject: VehicleDataModel) {
        try {
            if (currentObject.vehicleMovementStatus?.movementStatus != 0) {
                vehicle?.apply {
                    vehicleMovementStatus = currentObject.vehicleMovementStatus
                }
                motionStatusLiveData.postValue(
                    currentObject.vehicleMovementStatus?.movementStatus
                )
                motionStatusText.postValue(
                    getLastMovementText(currentObject.vehicleMovementStatus?.movementStatus)
                )
                _sinceMotionTimeLiveData.postValue(
                    getMovementSinceTime(currentObject.vehicleMovementStatus?.movementSince?.toString())
                )
                motionStatusTextColor.postValue(
                    getMotionStatusColor(currentObject.vehicleMovementStatus?.movementStatus)
                )
                postLastUpdatedAtTime(
                    currentObject.vehicleMovementStatus?.lastUpdatedAt,
                    context
                )
                _liveStreamMutableLiveData.postValue(
                    currentObject.vehicleMovementStatus?.lastUpdatedAt.isOlderThanOneMinute()
                )
            }
            // The fault count is copied onto vehicle first, so the post below shows
            // currentObject's count.
            vehicle?.apply {
                this.dtcFaultCount = currentObject.dtcFaultCount
            }
            speedUnit = currentObject.location?.speed?.unit
            currentLocationText.postValue(
                currentObject.location?.address.withLastReliableLocation(
                    currentObject.vehicleMovementStatus?.movementStatus,
                    resources
                )
            )
            // Toll info always comes from vehicle, not from currentObject.
            _lastTollInfo.postValue(vehicle?.lastFastagTransaction)
            _dtcFaultCountMutableLiveData.postValue(vehicle?.dtcFaultCount)
            currentObject.vehicleStats?.lastOneHourReport?.let {
                _lastOneHourReportLiveData.postValue(it)
            }
        } catch (ex: Exception) {
            Logger.instance.logInfo(ex.message.toString())
        }
    }


    private fun sendVehicleUpdateEvent(vehicle: VehicleDataModel) {
        EventBus.getDefault().post(VehicleManagerNotifier("vehicle_data_received", vehicle))
    }

    /**
     * On success it posts the server model with its vehicleId set to deviceId. On ServerFailure it
     * posts a model built with false and deviceId. On RandomFailure it only shows a toast, and any
     * other result posts nothing.
     */
    fun postResetDeviceCommand(deviceId: Long) {
        viewModelScope.launch {
            val result = vehiclesRepository.resetDeviceCommand(deviceId)
            if (result is Result.Success) {
                _resetDeviceCommandMutableLiveData.postValue(result.value?.also {
                    it.resetDeviceCommandData?.vehicleId = deviceId
                })
            }
            if (result is Result.ServerFailure) {
                if (result.errorCode == null) {
                    ErrorResponseParser.parseErrorMessage(result.errorBody)
                }
                _resetDeviceCommandMutableLiveData.postValue(
                    ResetDeviceCommandResponseModel(
                        false,
                        ResetDeviceCommandData(
                            vehicleId = deviceId
                        )
                    )
                )
            }
            if (result is Result.RandomFailure) {
                result.message?.let {
                    ToastUtils.postShortToast(getString(it))
                }
            }
        }
    }

    /**
     * With live_track_animate on, animates from the current point to latestLocationData. A running
     * animation is stopped and the new one starts from the marker's on-screen position, so the
     * marker does not jump back. The duration comes from the timestamp gap between the two end
     * points. With the feature off, the marker jumps straight to the latest point. Nothing moves
     * if the start or end point is null.
     */
    fun updateMarkerOnMap() {
        if (FeatureManager.getInstance().isFeatureEnabled("live_track_animate")) {
            val fromLatitudeCurrentTime = fromLocationData?.ts
            val toLocationCurrentTime = latestLocationData?.ts
            var fromLocation: LatLng? = null
            if (isMarkerAnimationInProgress) {
                stopMarkerAnimation()
                fromLocation = vehicleMarker?.position
            } else {
                fromLocation = fromLocationData?.latLng
            }
            latestLocationData?.latLng?.let {
                val timeToAnimateMarker =
                    getTimeToAnimateMarker(fromLatitudeCurrentTime, toLocationCurrentTime)
                fromLocation?.let {
                    animateMarker(
                        it,
                        latestLocationData?.latLng!!,
                        timeToAnimateMarker
                    )
                }
            }
        } else {
            _markerPosLatLngLiveData.postValue(latestLocationData?.latLng)
        }
    }

    /**
     * Maps the timestamp gap to a duration: up to 500 ms gives 0 (a jump), up to 1000 ms gives
     * 200, up to 3000 ms gives 1000, and a larger gap or a null timestamp gives 5000. For example,
     * samples 2500 ms apart animate over 1000 ms.
     */
    private fun getTimeToAnimateMarker(
        fromLatitudeCurrentTime: Long?,
        toLocationCurrentTime: Long?
    ): Long {
        var timeToAnimateMarker = 5000L
        if (fromLatitudeCurrentTime != null && toLocationCurrentTime != null) {
            val difference = toLocationCurrentTime - fromLatitudeCurrentTime
            when {
                difference <= 500 -> timeToAnimateMarker = 0L
                difference <= 1000 -> timeToAnimateMarker = 200L
                difference <= 3000 -> {
                    timeToAnimateMarker = 1000L
                }
            }
        }
        return timeToAnimateMarker
    }

    /**
     * A zero duration posts the end point at once. Otherwise a coroutine on Dispatchers.Default
     * posts an interpolated point about every 50 ms with t equal to elapsed time over duration.
     * For a 1000 ms duration, a frame 500 ms in uses t = 0.5. The loop stops after the first frame
     * whose t is at least 1.
     */
    private fun animateMarker(
        startPosition: LatLng,
        finalPosition: LatLng,
        timeToAnimate: Long
    ) {
        if (timeToAnimate == 0L) {
            _markerPosLatLngLiveData.postValue(finalPosition)
            return
        }
        stopMarkerAnimation()
        // The target is captured now, so a later change to latestLocationData does not change
        // which point becomes fromLocationData when this animation finishes.
        val tempFromLatitudeCurrentTime = latestLocationData

        markerAnimationJob = viewModelScope.launch(Dispatchers.Default) {
            val startTime = SystemClock.uptimeMillis()
            val duration = timeToAnimate
            isMarkerAnimationInProgress = true
            while (true) {
                val elapsed = SystemClock.uptimeMillis() - startTime
                val t = elapsed / duration.toFloat()
                val intermediatePosition =
                    LatLngInterpolator.interpolate(startPosition, finalPosition, t)
                _markerPosLatLngLiveData.postValue(
                    LatLng(intermediatePosition.latitude, intermediatePosition.longitude)
                )
                delay(50)
                if (t >= 1.0) {
                    fromLocationData = tempFromLatitudeCurrentTime
                    isMarkerAnimationInProgress = false
                    break
                }
            }
        }
    }

    private fun stopMarkerAnimation() {
        markerAnimationJob?.cancel()
    }

    /**
     * Fetches the track between the start and end of today's range for the current vehicleId.
     */
    fun getVehiclePolylineData() = dateTimeFilterManager.getTodayRange().let {
        vehicleHistoryRepository.fetchPolylineHistory(
            vehicleId,
            it.start,
            it.end
        )
    }


    fun getPolylineList(): PolylineList? {
        return polylineList
    }

    fun setPolylineList(list: PolylineList?) {
        this.polylineList = list
    }

    /**
     * Runs on a background thread for every VehicleManagerNotifier on the bus. That includes the
     * vehicle_data_received events this class posts itself, which match neither branch.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun getVehicleDetail(event: VehicleManagerNotifier) {
        when (event.message) {
            "notify_single_vehicle_updated_success" -> {
                val model = event.`object` as? VehicleDataModel
                // A null or non-vehicle payload also returns here, because its null uniqueId never
                // equals the id string.
                if (model?.uniqueId != vehicleId.toString()) return
                vehicle = event.`object` as VehicleDataModel
                updateVehicleData()
            }
            "data_single_vehicle_updated_failure" -> {
                singleVehicleCallThrowable.postValue(event.`object` as String)
                isVehicleDetailInProgress.postValue(false)
            }
        }
    }

    /**
     * Shows the cached vehicle at once if it is within AppConfig.vehicleDataValidity minutes. A
     * network fetch is always started after that, and its result comes back through the
     * VehicleManagerNotifier subscriber.
     */
    fun getVehicleDetails() {
        viewModelScope.launch {
            val cachedVehicle = VehicleFragmentDataManager.getInstance()
                .getVehicleByIdAsync(vehicleId).await()
            // Without a cached vehicle, vehicle keeps its previous value and only the network
            // fetch runs.
            if (cachedVehicle != null) {
                vehicle = cachedVehicle
                vehicleCTA.postValue(vehicle)
                // A null vehicleUpdatedAt skips the immediate display and waits for the fetch.
                vehicle?.vehicleUpdatedAt?.let { updatedAt ->
                    // Show the cached vehicle right away while it is still fresh enough
                    if (TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - updatedAt.toLong()) <= AppConfig.vehicleDataValidity()) {
                        isVehicleDetailInProgress.postValue(false)
                        updateVehicleData()
                    }
                }
            }
            VehicleFragmentDataManager.getInstance().getSingleVehicleDetail(vehicleId.toString())
        }
    }

    /**
     * Tears down every source that could post after the scope is gone: the event bus, the
     * in-flight call, handler callbacks, the obbetix poll (which runs in its own scope, not
     * viewModelScope) and the socket.
     */
    override fun onCleared() {
        super.onCleared()
        // Set first, so a runnable already queued skips its fetch.
        isVmCleared = true
        unregisterEventBus(this)
        call?.cancel()
        call = null
        cancelRecurringCall()
        markerAnimationJob?.cancel()
        markerAnimationJob = null
        lastDataRecievedUpdateJob?.cancel()
        lastDataRecievedUpdateJob = null
        // Removes every callback and message on the injected handler, not only runnable.
        handler.removeCallbacksAndMessages(null)
        vehicleLiveTrackRepository.closeSocket()
    }


    /**
     * Skipped only when the vehicle is known to have no GPS or to be expired; a null vehicle or
     * null flags still open it. The old subscription and collector are torn down first. Samples
     * are produced on Dispatchers.IO, buffered up to 100 with the oldest dropped, and collected by
     * VehicleTrackCollector.
     */
    private fun openLiveTrackWebSocket() {
        if (vehicle?.isGpsInstalled == false) return
        if (vehicle?.isExpired == true) return

        // Copied so that the topic is fixed at call time, even if changeVehicleId runs before
        // subscribeVehicle.
        val vehicleId = this.vehicleId
        cancelLocationDataWebSocket()
        locationListenerJob?.cancel()
        locationListenerJob = viewModelScope.launch(Dispatchers.Default) {
            val liveLocationTopic = vehicleLiveTrackRepository.subscribeVehicle(vehicleId.toString())
            flow { LiveTrackTransform(liveLocationTopic, this@LocationFragmentViewModel).transform(this) }
                .buffer(
                    webSocketLiveLocationFlowBufferSize,
                    BufferOverflow.DROP_OLDEST
                )
                .flowOn(Dispatchers.IO)
                .collect(VehicleTrackCollector(this@LocationFragmentViewModel))
        }
    }

    fun onRestart() {
        stopLiveTrackWebSocket()
        openLiveTrackWebSocket()
    }

    /**
     * Closes the socket, writes the last socket sample back into the stored vehicle and stops the
     * refresh loop.
     */
    fun onStop() {
        stopLiveTrackWebSocket()
        updateSocketDataInDataManager()
        cancelFetchingVehicleDetailsRecurringJob()
    }


    fun startFetchingVehicleDetailsRecurringJob() {
        todayReportFetchingJob = getVehicleDetailRecurringJob()
    }

    /**
     * Does nothing when no job exists or the job has already finished.
     */
    fun cancelFetchingVehicleDetailsRecurringJob() {
        if (todayReportFetchingJob?.isActive == true) {
            todayReportFetchingJob?.cancel()
        }
    }

    /**
     * Resets all per-vehicle live state: socket, collector, socket sample, animation, handler
     * poll, in-flight call and both end points. It posts null positions so the map clears. It
     * fetches nothing, and vehicle keeps the old model until getVehicleDetails, which reads
     * vehicleId, loads the new one.
     */
    fun changeVehicleId(vehicleId: Long, resources: Resources) {
        isPolylineFetchInProgress.postValue(true)
        isVehicleDetailInProgress.postValue(true)
        cancelLocationDataWebSocket()
        locationListenerJob?.cancel()
        vehicleTrackSocketModel = null
        stopMarkerAnimation()
        handler.removeCallbacksAndMessages(null)
        call?.cancel()
        fromLocationData = null
        latestLocationData = null
        currentLatLng.postValue(null)
        _markerPosLatLngLiveData.postValue(null)
        this.vehicleId = vehicleId
        this.resources = resources
    }

    private fun stopLiveTrackWebSocket() {
        locationListenerJob?.cancel()
        vehicleLiveTrackRepository.closeSocket()
    }


    /**
     * Replaces any running ticker with one that recomputes the received-at text every second, so
     * the relative text stays current. A null time is replaced by the current time on every tick.
     * The loop runs on viewModelScope's main dispatcher, which allows setting value directly.
     */
    internal fun postLastUpdatedAtTime(time: Long?, context: Context) {
        lastDataRecievedUpdateJob?.cancel()
        lastDataRecievedUpdateJob = viewModelScope.launch {
            while (isActive) {
                lastUpdatedAt.value = getDataReceivedText(time ?: System.currentTimeMillis(), context)
                delay(1000L)
            }
        }
    }

    /**
     * Writes the last socket sample into the stored vehicle: coordinates, orientation, speed with
     * speedUnit, and movement status. It then broadcasts VEHICLE_WITH_UPDATED_LOCATION. With no
     * stored vehicle nothing is posted, and with no sample the stored vehicle is broadcast
     * unchanged.
     */
    internal fun updateSocketDataInDataManager() {
        viewModelScope.launch {
            val currentVehicle =
                VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
                    ?: return@launch
            vehicleTrackSocketModel?.let {
                val latitudeLocal = it.latitude
                val longitudeLocal = it.longitude
                if (latitudeLocal != null && longitudeLocal != null) {
                    val location = currentVehicle.location ?: Location().also { newLocation ->
                        currentVehicle.location = newLocation
                    }
                    // Coordinates are stored as Double text, so a sample value of 12 becomes
                    // "12.0".
                    location.latitude = latitudeLocal.toDouble().toString()
                    location.longitude = longitudeLocal.toDouble().toString()
                }

                val orientationLocal = it.orientation
                if (orientationLocal != null) {
                    with(currentVehicle) {
                        // Orientation and speed are written only when location exists; without
                        // coordinates in the sample, no Location is created for them.
                        location?.orientation = orientationLocal.toFloat()
                    }
                }
                val speed = it.speed
                if (speed != null) {
                    with(currentVehicle) {
                        location?.speed = UnitModel(
                            speed.toDouble(),
                            speedUnit
                        )
                    }
                }

                val motionStatus = it.motionStatusEnum
                if (motionStatus != null) {
                    with(currentVehicle) {
                        vehicleMovementStatus?.movementStatus = motionStatus.toInt()
                    }
                }

                // movementSince is written on vehicle, not on the stored copy. A new motion status
                // without a since-time clears it, and when neither field is present it is left as
                // is.
                val msSinceSec = it.msSinceSec

                if (msSinceSec != null) {
                    vehicle?.vehicleMovementStatus?.movementSince = msSinceSec.toLong()
                } else {
                    if (motionStatus != null) {
                        vehicle?.vehicleMovementStatus?.movementSince = null
                    }
                }
            }
            EventBus.getDefault().post(
                DataManagerEvent(
                    "VEHICLE_WITH_UPDATED_LOCATION",
                    currentVehicle
                )
            )
            // The pair comes from vehicle, whose movement status can differ from the stored copy
            // updated above.
            _troubleShootingViewMutableLiveData.postValue(
                Pair(
                    vehicle?.vehicleMovementStatus?.movementStatus,
                    vehicle?.vehicleMovementStatus?.movementSince
                )
            )
        }
    }

    /**
     * Icon events: initialisation re-posts the current vehicle's icon, icon_changed_success_event
     * posts a VehicleIconDetail payload, and vehicle_icon_received_success posts the iconDetails
     * of a VehicleDetails payload. Payloads of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVehicleIconAndDetails(vehicleIconDetailsEventBus: PassbookWarningException) {
        when (vehicleIconDetailsEventBus.message) {
            "vehicle_icon_manager_initialised" -> {
                vehicleIconLiveData.postValue(vehicle?.vehicleIcon)
            }
            "icon_changed_success_event" -> {
                vehicleIconDetailsEventBus.`object` as? VehicleIconDetail
                    ?: return
                vehicleIconLiveData.postValue(
                    vehicleIconDetailsEventBus.`object` as VehicleIconDetail
                )
            }
            "vehicle_icon_received_success" -> {
                val icon = vehicleIconDetailsEventBus.`object` as? VehicleDetails
                    ?: return
                vehicleIconLiveData.postValue(icon.iconDetails)
            }
        }
    }

    /**
     * Mobilize and immobilize successes start the status poll, which does nothing if a poll is
     * already active. Failures show the payload text or a generic message. A status result updates
     * the store and the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onObbetixMain(event: ObbetixStatusEvent) {
        when (event.message) {

            "on_mob_req_success" -> {
                startMobilityStatusRecurringJob()
            }
            "on_immob_req_success" -> {
                startMobilityStatusRecurringJob()
            }
            "on_mob_req_failure",
            "on_immob_req_failure" -> {
                val message = event.`object` as? String
                ToastUtils.postLongToast(
                    message ?: getString(R.string.something_went_wrong)
                )
            }
            "get_obbetix_status_success" -> {
                val obbetixData = event.`object` as? ObbetixData
                obbetixData?.let {
                    viewModelScope.launch {
                        // mobilized is converted with == 0, so 0 becomes true and any other value
                        // becomes false.
                        initialiseObbetixData(
                            it.mobilizationRequestStatus,
                            it.mobilized == 0
                        )
                    }
                }
            }
        }
    }

    // Request status 0 is settled, 1 and 2 are pending and keep polling the obbetix status
    private suspend fun initialiseObbetixData(mobilizationRequestStatus: Int?,mobilized :Boolean?) {
        // The store is updated for every status. A null or unknown status posts no banner and
        // leaves the poll as it is.
        updateVehicleObbetixDataInDb(
            mobilizationRequestStatus,
            mobilized
        )
        when (mobilizationRequestStatus) {
            0 -> {
                cancelRecurringCall()
                // Only an explicit false gives 3; true or null gives 0.
                val mobState = if (mobilized == false) 3 else 0
                _mobilizationBannerMutableLiveData.postValue(mobState)
            }
            2 -> {
                _mobilizationBannerMutableLiveData.postValue(2)
                startMobilityStatusRecurringJob()
            }
            1 -> {
                _mobilizationBannerMutableLiveData.postValue(1)
                startMobilityStatusRecurringJob()
            }
       }
    }

    private suspend fun updateVehicleObbetixDataInDb(
        mobilizationRequestStatus: Int?,
        isMobilized: Boolean?
    ) {
        // Without a stored vehicle, nothing is written.
        val vehicle =
            VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
                ?: return
        with(vehicle) {
            this.mobilizationRequestStatus = mobilizationRequestStatus
            this.isMobilized = isMobilized
            VehicleFragmentDataManager.getInstance().updateVehicleInDb(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivingBmsStatueUpdate(bmsStatusUpdateEventBus: ErrorEvent) {
        when (bmsStatusUpdateEventBus.message) {
            "UPDATE_BMS_STATUS" -> {
                _bmsMobilizeUpdateMutableLiveData.postValue(
                    bmsStatusUpdateEventBus.`object` as? Int
                )
            }
        }
    }

    /**
     * Only one obbetix poll runs at a time. It runs in a standalone scope on defaultDispatcher,
     * so it outlives viewModelScope until cancelRecurringCall stops it.
     */
    private fun startMobilityStatusRecurringJob() {
        if (obbetixStatusRecurringJob?.isActive == true)
            return
        obbetixStatusRecurringJob = CoroutineScope(defaultDispatcher).launch {
            while (isActive) {
                obbetixApiService.fetchObbetixStatus(vehicleId)
                delay(MOBILIZE_STATUS_TIME_INTERVAL)
            }
        }
    }

}

/**
 * Each of these function objects returns a new instance on every invoke.
 */
private object GsonProvider : () -> Gson {
    override fun invoke() = Gson()
}

private object MobilizationStatusAdapterProvider : () -> MobilizationStatusAdapter {
    override fun invoke() = MobilizationStatusAdapter()
}


private object VehicleDataLiveData : () -> MutableLiveData<VehicleDataModel> {
    override fun invoke() = MutableLiveData<VehicleDataModel>()
}

private object VehicleIconLiveData : () -> MutableLiveData<VehicleIconDetail> {
    override fun invoke() = MutableLiveData<VehicleIconDetail>()
}

private object LoadingLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}

private object MessageLiveData : () -> MutableLiveData<String> {
    override fun invoke() = MutableLiveData<String>()
}

private object CountLiveData : () -> MutableLiveData<Int> {
    override fun invoke() = MutableLiveData<Int>()
}

private object RefreshLiveData : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}

/**
 * Loads the stored vehicle, copies the latest location, movement status, fault count and stats
 * from [vehicle] into it, broadcasts it and hands it to [viewModel].
 */
internal suspend fun updateDataInDataManager(vehicleId: Long, vehicle: Vehicle?, viewModel: LocationFragmentViewModel) {
    val vehicleDataModel = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
    vehicleDataModel?.let { model ->
        model.location = vehicle?.vehicleDataModel?.location
        model.vehicleMovementStatus = vehicle?.vehicleDataModel?.vehicleMovementStatus
        // A missing status becomes 0 only when a status object exists. updateData treats 0 as no
        // movement update.
        model.vehicleMovementStatus?.movementStatus =
            vehicle?.vehicleDataModel?.vehicleMovementStatus?.movementStatus ?: 0
        model.dtcFaultCount = vehicle?.vehicleDataModel?.dtcFaultCount ?: 0
        model.vehicleStats = vehicle?.vehicleDataModel?.vehicleStats
        EventBus.getDefault().post(DataManagerEvent("VEHICLE_WITH_UPDATED_LOCATION", model))
        viewModel.updateData(model)
    }
}
