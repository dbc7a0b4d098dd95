/*
 * Draws a vehicle's stoppages and geofence entries as markers on a Google map, and fills a
 * bottom-sheet header with distance, running, stoppage and idle totals. Data arrives through an
 * EventBus subscriber: a timeline response becomes stoppage records and then numbered markers, and
 * a geofence history becomes entry locations and then pointer markers. Each response is cached in
 * a field so onMapReady can replay it when data arrives before the map exists; until then map
 * drawing is skipped. Every marker carries a MarkerTag holding a name and a 0-based index, and the
 * click listener uses it to pick an info window from the cached lists. Events arrive only between
 * registerBus and unregisterBus.
 */
package app.playback

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.vehicle1.history.geofencehistorymodel.Alert
import com.ixlevio.vehicle1.history.geofencehistorymodel.GeofenceHistory
import com.ixlevio.vehicle1.history.geofencehistorymodel.GeofenceLocationDataClass
import com.ixlevio.vehicle1.history.timelineresponsemodel.StoppageHistoryDataClass
import com.ixlevio.vehicle1.history.timelineresponsemodel.TimeLineResponse
import com.ixlevio.vehicle1.history.timelineresponsemodel.Timeline
import com.ixlevio.vehicle1.passbook.PassbookController.PassbookType

import app.common.DateUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.common.VehicleMarkerHelper
import app.common.drawableToBitmap
import app.di2.AppComponent
import extensions.getString
import app.extensions.refreshView
import extensions.registerEventBus
import extensions.unregisterEventBus
import app.format.DateFormats
import app.passbook.error.PassbookException
import app.viewbinding.BottomSheetHeaderBinding
import app.vehicle.history.VehicleHistoryRepository

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Date
import java.util.concurrent.TimeUnit

class HistoryMapPresenter {
    /**
     * Built from the latest timeline; a stoppage marker's tag index selects its entry here when
     * the marker is clicked.
     */
    private var stoppages: List<StoppageHistoryDataClass>? = null
    /**
     * Holds one marker per stoppage, in stoppage order, so index i matches stoppages[i].
     */
    private var stoppageMarkers: MutableList<Marker?>? = null
    /**
     * Cached so onMapReady can redraw a timeline that arrived before the map.
     */
    private var timelineResponse: TimeLineResponse? = null
    private var geofenceHistory: GeofenceHistory? = null
    private var geofenceMarkers: MutableList<Marker?>? = null
    /**
     * A geofence marker's tag index selects its entry here when the marker is clicked.
     */
    private var geofenceLocations: List<GeofenceLocationDataClass>? = null
    lateinit var mapUtils: VehicleMarkerHelper
    lateinit var dataHelper: VehicleHistoryRepository
    /**
     * Null until onMapReady; while null, no markers are added.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Null until onMapReady; while null, showTotals does nothing.
     */
    private var binding: BottomSheetHeaderBinding? = null
    /**
     * Set in onMapReady; it is read by the icon builder, the geofence filter and the stoppage info
     * window, and reading it earlier throws because it is lateinit.
     */
    lateinit var context: Context

    private fun createGeofenceInfoWindow(geofenceLocationDataClass: GeofenceLocationDataClass): GoogleMap.InfoWindowAdapter {
        return GeofenceInfoWindowAdapter(geofenceLocationDataClass)
    }

    /**
     * The "Stopped" status gets the stoppage circle; any other status, including null or the empty
     * default from toStoppages, gets the idle circle.
     */
    private fun createStoppageMarkerIcon(
        movementStatus: String?,
        pos: Int
    ): BitmapDescriptor {
        val res =
            if (movementStatus == "Stopped")
                R.drawable.ic_stoppage_circle
            else R.drawable.ic_idle_circle
        // The drawable's bitmap is copied as mutable ARGB_8888 because Canvas can only draw into a
        // mutable bitmap.
        val image = drawableToBitmap(res, false).copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(image)
        val tPaint = TextPaint()
        tPaint.isAntiAlias = true
        tPaint.color = Color.WHITE
        tPaint.textAlign = Paint.Align.CENTER
        // Numbers of 100 and above drop from 12sp to 7sp so three digits fit inside the circle.
        val numberSize = if (pos >= 100) 7f else 12f
        val textPixelSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, numberSize,
            context.resources.displayMetrics
        )
        // Truncated to whole pixels, e.g. 12sp at a scaled density of 2.625 gives 31.5 and then
        // 31.
        tPaint.textSize = textPixelSize.toInt().toFloat()
        // Centered horizontally with the baseline at three quarters of the height, e.g. y = 36 on
        // a 48 px tall icon.
        canvas.drawText(
            "$pos",
            canvas.width / 2f,
            3 * canvas.height / 4f, tPaint
        )
        return BitmapDescriptorFactory.fromBitmap(image)
    }

    /**
     * Keeps only alerts whose description equals the geofence-entry string resource and that have
     * both a latitude and a longitude. A missing polygon name or start time is kept as null. Input
     * order is preserved, and an empty list gives an empty result.
     */
    private fun toGeofenceLocations(alerts: List<Alert>): List<GeofenceLocationDataClass> {
        val geofenceLocations: MutableList<GeofenceLocationDataClass> = mutableListOf()
        if (alerts.isNotEmpty()) {
            alerts.forEach { item ->
                item.description?.let {
                    if (it == context.resources.getString(R.string.geofence_entry_history)) {
                        item.location?.let {
                            it.geofenceHistorylat?.let { lat ->
                                it.geofenceHistorylong?.let { lng ->
                                    val latLng = LatLng(lat.toDouble(), lng.toDouble())
                                    geofenceLocations += GeofenceLocationDataClass(
                                        latLng,
                                        item.polygon?.geofenceHistoryname,
                                        item.startTime
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return geofenceLocations
    }

    /**
     * Position, status, date text and duration are declared outside the loop, so an entry that
     * lacks one reuses the value from an earlier entry. For example, an entry "12.9,77.6" followed
     * by an entry with no sequence yields two stoppages at 12.9,77.6. Entries before the first
     * parsable position produce nothing.
     */
    private fun toStoppages(timeLine: List<Timeline>): List<StoppageHistoryDataClass> {
        val stoppages = mutableListOf<StoppageHistoryDataClass>()
        if (timeLine.isNotEmpty()) {
            var latLng: LatLng? = null
            var movementStatus: String? = ""
            var difference = ""
            var stoppageTimeDay = ""

            timeLine.forEach {
                val sequence = it.sequence
                if (!sequence.isNullOrEmpty() && sequence.contains(",")) {
                    val latlongStr = sequence.split(",").toTypedArray()
                    val latitude = latlongStr[0].toDouble()
                    val longitude = latlongStr[1].toDouble()
                    latLng = LatLng(latitude, longitude)
                }

                if (it.movementStatus != null) {
                    movementStatus = it.movementStatus
                }
                val startTimeInSec = it.stime
                val endTimeInSec = it.etime
                if (endTimeInSec != null && startTimeInSec != null) {
                    // Timeline times are in seconds
                    val stoppageTimeDate = DateUtils.formatDate(endTimeInSec * 1000L)
                    val stoppageTime = DateFormats.instance.formatTime12h()
                        .format(Date(endTimeInSec * 1000L))
                    stoppageTimeDay = String.format(
                        getString(R.string.str_comma_s_str),
                        stoppageTimeDate,
                        stoppageTime
                    )
                    // A zero start or end keeps the previous difference; otherwise, e.g. stime
                    // 1000 and etime 1600, the string "600" is formatted as a duration.
                    if (endTimeInSec != 0 && startTimeInSec != 0) {
                        difference = DateUtils.formatDurationString(
                            "${(endTimeInSec - startTimeInSec)}", false, true
                        )
                    }
                }
                // A position with latitude or longitude exactly 0.0 is not turned into a stoppage.
                if (latLng != null && latLng?.latitude != 0.0 && latLng?.longitude != 0.0)
                    stoppages += StoppageHistoryDataClass(
                        latlong = latLng,
                        movementStatus, stoppageTimeDay, difference,
                        it.address
                    )
            }
        }
        return stoppages
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun attachMarkerClickListener(googleMap: GoogleMap) {
        // This sets the map's single marker click listener, replacing any listener set before.
        googleMap.setOnMarkerClickListener { marker ->
            return@setOnMarkerClickListener onMarkerClick(googleMap, marker)
        }
    }

    /**
     * Returning true consumes the click, so the map does not move the camera or open the marker's
     * own info window. Returning false, for untagged or unknown tags, leaves the map's default
     * handling in place.
     */
    private fun onMarkerClick(
        googleMap: GoogleMap, marker: Marker
    ): Boolean {
        val markerTag = marker.tag as MarkerTag?
        when (markerTag?.tagName) {
            // Clicks on these markers are consumed without an info window
            "start_tag", "end_tag", " truck tag" -> {
                return true
            }

            "stoppage marker tag" -> {
                markerTag?.markerNo?.let {
                    // When stoppages is null the bound falls back to -1, so no index passes; with
                    // 3 stoppages, index 3 fails 3 < 3 and no window opens.
                    if (it < (stoppages?.size ?: -1)) {
                        googleMap.setInfoWindowAdapter(
                            stoppages?.get(it)
                                ?.let { item -> createStoppageInfoWindow(item) }
                        )
                        marker.showInfoWindow()
                    }
                }
                return true
            }

            "geofence marker tag" -> {
                // A tag number beyond the current geofenceLocations yields no adapter instead of
                // throwing.
                googleMap.setInfoWindowAdapter(
                    markerTag?.markerNo?.let { geofenceLocations?.getOrNull(it) }
                        ?.let { item -> createGeofenceInfoWindow(item) }
                )
                marker.showInfoWindow()
                return true
            }
        }
        return false
    }

    /**
     * Returns without effect when binding is null.
     */
    private fun showTotals(timeLineResponse: TimeLineResponse) {
        binding?.let {
            it.distanceItem.value?.text = timeLineResponse.motion?.totalDistance?.valueUptoOneDecimalWithUnit

            val runDuration =
                DateUtils.formatDurationString(
                    timeLineResponse.motion?.totalRunningTime?.value?.toString(),
                    true,
                    true
                )
            val stoppageDuration =
                DateUtils.formatDurationString(
                    timeLineResponse.motion?.totalStoppageTime?.value.toString(),
                    true,
                    true
                )
            // An empty formatted duration is shown as "-".
            if (runDuration.isEmpty())
                it.runningTimeItem.value?.text = "-"
            else
                it.runningTimeItem.value?.text = runDuration
            if (stoppageDuration.isEmpty())
                it.stoppageTimeItem.value?.text = "-"
            else
                it.stoppageTimeItem.value?.text = stoppageDuration
            // The idle line is filled only when the idle-state setting is on.
            if (UserUtil.isVehicleIdleStateEnabled) {
                it.stoppageTimeItem.secondaryValue?.let { textView ->
                    refreshView(textView)
                    val idle = textView.context.getString(R.string.idle)
                    var displayedIdleTime: String? = null
                    // idlingTime is treated as minutes, e.g. 90 becomes 5400 seconds before
                    // formatting; when it is missing, the no_value string is shown instead.
                    timeLineResponse.motion?.idlingTime?.value?.let {
                        displayedIdleTime =
                            DateUtils.formatDuration(
                                TimeUnit.MINUTES.toSeconds(it),
                                textView.resources
                            )
                    }
                    if (displayedIdleTime == null) {
                        displayedIdleTime = textView.context.getString(R.string.no_value)
                    }
                    textView.text = textView.context.getString(
                        R.string.str_colon_str, idle, displayedIdleTime
                    )
                    refreshView(textView)
                }
            }
        }
    }

    /**
     * Returns before touching geofenceLocations when there is no map; the caller's geofenceHistory
     * field keeps the data for replay. Null alerts set geofenceLocations to null, so geofence
     * clicks then find no entry.
     */
    private fun showGeofenceHistory(geofenceHistoryItem: GeofenceHistory) {
        if (googleMap == null) return
        geofenceLocations =
            geofenceHistoryItem.alerts?.let { toGeofenceLocations(it) }
        geofenceLocations?.let {
            if (it.isNotEmpty())
                googleMap?.let { map -> addGeofenceMarkers(map, it) }
        }
    }

    private fun addGeofenceMarkers(
        map: GoogleMap, locations: List<GeofenceLocationDataClass>
    ) {
        // Replaces the list with a new one for this batch.
        geofenceMarkers = ArrayList(locations.size)
        for (i in 0 until locations.size) {
            geofenceMarkers?.also {
                // A location without latLng adds null, so list positions stay aligned with the tag
                // index i.
                it.add(locations[i].latLng?.let { latLng ->
                    map.addMarker(
                        MarkerOptions()
                            .position(latLng)
                    )
                })
                if (it.isNotEmpty()) {
                    // Tag index i points back into geofenceLocations for onMarkerClick.
                    val markerTag = i.let { p -> MarkerTag("geofence marker tag", p) }
                    it[i]?.tag = markerTag
                    it[i]?.let { m -> mapUtils.setMarkerIcon(m, R.drawable.ic_geofence_pointer) }
                }
            }
        }
    }

    /**
     * Totals are filled before stoppage markers are drawn.
     */
    private fun showTimeline(timeLine: TimeLineResponse) {
        showTotals(timeLine)
        showStoppages(timeLine)
    }

    /**
     * Shows the address and the formatted entry time of one geofence location.
     */
    private class GeofenceInfoWindowAdapter(private val geofenceLocation: GeofenceLocationDataClass) :
        GoogleMap.InfoWindowAdapter {
        /**
         * Returning null keeps the map's default window frame and asks getInfoContents for the
         * inner view.
         */
        override fun getInfoWindow(marker: Marker): View? {
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            val context = LocoApplication.instance.applicationContext
            val geofencingDialog =
                LayoutInflater.from(context).inflate(R.layout.dialog_geofence_history, null)
            val geofenceLocationAddress =
                geofencingDialog.findViewById<TextView>(R.id.geofence_location_address_tv)
            val entryGeofence =
                geofencingDialog.findViewById<TextView>(R.id.geofence_entry_tv)
            geofenceLocationAddress?.text = geofenceLocation.address
            var timeFormattedDate: String? = null
            // time is in seconds and is scaled to milliseconds; when it is null the entry text is
            // set to null.
            geofenceLocation.time?.let { time ->
                val date = DateUtils.formatDate(time * 1000)
                val timeFormat = DateFormats.instance.formatTime12h()
                val timeFormatted = timeFormat.format(java.util.Date(time * 1000))
                timeFormattedDate = String.format(
                    getString(R.string.str_comma_s_str), date, timeFormatted
                )
            }
            entryGeofence?.text = timeFormattedDate
            return geofencingDialog
        }

    }

    private fun createStoppageInfoWindow(shdc: StoppageHistoryDataClass): GoogleMap.InfoWindowAdapter {
        return StoppageInfoWindowAdapter(shdc, this)
    }

    /**
     * Keeps a reference to the presenter only to read its context for string resources.
     */
    private class StoppageInfoWindowAdapter(
        private val stoppage: StoppageHistoryDataClass,
        private val presenter: HistoryMapPresenter,
    ) : GoogleMap.InfoWindowAdapter {

        override fun getInfoWindow(marker: Marker): View? {
            return null
        }

        override fun getInfoContents(marker: Marker): View {
            val context = LocoApplication.instance.applicationContext
            val stoppageDialog =
                LayoutInflater.from(context).inflate(R.layout.dialog_stoppage, null)
            val stoppageTime =
                stoppageDialog.findViewById<TextView>(R.id.stopped_time_tv)
            val stoppageLocation =
                stoppageDialog.findViewById<TextView>(R.id.stopped_location_tv)
            val stoppageDate =
                stoppageDialog.findViewById<TextView>(R.id.stoppage_date_tv)

            stoppageLocation?.text = stoppage.locationAddress
            stoppageDate?.text = stoppage.stoppageDate
            val stoppageTimeDiff: String?
            if (stoppage.movementStatus == "Stopped") {
                stoppageTimeDiff = presenter.context.resources.getString(
                    R.string.stoppage, stoppage.stoppageTimeDifference
                )
            } else {
                stoppageTimeDiff = presenter.context.resources.getString(
                    R.string.idle_for, stoppage.stoppageTimeDifference
                )
            }
            stoppageTime?.text = stoppageTimeDiff
            return stoppageDialog
        }
    }

    /**
     * stoppages is replaced even when there is no map, so click indices always refer to the latest
     * timeline; markers are added only when the map exists.
     */
    private fun showStoppages(timeLine: TimeLineResponse) {
        stoppages = timeLine.timeline?.let { toStoppages(it) }
        stoppages?.let {
            googleMap?.let { map ->
                addStoppageMarkers(map, it)
            }
        }
    }

    /**
     * Runs the vehicle component's inject on this presenter, so injected members are in place
     * before onMapReady replays cached data.
     */
    private fun fetchHistoryData(vehicleId: Long, context: Context) {
        AppComponent.getInstance().vehicleComponent(vehicleId).inject(this)
    }

    /**
     * Marker labels count from 1 (i + 1) while tags keep the 0-based i, e.g. the third stoppage
     * shows "3" and is tagged 2. An empty list leaves stoppageMarkers unchanged.
     */
    private fun addStoppageMarkers(
        map: GoogleMap, stoppages: List<StoppageHistoryDataClass>
    ) {
        if (stoppages.isNotEmpty()) {
            stoppageMarkers = ArrayList(stoppages.size)
            for (i in stoppages.indices) {
                // Every entry from toStoppages has a latlong, so each index gets a marker and
                // it[i] below is the marker just added.
                stoppages[i].latlong?.let {
                    stoppageMarkers?.add(
                        map.addMarker(
                            MarkerOptions().icon(
                                createStoppageMarkerIcon(
                                    stoppages[i].movementStatus, i + 1
                                )
                            ).position(it)
                        )
                    )
                }
                stoppageMarkers?.also {
                    if (it.isNotEmpty()) {
                        val markerTag = i.let { pos ->
                            MarkerTag(
                                "stoppage marker tag",
                                pos
                            )
                        }
                        it[i]?.tag = markerTag
                    }
                }
            }
        }
    }

    /**
     * Clears only these four fields, so a later onMapReady has nothing to replay. It does not call
     * into the map, and stoppages and geofenceLocations keep their values.
     */
    fun clearData() {
        stoppageMarkers = null
        timelineResponse = null
        geofenceMarkers = null
        geofenceHistory = null
    }

    fun registerBus() {
        registerEventBus(this)
    }

    /**
     * Delivered on the main thread because the handler updates views and the map. Events whose
     * passbookError is HISTORY or LIVE_DATA are ignored. Otherwise the message string and the
     * payload type together select a branch, and a payload of the wrong type matches nothing.
     * Failure messages show their String payload as a short toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getVehicleHitsoryData(vehicleDetailEventBus: PassbookException) {
        if (vehicleDetailEventBus.passbookError != PassbookType.HISTORY && vehicleDetailEventBus.passbookError != PassbookType.LIVE_DATA) {
            if (vehicleDetailEventBus.message == "timeline_data_received" && vehicleDetailEventBus.`object` is TimeLineResponse) {
                timelineResponse = vehicleDetailEventBus.`object` as TimeLineResponse?
                timelineResponse?.let { showTimeline(it) }
            } else if (vehicleDetailEventBus.message == "timeline_data_not_received" && vehicleDetailEventBus.`object` is String) {
                ToastUtils.postShortToast(vehicleDetailEventBus.`object`.toString())
            } else if (vehicleDetailEventBus.message == "geofence_history_data_received" && vehicleDetailEventBus.`object` is GeofenceHistory) {
                geofenceHistory = vehicleDetailEventBus.`object` as GeofenceHistory?
                geofenceHistory?.let {
                    showGeofenceHistory(it)
                }
            } else if (vehicleDetailEventBus.message == "geofence_history_data_not_received" && vehicleDetailEventBus.`object` is String) {
                ToastUtils.postShortToast(vehicleDetailEventBus.`object`.toString())
            }
        }
    }

    /**
     * The order matters: context and injection come first because the replayed steps read them,
     * and binding and googleMap must be set before the replay so totals and markers can be drawn.
     * The click listener is attached last.
     */
    fun onMapReady(
        googleMap: GoogleMap, binding: BottomSheetHeaderBinding, vehicleId: Long
    ) {
        context = binding.root.context
        fetchHistoryData(vehicleId, context)
        this.binding = binding
        this.googleMap = googleMap
        timelineResponse?.let {
            showTimeline(it)
        }
        geofenceHistory?.let {
            showGeofenceHistory(it)
        }
        attachMarkerClickListener(googleMap)
    }

    fun unregisterBus() {
        unregisterEventBus(this)
    }
}
