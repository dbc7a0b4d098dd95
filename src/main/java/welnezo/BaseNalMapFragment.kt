/*
 * Abstract map screen that shows the vehicles found within a radius of a center point on a Google
 * map, with a list of those vehicles beside it. Creation injects dependencies, restores radius,
 * center and search text, starts observing the view model's nearby-vehicle results, and requests
 * the map asynchronously. When the map is ready it stores the map, installs the touch and marker
 * listeners, creates the radius circle, builds the list adapter and then calls the subclass hooks.
 * Each result rebuilds the markers, resizes the circle, fits the camera to it and selects the
 * first vehicle. A radius change clears the map, recreates the circle and fetches again.
 */
package welnezo

import kotlinx.coroutines.launch
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.MapProvider
import app.common.DateUtils
import app.common.UserUtil
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.viewbinding.NalInfoWindowBinding
import analytics.AnalyticsTracker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.ixlevio.R
import com.ixlevio.assetlocator.model.VehicleLocation
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import app.settings.Result
import javax.inject.Inject
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager
import vehicledata.VehicleDataUtils

/**
 * Subclasses supply the content view, the map fragment id, where the adapter is shown, marker
 * clearing, and the empty, error and radius UI.
 */
abstract class BaseNalMapFragment : BaseFragment(), OnMapReadyCallback, MapProvider,
    RadiusChangeListener {

    companion object

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private var mapConfigFragment: MapConfigFragment? = null

    @Inject
    lateinit var mapUtil: VehicleMarkerHelper

    /**
     * One list instance is shared with the adapter. The observer clears and refills it in place,
     * so the adapter always reads the current results.
     */
    private val vehicleLocations = ArrayList<VehicleLocation>()
    /**
     * Used as the search center, the circle center and the starting point for directions;
     * restoreState and setCenter overwrite the default.
     */
    private var center: LatLng = VehicleMarkerHelper.getOrigin()
    /**
     * Counted in the user's distance unit, which updateRadiusCircle reads as miles when the
     * setting is "mi" and kilometres otherwise.
     */
    private var radius = 5
    private var searchText: String = ""
    private var mapFragment: TouchSupportMapFragment? = null

    private lateinit var nalRecyclerAdapter: VehicleAdapter

    private var radiusCircle: Circle? = null

    private val viewModel: VehicleViewModel by viewModels()

    private var googleMap: GoogleMap? = null
    private var routePolyline: Polyline? = null
    /**
     * Holds only vehicles that have both coordinates, each tagged with its VehicleLocation so
     * selection and click handlers can match it.
     */
    private val markers = ArrayList<Marker>()
    /**
     * Set in onStart and compared in onStop to decide whether the screen was shown long enough to
     * report.
     */
    private var startTimeMillis: Long = 0

    private var radiusDialog: RadiusDialog? = null

    abstract fun getMapFragmentId(): Int

    private fun initMapFragment() {
        // The cast throws if the id finds no fragment or a fragment of another type, so subclasses
        // must place a TouchSupportMapFragment under that id.
        mapFragment =
            childFragmentManager.findFragmentById(getMapFragmentId()) as TouchSupportMapFragment
        mapFragment?.getMapAsync(this@BaseNalMapFragment)
    }

    private fun initMapConfigFragment() {
        lifecycleScope.launch {
            // The instance is created once and reused, and it is added only when not yet attached,
            // so repeated map-ready calls do not stack fragments.
            if (mapConfigFragment == null) {
                mapConfigFragment = MapConfigFragment.newInstance()
            }
            mapConfigFragment?.takeIf { !it.isAdded }?.let {
                childFragmentManager.beginTransaction()
                    .replace(R.id.map_config_container, it)
                    .commitAllowingStateLoss()
                // The back-key handling is installed only after the config fragment is placed,
                // because the handler delegates to it.
                setupBackKeyListener()
            }
        }
    }

    private fun setupBackKeyListener() {
        requireView().apply {
            // The root view must be focusable and focused to receive key events at all.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is consumed only when the config fragment reports that it hid its FAB;
                    // otherwise false lets normal back handling continue.
                    mapConfigFragment?.hideFabIfShown() == true
                } else false
            }
        }
    }

private fun setMapTouchListener() {
    mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
        override fun onTouch(event: MotionEvent?): Boolean {
            // Only the first touch of a gesture hides the FAB. The listener returns true for every
            // event.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                mapConfigFragment?.hideFabIfShown()
            }
            return true
        }
    })
}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createContentView()
    }

    abstract fun createContentView(): View?

    open fun getSaveSearchText(): String? = ""

    override fun setupViews() {
        //no-op
    }

    /**
     * invoked after the map is initialized and ready for use
     * */
    abstract fun onMapSetupComplete()

    abstract fun setupMapGestures()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is restored before anything else in this method reads center or radius.
        restoreState(savedInstanceState)
        observeVehicles()
        initMapFragment()
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.getInstance().userComponent()
            .injectBaseNalMapFragment(this@BaseNalMapFragment)
    }

    override fun getLayoutId(): Int {
        // The view comes from createContentView in onCreateView, not from a layout id.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        AppComponent.getInstance()
            .releaseProfileComponent()

        // Map objects are dropped here so they are not held past the fragment's life.
        mapFragment = null
        googleMap = null
        routePolyline = null
        radiusCircle = null
        radiusDialog = null
    }

    override fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before the setup calls below, since they all reach it through
        // getGoogleMap.
        this.googleMap = googleMap

        // Every step below reads the map through getGoogleMap, so none of them can run before
        // onMapReady.
        setMapTouchListener()
        initMapConfigFragment()
        createRadiusCircle()

        setMarkerClickListener()
        setMarkerInfoListener()

        // The adapter is created only here, so nalRecyclerAdapter exists only once the map is
        // ready.
        setupVehicleSelection()
        setupMapGestures()

        // The subclass hook runs last, when listeners, circle and adapter all exist.
        onMapSetupComplete()
    }

    fun getSearchText(): String = searchText

    fun getRadius(): Int = radius

    private fun setupVehicleSelection() {
        // The callback receives the tapped list position, which indexes the shared
        // vehicleLocations list.
        nalRecyclerAdapter = VehicleAdapter(vehicleLocations) {

            // The previous route is removed first so only the selected vehicle's route stays
            // drawn.
            routePolyline?.remove()
            val selectedVehicle = vehicleLocations[it]
            setInfoWindow(selectedVehicle)
            // The marker is looked up by its tag, since a vehicle without coordinates has no
            // marker and list positions may not match.
            markers.firstOrNull { marker -> marker.tag == selectedVehicle }?.showInfoWindow()
            drawRoute(mapUtil.decodePolyline(selectedVehicle.polylinePoints))
        }

        setVehicleAdapter(nalRecyclerAdapter)
    }

    private fun drawRoute(polylinePoints: List<LatLng>) {
        routePolyline = mapUtil.addPolyline(polylinePoints, getGoogleMap())
    }

    abstract fun setVehicleAdapter(nalRecyclerAdapter: VehicleAdapter)

    @SuppressLint("PotentialBehaviorOverride")
    private fun setInfoWindow(vehicleLocation: VehicleLocation) {
        getGoogleMap()
            ?.setInfoWindowAdapter(createInfoWindowAdapter(vehicleLocation))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in restoreState.
        outState.putInt("radius", radius)
        outState.putDouble("latitude", center.latitude)
        outState.putDouble("longitude", center.longitude)
        outState.putString("searchtext", getSaveSearchText())
    }

    override fun onStart() {
        super.onStart()
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onRadiusChanged(newRadius: Int) {
        // An unchanged radius is ignored, so choosing the same value does not clear the map or
        // refetch.
        if (newRadius != radius) {
            radius = newRadius
            // The map is cleared and the circle recreated before the new request; the results then
            // resize the circle and add markers.
            resetMap()
            requestVehicleRefresh()
            updateRadiusUi(newRadius)
        }
    }

    override fun onStop() {
        super.onStop()
        // Reported only when vehicles were loaded and more than DateUtils.MIN_SCREEN_TIME_MILLIS
        // passed since onStart.
        if (vehicleLocations.isNotEmpty() && System.currentTimeMillis() - startTimeMillis > DateUtils.MIN_SCREEN_TIME_MILLIS) {
            AnalyticsTracker.trackScreenEvent(
                "LANDING"
            )
        }
    }

    /**
     * sets the info window listener on google map that navigates to the tagged vehicle.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun setMarkerClickListener() {
        getGoogleMap()?.setOnInfoWindowClickListener { marker ->
            onMarkerClicked(marker)
        }
    }

    /**
     * Navigates from the center to the vehicle tagged on the marker.
     */
    private fun onMarkerClicked(marker: Marker) {
        val vehicleLocation: VehicleLocation? =
            marker.tag as? VehicleLocation
        // Directions start from the search center, not the device position; a marker without a
        // vehicle tag or coordinates does nothing.
        val srcLatLng: LatLng = center
        vehicleLocation?.getLatLng()?.let {
            activityNavigator.openMapDirections(
                requireActivity(),
                srcLatLng, it
            )
        }
    }

    /**
     * context observer for observing nearby vehicles.
     */
    private fun observeVehicles() {
        val resultObserver = object : Observer<Result<List<VehicleLocation>>> {

            override fun onChanged(result: Result<List<VehicleLocation>>) {
                // Data and error are handled independently, so a result carrying both runs both
                // branches.
                val data = result.value
                data?.let {
                    // A coroutine is needed because refreshVehicleMarkers and
                    // putNearestVehiclesOnMap suspend.
                    lifecycleScope.launch {
                        clearMarkers()
                        vehicleLocations.clear()
                        vehicleLocations.addAll(data)
                        refreshVehicleMarkers(vehicleLocations, center)
                        // The circle is moved and the camera fitted before markers are added, so
                        // the view frames the search area rather than the markers.
                        updateRadiusCircle()
                        putNearestVehiclesOnMap()
                        // For example, three locations where one lacks a latitude give two
                        // markers, and the first vehicle is selected. If that first vehicle has no
                        // coordinates, no marker matches and no info window opens, but its route
                        // is still drawn.
                        val isVehiclesPresent =
                            markers.isNotEmpty() && vehicleLocations.isNotEmpty()
                        if (isVehiclesPresent) {
                            nalRecyclerAdapter.selectPosition(0)
                            nalRecyclerAdapter.notifyDataSetChanged()
                            setInfoWindow(vehicleLocations.first())
                            markers.firstOrNull { marker -> marker.tag == vehicleLocations.first() }?.showInfoWindow()
                            drawRoute(mapUtil.decodePolyline(vehicleLocations.first().polylinePoints))
                        }
                        setEmptyState(isVehiclesPresent)
                    }
                }
                // The error path acts only when the throwable carries a message.
                result.error?.let { throwable ->
                    throwable.message?.let {
                        clearMarkers()
                        showError(it)
                    }
                }
            }
        }

        viewModel.getNearbyVehicles().let {
            // Observing only when no observer is active keeps a repeated call from adding a second
            // observer to the same LiveData.
            if (!it.hasActiveObservers()) {
                it.observe(viewLifecycleOwner, resultObserver)
            }
        }
    }

    abstract fun updateRadiusUi(newRadius: Int)

    abstract suspend fun refreshVehicleMarkers(
        vehicleLocations: ArrayList<VehicleLocation>, center: LatLng
    )

    abstract fun setEmptyState(isVehiclesPresent: Boolean)

    abstract fun showError(message: String)

    private suspend fun putNearestVehiclesOnMap() {
        // The list is rebuilt from scratch each time; locations without coordinates are skipped
        // because addAndGetVehicleMarker returns null for them.
        markers.clear()
        for (location in vehicleLocations) {
            addAndGetVehicleMarker(location)?.let { vehicleMarker ->
                markers.add(vehicleMarker)
            }
        }
    }

    /**
     * Sets the marker click listener on google map.
     * Each click sets the vehicle's info window layout and shows it.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private fun setMarkerInfoListener() {
        getGoogleMap()?.setOnMarkerClickListener { marker ->
            onMarkerInfoShown(marker)
        }
    }

    private fun onMarkerInfoShown(marker: Marker): Boolean {
        (marker.tag as? VehicleLocation)?.let {
            getGoogleMap()?.setInfoWindowAdapter(
                createInfoWindowAdapter(it)
            )
            marker.showInfoWindow()
        }
        // Returning true for every marker stops the map's default click behaviour, so the info
        // window opens only through the explicit call above and untagged markers get none.
        return true
    }

    suspend fun addAndGetVehicleMarker(vehicleLocation: VehicleLocation): Marker? {
        // A vehicle missing either coordinate gets no marker.
        val lat = vehicleLocation.lat ?: return null
        val lng = vehicleLocation.long ?: return null
        val options = MarkerOptions()
            .position(LatLng(lat.toDouble(), lng.toDouble()))
            .title(vehicleLocation.vehicleNumber)
            .snippet(DateUtils.formatTime(vehicleLocation.time, requireContext()))

        // The vehicle lookup is awaited only to pick the icon id.
        val vehicle = VehicleFragmentDataManager.getInstance()
            .getVehicleByIdAsync(vehicleLocation.vehicleId)
            .await()

        mapUtil.setMarkerOptionsIcon(
            options,
            vehicleLocation.iconDetails,
            vehicleLocation.orientation?.toFloat(),
            VehicleDataUtils.getIconId(vehicle),
            vehicleLocation.vehicleNumber,
            true
        )
        // Returns null when the map is not ready. The tag set here is what selection, marker
        // clicks and the observer match against.
        return getGoogleMap()
            ?.addMarker(options)?.also {
                it.tag = vehicleLocation
            }
    }

    private fun createInfoWindowAdapter(marker: VehicleLocation): GoogleMap.InfoWindowAdapter {
        return object : GoogleMap.InfoWindowAdapter {
            /**
             * The window shows the captured vehicle rather than infoMarker's own data; because a
             * full window is returned, getInfoContents is not used.
             */
            override fun getInfoWindow(infoMarker: Marker): View? {
                return NalInfoWindowBinding.inflate(LayoutInflater.from(requireContext()))
                    .apply {
                        this.tvVehicleNumber.text = marker.vehicleNumber
                        this.tvTime.text = DateUtils.formatTime(marker.time, requireContext())
                    }.root
            }

            override fun getInfoContents(infoMarker: Marker): View? {
                return null
            }

        }
    }

    fun setCenter(latlng: LatLng) {
        center = latlng
    }

    fun setSearchText(text: String) {
        searchText = text
    }

    abstract fun clearMarkers()

    private fun updateRadiusCircle() {
        // The circle radius is in metres, so the stored radius is converted by unit. For example,
        // a radius of 5 with unit "mi" goes through milesToMeters(5), and any other unit goes
        // through kmToMeters(5).
        radiusCircle?.center = center
        radiusCircle?.setRadius(
            if (UserUtil.getDistanceUnit() == "mi") {
                ViewUtils.milesToMeters(radius)
            } else {
                ViewUtils.kmToMeters(radius)
            }
        )

        radiusCircle?.let {
            // The camera is fitted to the circle's bounds so the whole search area is visible.
            mapUtil.moveCameraToBounds(getGoogleMap(), mapUtil.getCircleBounds(it))
        }
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // Runs only on recreation; the values come from onSaveInstanceState, and a missing
            // search text becomes an empty string.
            radius = getInt("radius")
            val latitude = getDouble("latitude")
            val longitude = getDouble("longitude")
            center = LatLng(latitude, longitude)
            searchText = getString("searchtext") ?: ""
        }
    }

    private fun createRadiusCircle() {
        // The circle gets its real radius and center from updateRadiusCircle once results arrive.
        radiusCircle = mapUtil.addCircle(0, center, getGoogleMap())
    }

    fun showRadiusDialog() {
        // One dialog instance is reused, and it is shown only when not already added, so repeated
        // taps do not open it twice.
        if (radiusDialog == null) {
            radiusDialog = RadiusDialog()
        }
        radiusDialog?.takeIf {
            !it.isAdded
        }?.let {
            it.show(
                childFragmentManager,
                "change_radius_dialog_tag"
            )
        }
    }

    fun requestVehicleRefresh() {
        // The subclass resets its vehicle state first; the fetched results arrive later through
        // the observer set up in observeVehicles.
        resetVehicleState()
        viewModel.fetchNearbyVehicles(center, radius)
    }

    abstract fun resetVehicleState()

    fun resetMap() {
        getGoogleMap()?.let {
            // clear removes every marker, polyline and circle on the map, so the radius circle
            // must be created again right after.
            it.clear()
        }
        createRadiusCircle()
    }
}
