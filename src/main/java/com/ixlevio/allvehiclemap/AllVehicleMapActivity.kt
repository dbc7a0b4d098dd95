/*
 * Shows every vehicle on a Google map as clustered markers, with a vehicle search box and device
 * location tracking. Observers go in first in onCreate, then markLoading is called; a true
 * loadingState looks up the map fragment and requests the map. onMapReady builds the cluster
 * manager and listeners, then observes the vehicle list, and each non-empty list draws the
 * clusters, sets up search, moves the camera and starts the updater job and socket. Map, cluster
 * manager, renderer and selected vehicle live in the view model, which this activity and its event
 * handlers share.
 */
package com.ixlevio.allvehiclemap

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.base.AppActivity
import app.base.MapProvider
import app.base.TitleProvider
import app.common.KeyboardUtils
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.map.marker.AllVehicleMapViewModel
import app.map.marker.VehicleClusterRenderer
import app.suggestions.SuggestionsAdapter
import app.viewbinding.ActivityAllVehicleMapBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.google.maps.android.clustering.ClusterManager
import app.map.cluster.ClusterItem
import utils.ViewUtils

/**
 * MapProvider is met by handing back the view model's map, so the GoogleMap outlives this
 * activity's fields.
 */
class AllVehicleMapActivity : AppActivity(), OnMapReadyCallback, MapProvider,
    TitleProvider {

    /**
     * Assigned only when loadingState emits true; it stays null if the fragment is missing or is
     * not a TouchSupportMapFragment, and then setupMapTouchListener does nothing.
     */
    private var mapFragment: TouchSupportMapFragment? = null
    /**
     * Created lazily in attachMapConfigFragment; while null, map touches and back presses skip the
     * fab check.
     */
    private var mapConfigFragment: MapConfigFragment? = null
    private lateinit var binding: ActivityAllVehicleMapBinding

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper
    private var locationHelper: LocationHelper? = null
    /**
     * Last device position; onMapReady passes it to moveCameraToLatLng and it may still be null if
     * no fix has arrived yet.
     */
    private var lastLatLng: LatLng? = null
    private val viewModel: AllVehicleMapViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllVehicleMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection happens before requestLocationPermission because a location result calls
        // mapUtils.saveLastLocation.
        AppComponent.getInstance().getActivityComponent().inject(this)
        locationHelper = LocationHelper(this)
        requestLocationPermission()
        ViewUtils.registerEventBus(this)
        AppComponent.getInstance().baseComponent.inject(this)
        observeMapState()
        viewModel.markLoading()
    }

    /**
     * Unregistering from the event bus first stops events from calling into the view model whose
     * socket and map resources are released next; nulling locationHelper turns later location
     * requests into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
        viewModel.disconnectSocket()
        viewModel.clearMapResources()
        locationHelper = null
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onReceiveMapConfigEvent(mapConfigEventBus: MapConfigFragment.MapActionEvent) {
        // Only this message is acted on; any other MapActionEvent is ignored.
        if (mapConfigEventBus.message == "vehicle_number_switch_click") {
            viewModel.updateAllTheMarkersOnTheMap()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveVehicleStatusEvent(vehicleManagerNotifier: VehicleManagerNotifier) {
        // A status notification triggers a full refetch, and its result comes back through
        // vehiclesLiveData.
        if (vehicleManagerNotifier.message == "notify_all_vehicle_status_updated") {
            viewModel.fetchAllMapVehicles()
        }
    }

    /**
     * Each call builds a new renderer over the current map, stores it on the view model and
     * installs it before adding items; nothing is drawn if onMapReady has not yet created the
     * cluster manager.
     */
    private fun drawVehicles(vehicles: List<ClusterItem>, mapMarkerUtil: VehicleMarkerHelper) {
        val clusterManager = viewModel.clusterManager ?: return
        val vehicleClusterRenderer = VehicleClusterRenderer(
            baseContext,
            viewModel.getGoogleMap(),
            mapMarkerUtil,
            clusterManager
        )
        viewModel.markerRenderer = vehicleClusterRenderer
        clusterManager.renderer = viewModel.markerRenderer
        clusterManager.addItems(vehicles)
    }

    /**
     * Below API 23 permissions come with installation, so updates start at once; otherwise the
     * result arrives in onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = PermissionUtils.LOCATION_PERMISSIONS
            if (PermissionUtils.hasAllPermissions(this, permissions)) {
                startLocationUpdates()
            } else {
                requestPermissions(permissions, 1)
            }
        } else {
            startLocationUpdates()
        }
    }

    /**
     * The result is handled inside launchWhenStarted, so a fix delivered while stopped waits until
     * the activity is started again; a null location leaves lastLatLng as it was.
     */
    private val locationListener: LocationHelper.LocationCallback =
        object : LocationHelper.LocationCallback() {
            override fun onLocationResult(location: Location?) {
                lifecycleScope.launchWhenStarted {
                    location?.let { mLocation ->
                        lastLatLng =
                            LatLng(mLocation.latitude, mLocation.longitude).also {
                                mapUtils.saveLastLocation(it)
                            }
                    }
                }
            }
        }

    private fun attachMapConfigFragment() {
        // Deferring to the started state keeps the transaction from committing after state is
        // saved, and the isAdded check stops a second call from replacing the fragment again.
        lifecycleScope.launchWhenStarted {
            if (mapConfigFragment == null) {
                mapConfigFragment = MapConfigFragment.newInstance(true)
            }
            mapConfigFragment?.takeIf { !it.isAdded }?.let { fragment ->
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.map_config_container, fragment)
                    commit()
                }
            }
        }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            binding.etSearch.isCursorVisible = true
        }

        // Typing "A" shows the clear icon and deleting back to an empty field hides it.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isNotEmpty()) ViewUtils.show(binding.ivSearchClose)
            else ViewUtils.hide(binding.ivSearchClose)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    private fun setupSearchView() {
        // The search area is shown only when the user is not logged in; logged-in users get it
        // hidden and no listeners are set.
        if (UserUtil.instance.isLoggedIn()) {
            ViewUtils.hide(binding.cvSearchArea)
            return
        }
        ViewUtils.show(binding.cvSearchArea)
        val adapter = SuggestionsAdapter(baseContext)
        binding.etSearch.apply {
            setAdapter(adapter)
            addTextChangedListener(searchTextWatcher)
            setOnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position)
                // Update location from vehicles list
                val matchedVehicle = viewModel.vehicles.find { it.id == item.id }
                // The picked suggestion takes its coordinates from the matching entry in
                // viewModel.vehicles; if either coordinate is null, or the suggestion has no
                // location, it keeps its own.
                matchedVehicle?.location?.let { loc ->
                    val lat = loc.latitude
                    val lng = loc.longitude
                    if (lat != null && lng != null) {
                        item.location?.latitude = lat
                        item.location?.longitude = lng
                    }
                }

                // Set before the camera call that follows, so that call works on this pick.
                viewModel.selectedVehicle = item
                viewModel.moveCameraToSelectedVehicle()
                setText(item.vehicleNumber)
                setSelection(item.vehicleNumber.length)
                ViewUtils.show(binding.ivSearch)
                ViewUtils.hide(binding.ivSearchClose)
                // After a pick the field is locked; only ivSearch re-enables it, clearing the text
                // and selection.
                isEnabled = false
                isCursorVisible = false
                KeyboardUtils.hideKeyboard(this, baseContext)
            }

            // The cursor stays hidden until a tap or focus, and both open the suggestion dropdown.
            isCursorVisible = false
            setOnClickListener {
                isCursorVisible = true
                showDropDown()
            }

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isCursorVisible = true
                    showDropDown()
                }
            }
        }

        // Clearing resets the text and selection but leaves the field's enabled state as it is.
        binding.ivSearchClose.setOnClickListener {
            binding.etSearch.setText("")
            viewModel.selectedVehicle = null
        }

        binding.ivSearch.setOnClickListener {
            binding.etSearch.isEnabled = true
            binding.etSearch.setText("")
            viewModel.selectedVehicle = null
            ViewUtils.hide(binding.ivSearch)
        }
    }

    private fun observeAllVehicles() {
        val vehicles = viewModel.vehiclesLiveData
        // onMapReady can run more than once, and this guard keeps a second observer from drawing
        // every list twice.
        if (vehicles.hasObservers()) return
        vehicles.observe(this, Observer { nonNullVehicles ->
            if (nonNullVehicles.isNotEmpty()) {
                // Stored map locations are set once started, while drawing, search setup, camera
                // move, updater job and socket start run right away in that order.
                synchronized(nonNullVehicles) {
                    lifecycleScope.launchWhenStarted {
                        viewModel.setVehicleLocationOnMap(nonNullVehicles)
                    }
                    drawVehicles(nonNullVehicles, viewModel.mapUtils)
                    setupSearchView()
                    viewModel.moveCameraToSelectedVehicle()
                    viewModel.startMapUpdaterJob()
                    viewModel.initVehicleMapWebSocket()
                }
            } else {
                // An empty list only shows a toast and hides the progress bar; no updater job or
                // socket is started.
                ToastUtils.postToastResource(R.string.no_vehicles_found)
                ViewUtils.hide(binding.progressBar)
            }
        })
    }

    private fun showLocationPermissionDenied() {
        ToastUtils.postLongToast(applicationContext.getString(R.string.loc_perm_denied))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the fine location entry decides the outcome and the loop stops there; if it is
        // absent, as with empty arrays, nothing happens.
        for (i in permissions.indices) {
            val permission = permissions[i]
            when (permission) {
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        startLocationUpdates()
                    } else {
                        showLocationPermissionDenied()
                    }
                    break
                }
            }
        }
    }

    private fun startLocationUpdates() {
        locationHelper?.apply {
            requestLocation(locationListener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1004 with RESULT_OK requests location again once the activity is resumed.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launchWhenResumed { locationHelper?.requestLocation(locationListener) }
        }
    }

    private fun setupMapTouchListener() {
        mapFragment?.apply {
            setTouchListener(object : TouchSupportMapFragment.TouchListener {
                override fun onTouch(event: MotionEvent?): Boolean {
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        //dismiss fab on any map touch
                        mapConfigFragment?.hideFabIfShown()
                    }
                    // Every touch event reports true, and only ACTION_DOWN hides the fab.
                    return true
                }
            })
        }
    }

    override fun onMapReady(mMap: GoogleMap) = mMap.run {
        // The map is stored first so drawVehicles can read it, and the cluster manager is created
        // before observeAllVehicles, since drawVehicles returns without one.
        viewModel.setGoogleMap(this)
        viewModel.mapUtils.moveCameraToLatLng(lastLatLng, this)
        viewModel.mapUtils.setZoomControlsEnabled(this, false)
        viewModel.clusterManager = ClusterManager(this@AllVehicleMapActivity, this)
        // The camera idle listener lets the cluster manager recluster after each pan or zoom.
        setOnCameraIdleListener(viewModel.clusterManager)
        // Tapping a single clustered vehicle opens its detail tab by id.
        viewModel.registerClusterItemClickListener { vehicle ->
          this@AllVehicleMapActivity.activityNavigator.openVehicleDetailTab(this@AllVehicleMapActivity, vehicle.id)
        }
        // The progress bar stays until an empty list hides it or updatingState sets it.
        ViewUtils.show(binding.progressBar)
        viewModel.registerInfoWindowListener()
        viewModel.registerClusterClickListener()
        viewModel.updateVehicleStatusCount()
        observeAllVehicles()
        setupMapTouchListener()
        attachMapConfigFragment()
    }

    override fun getGoogleMap(): GoogleMap? = viewModel.getGoogleMap()

    override fun getScreenViewName(): String = "All Vehicle Map"

    override fun onBackPressed() {
        // The vehicle store is updated on every back press, including presses that only dismiss
        // the fab.
        viewModel.updateVehiclesInDb()
        // leave unless the config fragment is present and dismissed its fab
        if (mapConfigFragment?.hideFabIfShown() != true) {
            super.onBackPressed()
        }
    }

    private fun observeMapState() {
        // load the map once the view model signals it is ready
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                // A true loadingState locates the map fragment and requests the map, and
                // onMapReady continues the setup; a repeated true requests it again.
                mapFragment =
                    supportFragmentManager.findFragmentById(R.id.map_fragment) as? TouchSupportMapFragment
                mapFragment?.getMapAsync(this)
            }
        }
        // updatingState controls the progress bar's visibility directly.
        viewModel.updatingState.observe(this) { isVisible ->
            ViewUtils.setVisible(binding.progressBar, isVisible)
        }
    }
}
