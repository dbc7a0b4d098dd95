/*
 * Drives a vehicle's live camera stream screen: it requests a stream session, polls it until it
 * turns active, runs a countdown for the session's remaining time, and shows the vehicle's
 * location, speed and last update time. Dependencies are injected and the event bus is registered
 * in init, before any caller can use the repositories. The flow starts in initData, which reaches
 * initLiveStreamRequest either directly or through the lookup-initialised event. An active session
 * starts updateCountDownTimer, whose ticks call syncLiveStreamRequest every ten seconds; that call
 * in turn restarts the timer. Results reach observers only through LiveData posts.
 */
package livestream.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.InitConfig
import app.di2.AppComponent
import app.format.DateFormats
import app.network.Result
import com.ixlevio.R
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.model.Vehicle
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionData
import com.ixlevio.vt.liveStream.model.LiveStreamConnectionRequestModel
import com.ixlevio.vt.model.VTLookupDataBottomSheetModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.response.ErrorResponseParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import status.LiveStreamStatus
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import vt.VTLookupDataManager
import vt.VTRepository
import repository.VehiclesRepository

/**
 * Keeps mutable session state (liveStreamData, timer, retry and extension flags) shared by
 * coroutines on the main and IO dispatchers, so the order of writes between them is not fixed.
 */
class LiveStreamViewModel : ViewModel() {
    /**
     * Null or 0 makes every request and refresh method in this class do nothing.
     */
    private var vehicleId: Long? = null
    private var lookupData: VTLookupDataBottomSheetModel? = null
    /**
     * Replaced by each successful create or poll response, so the camera URLs and remaining time
     * always come from the latest one.
     */
    private var liveStreamData: LiveStreamConnectionData? = null

    @Inject
    lateinit var vtRepository: VTRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Each LiveData is reached through a lazy wrapper that just returns the already-built
     * instance, so the getters and the private posts share one object.
     */
    private val lastUpdatedLiveData = MutableLiveData<String>()
    private val lastUpdatedLazy = lazy { lastUpdatedLiveData }

    private val speedLiveData = MutableLiveData<String>()
    private val speedLazy = lazy { speedLiveData }

    private val addressLiveData = MutableLiveData<String>()
    private val addressLazy = lazy { addressLiveData }

    /**
     * Holds the pair (status text, stream URL); the URL is non-null only when the session is
     * active.
     */
    private val lookupLiveData = MutableLiveData<Pair<String?, String?>>()
    private val lookupLazy = lazy { lookupLiveData }

    /**
     * Receives the seconds left on the countdown, posted once per tick.
     */
    private val keepWatchingLiveData = MutableLiveData<Long>()
    private val keepWatchingLazy = lazy { keepWatchingLiveData }

    /**
     * Holds only the latest refresh loop, so initVehicleDataRefreshingJob can cancel it before
     * starting another.
     */
    private var refreshJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by extendLiveStream; while true, the countdown's end triggers a re-sync instead of
     * posting the stopped status.
     */
    private var isStreamExtended = false
    private var frontCamera = true
    /**
     * Counts polls that returned a non-active status; it is reset to 0 on active or when the limit
     * is passed.
     */
    private var retryCount = 0

    /**
     * 20 000 ms, used as the pause between vehicle refreshes rather than as a banner timing.
     */
    private val keepWatchingBannerTime: Long = TimeUnit.SECONDS.toMillis(20)
    /**
     * 10 000 ms wait before re-syncing an extended session that still reports no remaining time.
     */
    private val retryLiveStreamTimerMs = TimeUnit.SECONDS.toMillis(10)
    /**
     * Returns 60, the fallback session length in seconds when the server sends no remaining time.
     */
    fun getDefaultRemainingTime() = TimeUnit.SECONDS.toSeconds(60)
    /**
     * Falls back to keepWatchingBufferTime (10 seconds) when no session data or value is present.
     */
    fun getKeepWatchingBannerTime(): Long = liveStreamData?.keepWatchingBannerTimeInSeconds ?: keepWatchingBufferTime
    /**
     * Falls back to 5 seconds when the session data has no retry buffer.
     */
    fun getRetryLiveStreamTimer(): Long = liveStreamData?.retryLiveStreamBufferInSeconds ?: retryLiveStreamTimerSeconds
    fun getLastUpdatedLiveData(): LiveData<String> = lastUpdatedLazy.value
    fun getAddressLiveData(): LiveData<String> = addressLazy.value
    fun getLookupData() = lookupData
    fun getLookupLiveData(): LiveData<Pair<String?, String?>> = lookupLazy.value
    fun getSpeedLiveData(): LiveData<String> = speedLazy.value
    fun getKeepWatchingLiveData(): MutableLiveData<Long> = keepWatchingLazy.value
    fun getVehicleId(): Long? = vehicleId
    fun getLiveStreamData(): LiveStreamConnectionData? = liveStreamData
    fun isStreamExtended() = isStreamExtended
    fun isFrontCamera() = frontCamera

    /**
     * Ten seconds; syncLiveStreamRequest compares remaining time with it to decide whether an
     * extension has taken effect.
     */
    private val keepWatchingBufferTime = 10L
    private val retryLiveStreamTimerSeconds = 5L
    private val maxRetryCount = 10
    private val resolution = "640x480"
    private val extend = "extend"
    /**
     * Picks the URL by the frontCamera flag, so toggling the camera needs only setFrontCamera and
     * a read of this value.
     */
    fun getCameraVideoUrl(): String? {
        return if (frontCamera) {
            liveStreamData?.frontCameraVideoUrl
        } else {
            liveStreamData?.backCameraVideoUrl
        }
    }

    fun setLiveStreamData(liveStreamData: LiveStreamConnectionData?) {
        this.liveStreamData = liveStreamData
    }

    fun setStreamExtended(boolean: Boolean) {
        this.isStreamExtended = boolean
    }

    fun setFrontCamera(boolean: Boolean) {
        this.frontCamera = boolean
    }

    fun setLookupData(data: VTLookupDataBottomSheetModel?) {
        this.lookupData = data
    }

    fun setVehicleId(vehicleId: Long?) {
        this.vehicleId = vehicleId
    }

    /**
     * postValue lets the timer and IO coroutines update observers without switching to the main
     * thread.
     */
    private fun postRemainingTime(map: Long) {
        keepWatchingLiveData.postValue(map)
    }

    private fun postStatus(status: String?, streamUrl: String?) {
        lookupLiveData.postValue(Pair(status, streamUrl))
    }

    /**
     * Injection must run first, because the event handler can call initLiveStreamRequest, which
     * uses the lateinit repository and dispatcher.
     */
    init {
        (AppComponent.get()).component().inject(this)
        ViewUtils.registerEventBus(this)
    }

    /**
     * Unregisters so the event bus no longer holds this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        ViewUtils.unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread; only the lookup-initialised message is acted on, and others
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVtLookUpDataManagerEventReceived(event: InitConfig) {
        when (event.message) {
            "vt_lookup_data_manager_initialised" -> {
                initLiveStreamRequest()
            }
        }
    }

    /**
     * The vehicle load and the stream request run independently; if the lookup manager is not yet
     * initialised, the request is deferred until its initialised event arrives.
     */
    fun initData() {
        viewModelScope.launch {
            // A vehicle id of 0 is treated like null and skips the cached-vehicle load.
            vehicleId?.takeIf { it != 0L }?.let {
                val vehicle = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId = it).await()
                vehicle?.let {
                    updateData(it)
                }
            }
        }
        // Shows loading at once, before either branch produces a result.
        postStatus("loading", null)
        if (!VTLookupDataManager.getInstance().isInitialised) {
            VTLookupDataManager.getInstance().initialise()
        } else {
            initLiveStreamRequest()
        }
    }

    /**
     * Runs on ioDispatcher; every UI-facing result goes through postValue, and the timer is
     * started via updateCountDownTimer, which switches to Main.
     */
    fun initLiveStreamRequest() {
        postStatus("loading", null)
        viewModelScope.launch(ioDispatcher) {
            vehicleId?.takeIf { it != 0L }?.let {
                val request = LiveStreamConnectionRequestModel(vehicleId = it, resolution = resolution)
                val response = vtRepository.createLiveStreamConnectionRequest(request)
                if (response is Result.Success) {
                    liveStreamData = response.value?.liveStreamConnectionData
                    // INITIATED hands off to polling; ACTIVE starts the countdown; STOPPED and
                    // unknown values post a terminal status and stop the timer.
                    when (LiveStreamStatus.fromValue(liveStreamData?.liveStreamConnectStatus)) {
                        LiveStreamStatus.INITIATED -> {
                            startRecurringJob()
                        }

                        LiveStreamStatus.ACTIVE -> {
                            postStatus(liveStreamData?.liveStreamConnectStatus, getCameraVideoUrl())
                            // For example, a missing remaining time gives a 60-second countdown.
                            val remainingTime = liveStreamData?.sessionAliveRemainingTimeInSeconds ?: getDefaultRemainingTime()
                            updateCountDownTimer(remainingTime)
                        }

                        LiveStreamStatus.STOPPED -> {
                            // STOPPED posts the first entry of its status list, while the timer's
                            // natural end posts the last entry.
                            postStatus(LiveStreamStatus.STOPPED.statusList?.first(), null)
                            cancelCountDownTimer()
                        }

                        else -> {
                            postStatus("disabled", null)
                            cancelCountDownTimer()
                        }
                    }
                }
                // Both failure kinds end in the same "failed" state with the timer cancelled; a
                // server failure also passes its error body to the parser.
                if (response is Result.RandomFailure) {
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
                if (response is Result.ServerFailure) {
                    if (response.errorBody == null || response.errorBody == null) {
                        ErrorResponseParser.parseErrorMessage(response.errorBody)
                    }
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
            }
        }
    }

    /**
     * Cancels the previous loop first, so repeated calls leave only one loop polling every 20
     * seconds until cancelRefreshJob or ViewModel clearing.
     */
    fun initVehicleDataRefreshingJob() {
        cancelRefreshJob()
        refreshJob = viewModelScope.launch(ioDispatcher) {
            while (isActive) {
                refreshVehicleLocationDetails()
                delay(keepWatchingBannerTime)
            }
        }
    }

    /**
     * Needs a session id and a non-zero vehicle id; otherwise nothing is sent and the extended
     * flag keeps its value.
     */
    fun extendLiveStream() {
        viewModelScope.launch {
            val sessionId = liveStreamData?.sessionId
            val vId = vehicleId
            if (sessionId != null && vId != null && vId != 0L) {
                val request = LiveStreamConnectionRequestModel(vehicleId = vId, extendAction = extend, resolution = resolution)
                val response = vtRepository.extendLiveStreamSession(
                    sessionId = sessionId,
                    model = request
                )
                // Only the flag changes here; the running countdown picks up the new remaining
                // time on its next sync.
                if (response is Result.Success) {
                    setStreamExtended(true)
                }
                if (response is Result.RandomFailure) {
                    setStreamExtended(false)
                }
                if (response is Result.ServerFailure) {
                    if (response.errorBody == null || response.errorBody == null) {
                        ErrorResponseParser.parseErrorMessage(response.errorBody)
                    }
                    setStreamExtended(false)
                }
            }
        }
    }

    /**
     * Fire-and-forget: the result is not checked and no status or timer state is changed.
     */
    fun deleteCurrentLiveStreamSession() {
        liveStreamData?.sessionId?.let {
            viewModelScope.launch {
                vtRepository.deleteLiveStreamSession(sessionId = it)
            }
        }
    }

    // Polls the session once a second until it turns active or the retries run out.
    private fun startRecurringJob() {
        // On each non-active result it waits 1000 ms, launches the next poll, then increments
        // retryCount; once a successful poll finds retryCount above 10 it posts "failed".
        viewModelScope.launch {
            liveStreamData?.sessionId?.let {

                val response = vtRepository.getLiveStreamSessionData(sessionId = it)

                if (response is Result.Success) {
                    // Stored before the retry check, so liveStreamData reflects the last poll even
                    // when polling gives up.
                    liveStreamData = response.value?.liveStreamConnectionData
                    if (retryCount > maxRetryCount) {
                        retryCount = 0
                        postStatus("failed", null)
                        cancelCountDownTimer()
                        return@launch
                    }
                    when (LiveStreamStatus.fromValue(liveStreamData?.liveStreamConnectStatus)) {
                        LiveStreamStatus.ACTIVE -> {
                            retryCount = 0
                            postStatus(liveStreamData?.liveStreamConnectStatus, getCameraVideoUrl())
                            val remainingTime = liveStreamData?.sessionAliveRemainingTimeInSeconds ?: getDefaultRemainingTime()
                            updateCountDownTimer(remainingTime)
                            return@launch
                        }

                        else -> {
                            delay(1000)
                            startRecurringJob()
                            retryCount++
                        }
                    }
                }
                if (response is Result.RandomFailure) {
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
                if (response is Result.ServerFailure) {
                    if (response.errorBody == null || response.errorBody == null) {
                        ErrorResponseParser.parseErrorMessage(response.errorBody)
                    }
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
            }
        }
    }

    /**
     * Refreshes session state from the server; called every ten timer ticks and at the timer's end
     * while extended.
     */
    private fun syncLiveStreamRequest() {
        viewModelScope.launch {
            val sessionId = liveStreamData?.sessionId
            if (sessionId != null) {
                val response = vtRepository.getLiveStreamSessionData(sessionId = sessionId)
                if (response is Result.Success) {
                    liveStreamData = response.value?.liveStreamConnectionData
                    when (LiveStreamStatus.fromValue(liveStreamData?.liveStreamConnectStatus)) {
                        LiveStreamStatus.ACTIVE -> {
                            postStatus(liveStreamData?.liveStreamConnectStatus, getCameraVideoUrl())
                            val remainingTime = liveStreamData?.sessionAliveRemainingTimeInSeconds
                            // An extension that reports no remaining time yet is re-polled after
                            // 10 seconds instead of restarting the timer at 0.
                            if (isStreamExtended() && (remainingTime ?: 0L) <= 0L) {
                                delay(retryLiveStreamTimerMs)
                                syncLiveStreamRequest()
                                return@launch
                            }
                            // For example, extended with 300 seconds remaining clears the flag and
                            // returns, leaving the current timer as it is; with 8 seconds
                            // remaining, it falls through and restarts the timer at 8.
                            if (isStreamExtended()) {
                                if ((remainingTime ?: 0L) > keepWatchingBufferTime) {
                                    setStreamExtended(false)
                                    return@launch
                                }
                            }
                            // Restarts the countdown from the server's remaining time, so drift
                            // between the local timer and the session is corrected on each sync.
                            updateCountDownTimer(remainingTime ?: getDefaultRemainingTime())
                        }

                        else -> {
                            // Posts the server's status text unchanged and drops the URL, so any
                            // non-active state hides the stream.
                            postStatus(liveStreamData?.liveStreamConnectStatus, null)
                            cancelCountDownTimer()
                        }
                    }
                }
                if (response is Result.RandomFailure) {
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
                if (response is Result.ServerFailure) {
                    if (response.errorBody == null || response.errorBody == null) {
                        ErrorResponseParser.parseErrorMessage(response.errorBody)
                    }
                    postStatus("failed", null)
                    cancelCountDownTimer()
                }
            }
        }
    }

    /**
     * Switches to Main because CountDownTimer posts its callbacks through a Handler on the
     * creating thread's Looper, and callers run on ioDispatcher.
     */
    suspend fun updateCountDownTimer(seconds: Long) {
        withContext(Dispatchers.Main) {
            // Cancels any earlier timer, so only one countdown is ever ticking even when syncs
            // restart it.
            countDownTimer?.cancel()
            countDownTimer = null

            // Ticks once a second for the given number of seconds; 0 or less finishes at once.
            countDownTimer = object : CountDownTimer(ViewUtils.secondsToMillis(seconds), TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millisUntilFinished: Long) {
                    val secondsLeft = ViewUtils.millisToSeconds(millisUntilFinished)

                    // For example, a 60-second timer syncs at 60, 50, 40 and so on; each sync can
                    // replace this timer with a new one.
                    if (secondsLeft % 10 == 0L) {
                        /*
                        * At every 10 seconds, get latest data regarding
                        * live stream`remaining session time`
                        * `status`
                        */
                        syncLiveStreamRequest()
                    }

                    postRemainingTime(secondsLeft)
                }

                // Without an extension, reaching zero is the session's end; with one, the server
                // is asked for the new remaining time.
                override fun onFinish() {
                    if (isStreamExtended()) {
                        syncLiveStreamRequest()
                    } else {
                        // STOPPED posts the last entry of its status list here, unlike the first
                        // entry used when the server reports STOPPED.
                        postStatus(LiveStreamStatus.STOPPED.statusList?.last(), null)
                        cancelCountDownTimer()
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    /**
     * Stops ticks and onFinish but keeps the reference; a later updateCountDownTimer replaces it.
     */
    fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    fun cancelRefreshJob() {
        refreshJob?.cancel()
    }

    /**
     * Only a successful fetch updates anything; failures are dropped and the loop simply tries
     * again after its delay.
     */
    private suspend fun refreshVehicleLocationDetails() {
        vehicleId?.let {
            if (it != 0L) {
                val response = vehiclesRepository.fetchVehicle(vehicleId = it)
                if (response is Result.Success) {
                    updateDataInDataManager(it, response.value)
                }
            }
        }
    }

    /**
     * Each missing field posts the no_value string, so observers always receive a value rather
     * than keeping a stale one.
     */
    private fun updateData(vehicle: VehicleDataModel?) {
        vehicle?.let {
            lastUpdatedLiveData.postValue(it.vehicleMovementStatus?.lastUpdatedAt?.let { time ->
                DateFormats.instance.formatDayMonthYearTime().format(time)
            } ?: ViewUtils.getString(this, id = R.string.no_value))
            speedLiveData.postValue(it.location?.speed?.getRoundedOffValueWithUnit()
                ?: ViewUtils.getString(this, id = R.string.no_value))
            addressLiveData.postValue(it.location?.address
                ?: ViewUtils.getString(this, id = R.string.no_value))
        }
    }

    /**
     * Mutates the cached vehicle in place, then refreshes this screen and posts an event so other
     * listeners see the same updated object.
     */
    private fun updateDataInDataManager(vId: Long, vehicle: Vehicle?) {
        viewModelScope.launch {
            VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vId).await()?.apply {
                location = vehicle?.vehicleDataModel?.location
                vehicleMovementStatus = vehicle?.vehicleDataModel?.vehicleMovementStatus
                // A missing movement status becomes 0; if vehicleMovementStatus itself is null,
                // the safe call skips this assignment.
                vehicleMovementStatus?.movementStatus = vehicle?.vehicleDataModel?.vehicleMovementStatus?.movementStatus ?: 0
                dtcFaultCount = vehicle?.vehicleDataModel?.dtcFaultCount ?: 0
                vehicleStats = vehicle?.vehicleDataModel?.vehicleStats
                updateData(this)
                EventBus.getDefault().post(DataManagerEvent("VEHICLE_WITH_UPDATED_LOCATION", this))
            }
        }
    }
}
