/*
 * Shows a vehicle's movement history on a Google map. History results arrive as MAIN-thread
 * EventBus events and are stored as a PolylineList. The child map fragment is then asked for its
 * map, and once the map is ready the route polyline, the start and end markers, the stats and the
 * playback controls are set up. The bottom sheet, player controller and stats presenter are
 * created in onContentViewCreated, registered in onStart, unregistered in onStop and dropped in
 * onDestroyView. Device location is fetched after a permission check, saved as the last location
 * and used to centre the camera when the map becomes ready.
 */
package app.playback

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseVehicleDetailFragment
import app.base.MapProvider
import app.common.DateUtils
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.landing.managers.InAppNotifManager
import app.passbook.error.PassbookException
import app.vehicle.report.getPolylineCoordinates
import app.viewbinding.FragmentVehicleHistoryBinding
import analytics.AnalyticsTracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.vehicle1.history.HistoryPlayerController
import com.ixlevio.vehicle1.history.PolylineList
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import com.ixlevio.vehicle1.passbook.PassbookController.PassbookType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import kotlinx.coroutines.launch

/**
 * getGoogleMap exposes the map held here, which is null until the first map-ready callback and
 * again after onDestroyView.
 */
class HistoryFragment : BaseVehicleDetailFragment(), MapProvider, FuelOfflineComposeFactory {
    /**
     * Route drawn in setupMap; it is handed to the player controller and captured by the
     * zoom-to-route button.
     */
    private var routePolyline: Polyline? = null
    private lateinit var binding: FragmentVehicleHistoryBinding
    private var currentLocation: LatLng? = null
    /**
     * Must be set before any location result or map-ready callback arrives, since both dereference
     * it without a check.
     */
    lateinit var mapUtils: VehicleMarkerHelper
    /**
     * A value of 0 means no vehicle; readVehicleIdArgument treats it as an error.
     */
    private var vehicleId: Long = 0
    /**
     * To track if history was received on screen already
     */
    private var historyReceived: Boolean = false
    /**
     * Root of the history player layout, set in onViewCreated; it is hidden on new data or failure
     * and shown when route drawing starts.
     */
    private var playerView: View? = null
    /**
     * Latest history payload; it stays null when the event object is not a PolylineList, and
     * setupMap then only sets up stats.
     */
    private var polylineList: PolylineList? = null
    private var mapFragment: TouchSupportMapFragment? = null
    private var infoFragment: MapConfigFragment? = null
    /**
     * Set in onStart and compared in unregisterEvents to measure time spent on screen.
     */
    private var startTimeMillis: Long = 0
    /**
     * Reads the lateinit binding, so it throws if called before onCreateView inflates it.
     */
    override fun getCustomView(): View {
        return binding.root
    }

    private var locationProvider: LocationHelper? = null
    private var googleMap: GoogleMap? = null
    /**
     * Controller for map stats
     */
    private var statsController: HistoryMapPresenter? = HistoryMapPresenter()
    /**
     * Bottom sheet controller, for vehicle details and history filters
     */
    private var sheetController: VehicleHistoryBottomSheet? = null
    /**
     * History player controller, for controlling history playback
     */
    private var playerController: HistoryPlayerController? = null
    /**
     * One callback instance is reused for every getMapAsync call, and each call routes to
     * onMapReady.
     */
    private val onMapReadyCallback = OnMapReadyCallback { googleMap -> onMapReady(googleMap) }
    private val coordinateDialogFragmentTag = "coordinate_dialog"

    /**
     * Null locations are ignored; launchWhenStarted holds a result that arrives while stopped
     * until the fragment is started again.
     */
    private val locationListener = object : LocationHelper.LocationCallback() {
        override fun onLocationResult(location: Location?) {
            lifecycleScope.launchWhenStarted {
                location?.let { _ ->
                    currentLocation = LatLng(location.latitude, location.longitude)
                    currentLocation?.let {
                        mapUtils.saveLastLocation(it)
                    }
                }
            }
        }
    }


    /**
     * Called when history data arrives or fails to arrive,
     * or when a coordinate info dialog has to be shown
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEventRecieved(vehicleDetailEventBus: PassbookException) {
        // Events whose passbookError is HISTORY or LIVE_DATA are ignored here; only other or null
        // types reach the message switch.
        if (isHistoryOrLiveType(vehicleDetailEventBus.passbookError)) return
        // Messages not listed below are silently ignored.
        when (vehicleDetailEventBus.message) {
            "history_data_received" -> {
                historyReceived = true
                playerView?.let { ViewUtils.hide(it) }
                // Running playback is paused before new route data replaces the old.
                playerController?.let { if (it.isSelected()) it.pausePlayback() }
                // A payload of another type leaves polylineList null, so checkMovementsAvailable
                // shows the no-location toast and nothing is drawn.
                polylineList = vehicleDetailEventBus.`object` as? PolylineList
                checkMovementsAvailable()
                // Every received history asks for the map again, so setupMap reruns with the new
                // data.
                initMapFragment()
                ViewUtils.hide(binding.progressBar)
            }

            "history_data_not_received" -> {
                // The toast text is the event object only when it is a String; otherwise null is
                // passed.
                ToastUtils.postShortToast(vehicleDetailEventBus.`object` as? String)
                playerView?.let { ViewUtils.hide(it) }
                ViewUtils.hide(binding.progressBar)
            }

            "show_coordinate_info_dialog" -> {
                showCoordinateDialog(vehicleDetailEventBus.`object` as? CoordinateInfoDialog)
            }
        }
    }

    /**
     * Does nothing while sheetController is null: before onContentViewCreated, after
     * onDestroyView, or when the vehicle id was 0.
     */
    fun expandBottomSheet() {
        val bottomSheetBehavior = sheetController?.bottomSheetBehavior
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun isHistoryOrLiveType(type: PassbookType?): Boolean {
        return type == PassbookType.HISTORY || type == PassbookType.LIVE_DATA
    }

    /**
     * A null list and an empty movements list both count as having no movements.
     */
    private fun checkMovementsAvailable() {
        if (polylineList?.movements.isNullOrEmpty()) {
            playerView?.let { ViewUtils.hide(it) }
            ToastUtils.postShortToast(getString(R.string.no_loc_avl))
        }
    }

    private fun initMapConfigFragment() {
        // Suspends until the lifecycle is at least STARTED, so the transaction is not committed
        // while the fragment is stopped.
        lifecycleScope.launchWhenStarted {
            // The config fragment is created once and added only when it is not already added, so
            // repeated map-ready calls do not stack copies.
            if (infoFragment == null) {
                infoFragment = MapConfigFragment.newInstance()
            }
            infoFragment?.let { fragment ->
                if (!fragment.isAdded) {
                    childFragmentManager.beginTransaction().apply {
                        replace(R.id.map_config_container, fragment)
                        commit()
                        setupBackKeyListener()
                    }
                }
            }
        }
    }

    private fun setupBackKeyListener() {
        binding.root.apply {
            // The root has to be focusable and focused to receive key events through
            // setOnKeyListener.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { controlView, keyCode, event ->
                onBackKeyPressed(
                    controlView,
                    keyCode,
                    event
                )
            }
        }
    }

    // Back collapses an expanded bottom sheet first, otherwise hides the map config fab
    private fun onBackKeyPressed(controlView: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the back ACTION_DOWN is handled. Returning false after hiding the fab lets back
        // fall through to normal handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val behavior = sheetController?.bottomSheetBehavior
            if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                return true
            }
            infoFragment?.hideFabIfShown()
        }
        return false
    }

    /**
     * @param googleMap google map
     * For initializing history geo data on google map like,
     * 1. Add stats to map
     * 2. Draw polyline on google map
     * 3. Add start and end markers of the polyline
     */

    private fun setupMap(googleMap: GoogleMap) {
        googleMap.uiSettings.setMapToolbarEnabled(false)
        this.googleMap = googleMap
        statsController?.onMapReady(googleMap, binding.fragmentVehicleBottomBar.speedDistanceCard, vehicleId)
        // Stats are wired even without data; drawing stops here when no polyline list or movements
        // exist.
        val polylineListTmp = polylineList ?: return
        val hMovements = polylineListTmp.movements
        if (hMovements.isNullOrEmpty()) return
        // The controller gets the data before the coroutine draws the polyline it later receives
        // through setPolyline.
        playerController?.setup(googleMap, polylineListTmp, vehicleId)
        // Tied to lifecycleScope, so drawing is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // The marker code below indexes the first and last entries, so this list must be
            // non-empty whenever movements are.
            val coordinateList = hMovements.getPolylineCoordinates()
            playerView?.let { ViewUtils.show(it) }
            routePolyline = playerController?.drawPolyline(coordinateList, googleMap)
            playerController?.setPolyline(routePolyline)
            val polyline = routePolyline
            if (polyline != null) {
                with(binding) {
                    zoomToRouteButton.show()
                    // The camera fits the route at once, and the button repeats the same zoom
                    // later with the captured polyline and map.
                    mapUtils.zoomToPolyline(polyline, googleMap)
                    zoomToRouteButton.setOnClickListener {
                        mapUtils.zoomToPolyline(
                            polyline,
                            googleMap
                        )
                    }
                }
            }
            // The last coordinate gets the red end icon and the first gets the green start icon;
            // for 3 coordinates these are indices 2 and 0.
            val vendorMarker = mapUtils.addVehicleMarker(
                coordinateList[coordinateList.size - 1],
                R.drawable.ic_trip_end_red,
                googleMap
            )
            val startMarker = mapUtils.addVehicleMarker(
                coordinateList[0],
                R.drawable.ic_trip_start_green,
                googleMap
            )
            vendorMarker?.tag = MarkerTag("start_tag", 1)
            startMarker?.tag = MarkerTag("end_tag", 2)
        }
    }

    /**
     * getLong yields 0 for a missing key, so a missing argument and an explicit 0 both fail. The
     * result decides whether the bottom sheet is created.
     */
    private fun readVehicleIdArgument(): Boolean {
        vehicleId = requireArguments().getLong("vehicle_id")
        return if (vehicleId != 0L) {
            subscribeVehicleLocation()
            true
        } else {
            ToastUtils.postShortToast(resources.getString(R.string.some_err_occ))
            false
        }
    }

    private fun requestLocationPermission() {
        // Below API 23, permissions are granted at install, so updates are requested directly. The
        // request code is 1, but onRequestPermissionsResult does not check it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = PermissionUtils.LOCATION_PERMISSIONS
            if (PermissionUtils.hasAllPermissions(requireContext(), permissions)) {
                requestLocationUpdates()
            } else {
                requestPermissions(permissions, 1)
            }
        } else {
            requestLocationUpdates()
        }

    }

    /**
     * Switching vehicles re-subscribes and reinitialises the sheet; the map, player and stats are
     * not reset here.
     */
    override fun onVehicleIdChanged(id: Long, isQr: Boolean) {
        vehicleId = id
        subscribeVehicleLocation()
        sheetController?.initialize(vehicleId)
    }

    private fun subscribeVehicleLocation() {
        // Registers this fragment with the vehicle data request; onDestroyView calls unsubscribe
        // on the same component.
        AppComponent.getInstance().getVehicleDataRequest(vehicleId, context)
            .subscribe(this)
    }

    private fun initMapFragment() {
        // The hard cast throws if no fragment with this id exists or if it has another type.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as TouchSupportMapFragment
        mapFragment?.getMapAsync(onMapReadyCallback)
    }

    /**
     * Registers this fragment and its controllers for events
     */
    private fun registerForEvents() {
        // hideControls runs on each start and refreshControls on each stop, keeping the player
        // controls in step with visibility.
        ViewUtils.registerEventBus(this)
        sheetController?.onStart()
        playerController?.hideControls()
        statsController?.registerBus()
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // currentLocation may still be null if no location has arrived yet.
        mapUtils.moveCameraToLatLng(currentLocation, googleMap)
        setupMap(googleMap)
        // The listener consumes every touch; only ACTION_DOWN hides the config fab.
        mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                event?.let {
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        infoFragment?.hideFabIfShown()
                    }
                }
                return true
            }
        })
        // The map config fragment is added only after the map is ready.
        initMapConfigFragment()
    }

    private fun requestLocationUpdates() {
        locationProvider?.requestLocation(locationListener)
    }

    private fun showLocationPermissionDenied() {
        ToastUtils.postLongToast(requireContext().getString(R.string.loc_perm_denied))
    }

    /**
     * Show the info dialog for coordinate
     * triggered for event
     * "show_coordinate_info_dialog"
     * on @[onHistoryEventRecieved] callback
     *
     * @param coordinateInfoDialog dialog to be shown
     */
    private fun showCoordinateDialog(coordinateInfoDialog: CoordinateInfoDialog?) {
        // A null dialog shows nothing; every dialog uses the same tag.
        coordinateInfoDialog?.show(childFragmentManager, coordinateDialogFragmentTag)
    }

    companion object {

        /**
         * Method to create & initialize bundle of created fragment.
         *
         * @param vehicleId : vehicle id
         * @param filters   : filters
         * @return HistoryFragment - an instance of [HistoryFragment]
         */
        fun newInstance(
            vehicleId: Long,
            filters: String?,
        ): Fragment {
            // The bundle keys are the ones read back by readVehicleIdArgument and
            // onContentViewCreated.
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putLong("vehicle_id", vehicleId)
            bundle.putString("filters", filters)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)
        // The binding is set before anything else reads it; getCustomView and the later callbacks
        // depend on it.
        binding = FragmentVehicleHistoryBinding.inflate(inflater)
        locationProvider = LocationHelper(context)
        // The permission request runs each time the view is created, not once per fragment.
        requestLocationPermission()
        return createContentView(
            inflater,
            container,
            R.layout.fragment_vehicle_history
        )


    }

    override fun onContentViewCreated(view: View?) {
        super.onContentViewCreated(view)
        // Both controllers are recreated here after onDestroyView nulls them; the player also
        // observes the fragment lifecycle.
        if (statsController == null) {
            statsController = HistoryMapPresenter()
        }
        if (playerController == null) {
            playerController = HistoryPlayerController(binding.historyPlayerLayout).also {
                lifecycle.addObserver(it)
            }
        }
        if (readVehicleIdArgument()) {
            val filters = requireArguments().getString("filters")
            // Clearing history wipes the map overlays and the stats data.
            val onClearHistoryData: () -> Unit = {
                googleMap?.clear()
                statsController?.clearData()
            }
            sheetController =
                VehicleHistoryBottomSheet(
                    vehicleId,
                    binding,
                    viewLifecycleOwner,
                    filters,
                    onClearHistoryData
                )

        }

    }

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
        registerForEvents()
    }

    override fun onStop() {
        super.onStop()
        unregisterEvents()
    }

    private fun unregisterEvents() {
        // Tracks only when history was shown and the time since onStart exceeds the minimum. For
        // example, a stop 1 ms past the threshold is tracked, and any stop before history arrived
        // is not.
        if (historyReceived && System.currentTimeMillis() - startTimeMillis > DateUtils.MIN_SCREEN_TIME_MILLIS)
            AnalyticsTracker.trackScreenEvent("LANDING")
        playerController?.refreshControls()
        ViewUtils.unregisterEventBus(this)
        sheetController?.onStop()
        statsController?.unregisterBus()
    }

    override fun getScreenViewName() = "History"

    override fun getVehicleNumber() = "History"

    override fun onSearchViewReady(searchView: SearchView) {
    }

    override fun applyStatusBarStyle() {
    }

    override fun applyTransparentStatusBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playerView = binding.historyPlayerLayout.root
        if (InAppNotifManager.shouldShowOnScreen(6)) {
            showInAppFragment("History")
        } else {
            refreshInAppMessage()
        }
        // Forwarding the host screen as HISTORY for the Date picker.
        val dateTimePickerFragment = childFragmentManager.findFragmentById(R.id.date_time_picker) as DatePickerFragment?
        dateTimePickerFragment?.setHost(DatePickerFragment.HostScreen.HISTORY)
        // The map is requested before any data arrives, so the first setupMap only wires stats and
        // returns.
        initMapFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // View-bound references are dropped with the view. statsController and playerController
        // are recreated in onContentViewCreated.
        mapFragment = null
        googleMap = null
        // The controller is destroyed and set to null, so the later onDestroy call acts only on a
        // controller created after this point.
        playerController?.onDestroy()
        playerController = null
        statsController = null
        sheetController = null
        locationProvider = null
        AppComponent.getInstance().unsubscribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1004 with RESULT_OK restarts location updates once the fragment is at least
        // created; every result is then forwarded to all child fragments.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launchWhenCreated {
                locationProvider?.requestLocation(locationListener)
            }
        }
        for (fragment in childFragmentManager.fragments)
            fragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The given startLocation is passed to the sheet as its vehicle number; this does nothing when
     * no sheet exists.
     */
    fun applyFilters(startLocation: String?) {
        sheetController?.setVehicleNumber(startLocation)
    }

    override
    /**
     * Cancels playback outright, unlike the pause used when new history arrives.
     */
    fun stopPlayback() {
        playerController?.cancelPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        playerController?.onDestroy()
    }

    override fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the ACCESS_FINE_LOCATION result decides the outcome and the loop stops at it; if
        // that permission is not in the array, nothing happens.
        for (i in permissions.indices) {
            if (permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    requestLocationUpdates()
                } else {
                    showLocationPermissionDenied()
                }
                break
            }
        }
    }
}
