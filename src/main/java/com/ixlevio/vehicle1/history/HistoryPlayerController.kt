/*
 * Drives the map playback of a vehicle's recorded movement history: a truck marker is stepped
 * along the movement list by a seek bar, a play/pause button and a speed spinner. setup stores the
 * map and movement list, requests the vehicle icon, places the marker and wires the controls. Each
 * seek-bar progress value is an index into polylineList.movements, and every index change moves,
 * rotates and re-labels the marker. A MovementPlayer is created lazily with this controller as its
 * MarkerItem. Icon and address results come back as EventBus events, so they only arrive while the
 * controller is registered on the bus.
 */
package com.ixlevio.vehicle1.history

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.vehicle.history.VehicleHistoryRepository
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.widget.LocoImageButton
import com.ixlevio.user.data.model.UnitModel
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.model.VehicleDetails
import app.common.DateUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.common.VehicleMarkerHelper
import app.viewbinding.PlayerLayoutBinding
import app.di2.AppComponent
import app.passbook.error.PassbookException
import app.passbook.error.PassbookWarningException
import extensions.getString
import extensions.hide
import extensions.registerEventBus
import extensions.unregisterEventBus
import app.format.DateFormats
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.playback.CoordinateInfoDialog
import app.playback.MarkerItem
import app.playback.MarkerTag
import app.playback.MovementPlayer
import app.playback.PolyLineData
import app.vehicle.repository.VehicleIconRepository

/**
 * The nullable binding supplies the three controls; with a null binding every control stays null
 * and their safe calls do nothing.
 */
class HistoryPlayerController(binding: PlayerLayoutBinding?) : MarkerItem, LifecycleObserver {
    private var polyline: Polyline? = null
    var map: GoogleMap? = null
        private set
    /**
     * Label array for the speed spinner; setupSpeedSpinner maps positions 0 to 4 onto multipliers
     * by index, not by these labels.
     */
    private val speedFactors =
        LocoApplication.instance.resources.getStringArray(R.array.player_speed_factor)
    /**
     * Holds the orientation of the last shown movement; it is passed to addIconToMarker for custom
     * icons or used as the marker rotation otherwise.
     */
    var zoom = 0f
    /**
     * Starts at (0, 0) and is where setup first drops the marker; resetPlayer then moves it to the
     * first movement.
     */
    private var lastLatLng = LatLng(0.0, 0.0)
    /**
     * Set once on the first play/pause click, guarded by clickStarted.
     */
    private var lastTimeMillis: Long? = null
    var polylineList: PolylineList? = null
        private set

    /**
     * True while playback is meant to be running; togglePlayback and onStopTrackingTouch branch on
     * it.
     */
    private var selected = false

    /**
     * The movement shown most recently by the seek bar; the address result is paired with it.
     */
    private var selectedData: PolyLineData? = null

    private var dialogOpen = false
    /**
     * Snapshot of selected taken when the coordinate dialog opens, so resumePlayback restarts only
     * playback that was running before.
     */
    private var resumeAfterDialog = false

    private var ignoreSpinner = false
    private var spinnerTouched = false
    private var clickStarted = false

    private var vehicleId: Long = 0

    /**
     * Created on the first play click and dropped by deselect, so the next play builds a fresh
     * player from the start.
     */
    private var movementPlayer: MovementPlayer? = null

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    private var coordinateDialog: CoordinateInfoDialog? = null

    @Inject
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository

    @Inject
    lateinit var vehicleIconDetailRepository: VehicleIconRepository

    var vehicleIconDetail: VehicleIconDetail? = null
        private set

    //UI
    var truckMarker: Marker? = null
        private set
    private var binding: PlayerLayoutBinding? = null
    var seekBar: SeekBar? = null
        private set
    var speedSpinner: Spinner? = null
        private set
    var playButton: LocoImageButton? = null
        private set
    /**
     * Speed multiplier chosen in the spinner (50, 10, 5, 2 or 1), read back through getPosition.
     */
    private var playbackSpeed = 1

    init {
        this.binding = binding

        this.seekBar = binding?.seekBarLocomotive
        this.speedSpinner = binding?.playbackSpeedSpinner
        this.playButton = binding?.locoImageButtonPlayPause
    }

    /**
     * Both values are assigned only in setup, so this is false until setup has run and again after
     * onDestroy clears map.
     */
    fun isReady(): Boolean {
        return map != null && polylineList != null
    }

    fun pausePlayback() {
        movementPlayer?.pause()
        playButton?.setImageResource(R.drawable.ic_play_blue_button_circle)
    }

    fun hideControls() {
        registerEventBus(this)
    }

    /**
     * Shows the address only when the address, the selected movement and a non-empty movement list
     * are all present, passing the first movement's time along with them.
     */
    private fun handleCoordinateAddress(coordinateAddress: GetCoordinateAddress?, polyLineData: PolyLineData?) {
        coordinateAddress?.let { address ->
            polyLineData?.let { data ->
                polylineList?.movements?.let {
                    if (it.isNotEmpty()) {
                        coordinateDialog?.showAddress(address, data, it[0].time)
                    }
                }
            }
        }

    }

    /**
     * Resumes only if the dialog opened during playback; otherwise it makes sure the player is
     * paused and the button shows play.
     */
    fun resumePlayback() {
        movementPlayer?.run {
            if (resumeAfterDialog) {
                this.resume()
                selected = true
                playButton?.setImageResource(R.drawable.ic_pause)
                resumeAfterDialog = false
            } else {
                pausePlayback()
            }
        }
    }

    /**
     * The order matters: the icon fetch starts before the marker exists, the marker is placed
     * before resetPlayer moves it to the first movement, and the seek bar listener is installed
     * last inside resetPlayer.
     */
    fun setup(
        map: GoogleMap,
        polylineList: PolylineList,
        vehicleId: Long
    ) {
        subscribeVehicle(vehicleId)
        this.map = map
        this.polylineList = polylineList
        this.vehicleId = vehicleId
        loadVehicleDetails()

        addTruckMarker(lastLatLng)
        resetPlayer()
        setupPlayButton()
    }

    fun cancelPlayback() {
        movementPlayer?.cancelAnimator()
    }

    /**
     * Unregisters from the EventBus, so icon and address events are no longer delivered.
     */
    fun refreshControls() {
        unregisterEventBus(this)
    }

    fun drawPolyline(
        polylineList: List<LatLng>,
        googleMap: GoogleMap
    ): Polyline? {
        return mapUtils.addPolyline(
            polylineList,
            googleMap
        )
    }

    /**
     * Removes any previous marker so a repeated setup leaves one truck marker. The tag name is
     * what the info-window and click checks look for. If the icon has not loaded yet,
     * applyVehicleIcon applies it when its event arrives.
     */
    private fun addTruckMarker(lng: LatLng) {
        truckMarker?.remove()
        truckMarker = mapUtils.addDefaultMarker(lng, map)

        val tag = MarkerTag(" truck tag", null)
        truckMarker?.setTag(tag)

        if (truckMarker != null && vehicleIconDetail != null)
            mapUtils.addIconToMarker(truckMarker!!, vehicleIconDetail!!)
    }

    /**
     * The seek bar max is the last index: with 10 movements max becomes 9 and progress 0 to 9
     * addresses every movement. An empty list leaves max untouched and the marker where it was.
     */
    private fun resetPlayer() {
        setupSpeedSpinner()
        seekBar?.progress = 0

        polylineList?.movements?.let { list ->
            if (list.isNotEmpty()) {
                seekBar?.max = list.size - 1
                val m = list.first()

                m.latitude?.let { lat ->
                    m.longitude?.let { lng ->
                        lastLatLng = LatLng(lat.toDouble(), lng.toDouble())
                        truckMarker?.setPosition(lastLatLng)
                    }
                }
            }
        }

        setupSeekBar()
    }

    /**
     * Records whether playback was running and pauses it. It then posts the dialog instance as a
     * "show_coordinate_info_dialog" event for another subscriber to display, and requests the
     * address, which arrives later in onAddressRecievedEvet. This class's own handler has no
     * branch for that message.
     */
    private fun showCoordinateDialog(lText: String?, lLong: String?) {
        dialogOpen = true
        resumeAfterDialog = selected

        if (movementPlayer?.isRunning() == true) pausePlayback()

        coordinateDialog = CoordinateInfoDialog()
        EventBus.getDefault().post(
            PassbookException(
                "show_coordinate_info_dialog",
                coordinateDialog
            )
        )

        vehicleHistoryRepository.fetchCoordinateAddress(buildCoordinateList(lText, lLong))
    }

    private fun loadVehicleDetails() {
        vehicleIconDetailRepository.fetchVehicleDetails(vehicleId)
    }

    /**
     * Stores the icon so later seek steps and addTruckMarker can reuse it, and applies it to an
     * existing marker right away.
     */
    private fun applyVehicleIcon(details: VehicleIconDetail) {
        vehicleIconDetail = details
        truckMarker?.let { marker ->
            mapUtils.addIconToMarker(
                marker,
                details,
                zoom,
                8
            )
        }
    }

    /**
     * Handles address results requested by showCoordinateDialog; the event object is cast to
     * GetCoordinateAddress on success and to a message String on failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressRecievedEvet(vehicleDetailEventBus: PassbookException) {
        when (vehicleDetailEventBus.message) {
            "address_for_coordinate_success" -> handleCoordinateAddress(
                vehicleDetailEventBus.`object` as GetCoordinateAddress,
                selectedData
            )

            "address_for_coordinate_failure" -> {
                coordinateDialog?.showAddressError()
                ToastUtils.postShortToast(vehicleDetailEventBus.`object` as String)
            }
        }
    }

    /**
     * Both messages end in applyVehicleIcon: the initial fetch wraps the icon in VehicleDetails,
     * while an icon change delivers the VehicleIconDetail directly. A wrong object type is dropped
     * by the safe casts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVehicleIconAndDetails(vehicleIconDetailsEventBus: PassbookWarningException) {
        val message = vehicleIconDetailsEventBus.message
        when {
            message == "vehicle_icon_received_success" -> {
                val vehicleDetails = vehicleIconDetailsEventBus.`object` as? VehicleDetails
                vehicleDetails?.iconDetails?.let {
                    applyVehicleIcon(it)
                }
            }
            message == "icon_changed_success_event" -> {
                val detail = vehicleIconDetailsEventBus.`object` as? VehicleIconDetail
                detail?.let { applyVehicleIcon(it) }
            }
        }
    }

    private fun setupSeekBar() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and for programmatic progress changes alike, so playback and
            // setPosition also move the marker through here.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val list = polylineList ?: return
                if (list.movements == null) return
                // Progress is used directly as an index into movements; resetPlayer sets the seek
                // bar max to size - 1, and a progress past the list (an empty one) is ignored.
                val mTempData = list.movements!!.getOrNull(progress) ?: return
                setPosition(progress)
                progress.toString()
                mTempData.let { data ->
                    data.latitude?.let { lat ->
                        data.longitude?.let { lng ->

                            setSelectedData(data)

                            val latLng = LatLng(lat.toDouble(), lng.toDouble())

                            truckMarker?.setPosition(latLng)
                            // The tag is replaced on each step; only its name is checked below.
                            truckMarker?.setTag(MarkerTag(" truck tag", 0))

                            data.orientation?.let {
                                zoom = it
                                truckMarker?.let { marker ->
                                    vehicleIconDetail?.let { iconDetail ->
                                        if (iconDetail.isCustom)
                                            mapUtils.addIconToMarker(
                                                marker,
                                                iconDetail,
                                                zoom,
                                                8
                                            )
                                        else marker.setRotation(zoom)
                                    }
                                }
                            }

                            // The camera moves only when the point has left the visible area, so
                            // small steps do not re-centre the map.
                            if (!mapUtils.isLatLngVisible(
                                    latLng,
                                    map
                                )
                            ) mapUtils.animateCameraToLatLng(
                                latLng,
                                map,
                                50
                            )

                            // The adapter's content view is filled with this movement's time and
                            // speed before the adapter is set on the map.
                            val infoWindowAdapter = mapUtils.getInfoWindowAdapter()

                            truckMarker?.let {
                                infoWindowAdapter.getInfoContents(it)?.let { view ->
                                    updateInfoWindow(
                                        view,
                                        data.time,
                                        data.speed
                                    )
                                    map?.setInfoWindowAdapter(infoWindowAdapter)
                                }
                            }

                            truckMarker?.let { marker ->
                                val tag = marker.getTag()
                                if (tag != null && (tag as MarkerTag).tagName == " truck tag") {
                                    truckMarker?.showInfoWindow()
                                }
                            }

                            // The listener is replaced on every step so a truck-marker click
                            // requests the address for the current point's latitude and longitude
                            // strings. Returning false keeps the map's default marker-click
                            // handling.
                            map?.setOnMarkerClickListener { marker ->
                                val tag = marker.getTag()
                                if (tag != null && (tag as MarkerTag).tagName == " truck tag") {
                                    showCoordinateDialog(lat, lng)
                                }
                                false
                            }

                        }
                    }
                }
            }

            // Pausing leaves selected unchanged, so onStopTrackingTouch can resume from the new
            // position.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                this@HistoryPlayerController.seekBar?.progress
                if (movementPlayer != null) {
                    pausePlayback()
                }
                truckMarker?.showInfoWindow()
            }

            // Releasing on the last index or beyond counts as finishing: with 10 movements,
            // release at 9 calls deselect, which resets to 0 and clears the player, so the seek
            // below is skipped. Any other index is written back and, if playback was selected,
            // animation continues from there.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                this@HistoryPlayerController.seekBar?.progress
                this@HistoryPlayerController.seekBar?.let { seekBar ->
                    val currentProgress = seekBar.progress

                    if ((polylineList?.movements != null && polylineList?.movements?.size == currentProgress)
                        || (polylineList?.movements != null && currentProgress == polylineList?.movements?.size?.minus(
                                1
                            ))
                    ) {
                        deselect()
                    } else {
                        setPosition(currentProgress)
                    }

                    if (movementPlayer != null && selected) {
                        seekToIndex(currentProgress)
                        playButton?.setImageResource(R.drawable.ic_pause)
                    }
                }
                truckMarker?.showInfoWindow()
            }
        })
    }

    /**
     * The default selection is position 4, which maps to multiplier 1. The item listener reads the
     * spinner's selected position rather than pos and ignores any position above 4.
     */
    private fun setupSpeedSpinner() {

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            LocoApplication.instance.applicationContext,
            R.layout.playback_spinnerlist_item,
            speedFactors
        )
        adapter.setDropDownViewResource(R.layout.playback_spinner_list)
        speedSpinner?.adapter = adapter
        speedSpinner?.setSelection(4)

        speedSpinner?.setOnTouchListener(View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                spinnerTouched = true
            }
            false // Allow normal event processing to occur
        })

        speedSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                val position: Int? = speedSpinner?.selectedItemPosition
                setIgnoreSpinner(false)
                speedSpinner?.setBackgroundColor(
                    LocoApplication.instance.applicationContext.resources.getColor(
                        R.color.white
                    )
                )
                if (position != null && position == 0) {
                    setSpeedFor(50)
                } else if (position != null && position == 1) {
                    setSpeedFor(10)
                } else if (position != null && position == 2) {
                    setSpeedFor(5)
                } else if (position != null && position == 3) {
                    setSpeedFor(2)
                } else if (position != null && position == 4) {
                    setSpeedFor(1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun subscribeVehicle(id: Long) {
        AppComponent
            .getInstance()
            .getVehicleHistoryCurrentLiveDataInstance(
                id,
                LocoApplication.instance.applicationContext
            ).observe(this)
    }

    /**
     * Animates from the movement at currentProgress to the next one, so it needs one later entry:
     * with 10 movements, index 8 animates 8 to 9 and index 9 does nothing.
     */
    private fun seekToIndex(currentProgress: Int?) {
        if (currentProgress == null) return

        movementPlayer?.run {
            val list = polylineList?.movements
            if (list != null && list.size > currentProgress + 1) {
                val start = list[currentProgress]
                val end = list[currentProgress + 1]
                animateMovement(start, end, currentProgress)
                startAnimator()
            }
        }
    }

    /**
     * Returns an empty list when either coordinate is null, otherwise one string combining both
     * through the str_comma_s_str format.
     */
    private fun buildCoordinateList(lText: String?, lLong: String?): ArrayList<String> {
        val coordinateList = ArrayList<String>()
        lText?.let { lat ->
            lLong?.let { long ->
                coordinateList.add(
                    String.format(getString(R.string.str_comma_s_str), lat, long)
                )

            }
        }
        return coordinateList
    }

    /**
     * time is treated as seconds and multiplied by 1000 before formatting date and 12-hour time.
     * When the user setting hides speed, both the speed text and the icon layout are hidden.
     */
    fun updateInfoWindow(view: View, time: Long?, speed: UnitModel?) {
        val tvSpeed = view.findViewById<TextView>(R.id.tv_info_window_speed)
        val tvTime = view.findViewById<TextView>(R.id.tv_info_window_date_time)
        val vehicleIconParentLayout =
            view.findViewById<FrameLayout>(R.id.info_icon_layout)

        time?.run {
            val timeInMillis = this * 1000
            tvTime?.text =
                String.format(
                    this@HistoryPlayerController.getString(R.string.str_comma_s_str),
                    DateUtils.formatDate(timeInMillis),
                    DateFormats.formatTime12h().format(Date(timeInMillis))
                )
        }

        if (UserUtil.isSpeedHidden()) {
            tvSpeed?.hide()
            vehicleIconParentLayout?.hide()
        } else tvSpeed?.text = speed?.getValueUptoOneDecimalWithUnit()
    }

    private fun setupPlayButton() {
        playButton?.setOnClickListener {
            togglePlayback(it as ImageButton, polylineList?.movements)
        }
    }

    /**
     * The player is built only when the list is non-empty and the map is set. While it is still
     * null none of the when branches match, yet selected becomes true. A progress above 1 restarts
     * from the seek-bar index; at 0 or 1, or with no seek bar, a paused player resumes or an idle
     * one starts from its own state.
     */
    private fun togglePlayback(button: ImageButton?, list: ArrayList<PolyLineData>?) {
        if (!clickStarted) {
            lastTimeMillis = System.currentTimeMillis()
            clickStarted = true
        }
        val currentProgress = currentProgress()

        list ?: return

        if (movementPlayer == null && list.isNotEmpty() && map != null) {
            movementPlayer =
                MovementPlayer(
                    map!!,
                    list,
                    this
                )
        }

        if (!selected) {
            button?.setImageResource(R.drawable.ic_pause)
            when {
                movementPlayer?.isPaused() == true && (currentProgress ?: -1) > 1 -> {
                    seekToIndex(currentProgress)
                }
                movementPlayer?.isPaused() == true -> {
                    movementPlayer?.resume()
                }
                movementPlayer?.isRunning() == false && (currentProgress ?: -1) > 1 -> {
                    seekToIndex(currentProgress)
                }
                movementPlayer?.isRunning() == false -> {
                    movementPlayer?.startAnimator()
                }
            }
            selected = true

        } else {

            button?.setImageResource(R.drawable.ic_play_blue_button_circle)
            movementPlayer?.pause()
            selected = false
        }
    }

    fun setSelectedData(data: PolyLineData?) {
        selectedData = data
    }

    fun setPolyline(polyline: Polyline?) {
        this.polyline = polyline
    }

    fun setIgnoreSpinner(ignore: Boolean) {
        ignoreSpinner = ignore
    }

    /**
     * Writing progress here triggers onProgressChanged when the value changes, which moves the
     * marker to that index.
     */
    override fun setPosition(position: Int) {
        seekBar?.progress = position
    }

    /**
     * Returns the playback speed multiplier, not a seek-bar index.
     */
    override fun getPosition(): Int {
        return playbackSpeed
    }

    private fun setSpeedFor(multiplier: Int) {
        this@HistoryPlayerController.playbackSpeed = multiplier
    }

    override fun isSelected(): Boolean {
        return selected
    }

    /**
     * Returns to the initial state: controls reset to index 0, the player is discarded so the next
     * play creates a new one, and the camera zooms to the stored polyline if setPolyline supplied
     * one.
     */
    override fun deselect() {
        resetPlayer()
        selected = false
        movementPlayer = null
        playButton?.setImageResource(R.drawable.ic_play_blue_button_circle)
        polyline?.let { mapUtils.zoomToPolyline(it, map) }
    }

    override fun getMarker(): Marker? {
        return truckMarker
    }

    /**
     * Releases the player before dropping it, then clears the view and map references held by this
     * controller.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        movementPlayer?.release()
        playButton = null
        truckMarker = null
        map = null
        coordinateDialog = null
        movementPlayer = null
        polyline = null
        seekBar = null
        speedSpinner = null
        binding = null
    }

    /**
     * Null once onDestroy has cleared the seek bar; togglePlayback then treats it as -1.
     */
    fun currentProgress(): Int? {
        return seekBar?.let { it.progress }
    }
}
