/*
 * Shows a map with a chosen place, the route to it and the vehicle's ETA and distance. The
 * fragment arguments carry the vehicle id, an optional place and optional icon details; setupViews
 * injects the dependencies, and the map loads asynchronously. Once the map is ready, the place
 * from the arguments is posted as an "on_place_selected" event. The handler for that event draws a
 * marker and calls fetchEta. fetchEta then posts a success or failure event, and the same handler
 * uses it to draw the polyline, the texts and the vehicle marker. Places picked in the
 * autocomplete screen re-enter through the same event, and location updates feed the initial
 * camera position.
 */
package eta

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.MapProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.libraries.places.api.model.Place
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.vehicle1.eta.model.ETAResponse
import com.ixlevio.vehicle1.eta.model.LocoPlace
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import databinding.FragmentEtaBinding
import app.di2.AppComponent
import events.EventBusUtils
import javax.inject.Inject
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.DateUtils
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import vehicledata.VehicleDataUtils
import vehicle.manager.VehicleFragmentDataManager

class ETAFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback, MapProvider {

    /**
     * Filled only by the vehicle-component injection in setupViews, so it is null before that
     * runs.
     */
    @Inject
    @JvmField
    var vehicleId: Long? = null
    var vehicleMarker: Marker? = null
    private var placeMarker: Marker? = null
    var routePolyline: Polyline? = null
    /**
     * Written by locationResult and read once in onMapReady to place the camera; it is still null
     * there if no location fix has arrived yet.
     */
    private var lastLatLng: LatLng? = null
    private var locationProvider: LocationHelper? = null
    private var configFragment: MapConfigFragment? = null

    private var placeSelected: Boolean = false

    private var mapFragment: TouchSupportMapFragment? = null

    private var googleMap: GoogleMap? = null

    private lateinit var binding: FragmentEtaBinding

    @Inject
    lateinit var etaHttpApiService: EtaHttpApiService

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    /**
     * Updates are deferred until the fragment is at least STARTED, and null locations are dropped
     * without changing lastLatLng.
     */
    private val locationResult = object : LocationHelper.LocationCallback() {
        override fun onLocationResult(location: Location?) {
            lifecycleScope.launchWhenStarted {
                location?.let {
                    lastLatLng = LatLng(it.latitude, it.longitude)
                    lastLatLng?.apply { mapUtils.saveLastLocation(this) }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in setupViews, onMapReady and the success
         * branch of the event handler; place and vehicleIconDetail may be null.
         */
        fun newInstance(
            vehicleId: Long,
            place: LocoPlace?,
            vehicleIconDetail: VehicleIconDetail?
        ): Fragment =
            ETAFragment().apply {
                val bundle = Bundle().apply {
                    putLong("vehicle_id", vehicleId)
                    putParcelable("place", place)
                    putParcelable("vehicle_icon_details", vehicleIconDetail)
                }
                arguments = bundle
            }
    }

    override fun getScreenViewName(): String = "Vehicle_Item_ETA"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEtaBinding.inflate(inflater, container, false)
        // Created before checkPermissions, because onPermissionGranted calls requestLocation
        // through this field and the safe call would otherwise skip the request.
        locationProvider = LocationHelper(context)
        checkPermissions()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the map callback, since onMapReady and the event handler use
        // the lateinit mapUtils and etaHttpApiService.
        setupViews()
        initViews()
    }

    private fun initMapFragment() {
        // If the child at eta_map is not a TouchSupportMapFragment, the cast yields null and
        // onMapReady never runs.
        mapFragment = childFragmentManager.findFragmentById(R.id.eta_map) as? TouchSupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun initMapConfigFragment() {
        // The transaction waits until the fragment is STARTED, so the commit does not happen while
        // the lifecycle is below that state.
        lifecycleScope.launchWhenStarted {
            if (configFragment == null) {
                configFragment = MapConfigFragment.newInstance()
            }
            val targetFab = configFragment

            // Add the fragment only if it is not added yet
            if (targetFab?.isAdded == false) {
                fun FragmentTransaction.replaceMapConfigFragment() =
                    replace(R.id.map_config_container, targetFab)

                childFragmentManager.beginTransaction()
                    .replaceMapConfigFragment()
                    .commit()

                setupBackKeyListener()
            }
        }
    }

    private fun setupBackKeyListener() {
        // The root must be focusable and focused, or its key listener never receives the back key.
        val rootView = binding.root
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()

        rootView.setOnKeyListener { _, keyCode, event ->
            handleBackKey(keyCode, event)
        }
    }

    /**
     * Only the ACTION_DOWN of BACK is consumed, and only when hideFabIfShown reports that it hid
     * something; every other event returns false and falls through to the default handling.
     */
    private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (configFragment?.hideFabIfShown() == true) {
                return true
            }
        }
        return false
    }

    override fun initViews() {
        initMapFragment()
    }

    override fun setupViews() {
        // If arguments are null, this falls back to 0L, and getLong also gives 0 when the key is
        // absent.
        val argumentVehicleId = arguments?.getLong("vehicle_id")
        AppComponent.getInstance().vehicleComponent(argumentVehicleId ?: 0L).inject(this)
    }

    private fun setupClickListeners() {
        binding.changeLocation.setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before the event is posted below: a post with MAIN thread mode from the main
        // thread is delivered immediately, and the handler needs googleMap to add the marker.
        this.googleMap = googleMap
        googleMap.apply {
            mapUtils.moveCameraToLatLng(lastLatLng, this)
        }
        setupClickListeners()

        val place = requireArguments().getParcelable<Parcelable>("place") as? LocoPlace
        // With no place argument, nothing is fetched until the user picks one through
        // change_location.
        place?.let {
            EventBus.getDefault().post(AssetLocatorEvent("on_place_selected", it))
        }

        // Any ACTION_DOWN on the map hides the config FAB; the listener returns true for every
        // event.
        mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    configFragment?.hideFabIfShown()
                }
                return true
            }
        })
        initMapConfigFragment()
    }

    override fun checkPermissions() {
        // Below API 23, permissions are granted at install time, so location is requested
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(
                    requireContext(),
                    PermissionUtils.LOCATION_PERMISSIONS
                )
            )
                onPermissionGranted()
            else
                requestPermissions(PermissionUtils.LOCATION_PERMISSIONS, 1)
        } else
            onPermissionGranted()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only ACCESS_FINE_LOCATION decides the outcome. If it is missing from the arrays, as with
        // an empty result, neither onPermissionGranted nor onPermissionDenied is called.
        for (i in permissions.indices) {
            if (permissions[i] == Manifest.permission.ACCESS_FINE_LOCATION) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    onPermissionGranted()
                else
                    onPermissionDenied()
                break
            }
        }
    }

    override fun onPermissionGranted() {
        locationProvider?.requestLocation(locationResult)
    }

    override fun onPermissionDenied() {
        ToastUtils.postLongToast(requireContext().getString(R.string.loc_perm_denied))
    }

    /**
     * Runs on the main thread and dispatches on the event's message string; unknown messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAssetLocatorEventsReceived(assetLocatorEvent: AssetLocatorEvent) {
        when (assetLocatorEvent.getMessage()) {
            "on_place_selected" -> {
                placeSelected = true
                // The previous place marker and route are removed first, so only one destination
                // is shown at a time.
                placeMarker?.remove()
                routePolyline?.remove()
                val place = assetLocatorEvent.`object` as? LocoPlace
                if (place != null) {
                    val latitude = place.latitude
                    val longitude = place.longitude
                    // Both coordinates are required. If either is null, no marker is drawn, the
                    // address text is left unchanged and no ETA is requested.
                    if (latitude != null && longitude != null) {
                        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                        placeMarker =
                            mapUtils.addMarker(latLng, R.drawable.ic_location_pointer_red, googleMap)
                        binding.address.text = place.address
                        // The result comes back asynchronously as an "on_nal_response_success" or
                        // "on_nal_response_failure" event handled below.
                        etaHttpApiService.fetchEta(vehicleId, latLng)
                    }
                }
            }

            "on_nal_response_success" -> {
                lifecycleScope.launchWhenStarted {
                    (assetLocatorEvent.`object` as? ETAResponse)?.let {
                        // The route is drawn only when polyline points are present, but the ETA
                        // and distance are written whenever the response body is non-null.
                        if (it.polylinePoints != null) {
                            val polyline = mapUtils.addPolyline(
                                mapUtils.decodePolyline(it.polylinePoints),
                                googleMap,
                            )
                            polyline?.apply {
                                mapUtils.zoomToPolyline(this, googleMap)
                            }
                            routePolyline = polyline
                        }

                        binding.eta.text = DateUtils.formatEta(it.eta, context)
                        binding.distance.text = it.distance?.getValueUptoOneDecimalWithUnit()
                    }
                    // Without a vehicle id, the vehicle marker step is skipped.
                    val id = vehicleId ?: return@launchWhenStarted
                    val vehicleModel =
                        VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(id).await()
                    val vehicleLocation = VehicleDataUtils.toLocation(vehicleModel)
                    vehicleLocation?.apply {
                        // The vehicle marker is created only when icon details were passed; it is
                        // created once and then reused, and the icon is reapplied on every
                        // successful response.
                        if (requireArguments().containsKey("vehicle_icon_details")) {
                            val vehicleIconDetail = requireArguments().getParcelable<VehicleIconDetail>(
                                "vehicle_icon_details")
                            if (vehicleMarker == null) {
                                vehicleMarker = latLng?.let { mapUtils.addDefaultMarker(it, googleMap) }
                            }
                            val vehicle = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(id).await()
                            vehicleMarker?.apply {
                                vehicleIconDetail?.let {
                                    mapUtils.addIconToMarker(this, it, 0f, VehicleDataUtils.getIconId(vehicle))
                                }
                            }
                        }
                    }
                }
            }

            "on_nal_response_failure" -> {
                Toast.makeText(context, assetLocatorEvent.`object` as String?, Toast.LENGTH_LONG).show()
            }

            else -> {
                // no-op
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.change_location -> {
                activityNavigator.openPlacesAutocomplete(requireActivity())
            }
        }
    }

    /**
     * Clears the component built in setupViews; nulling locationProvider makes later
     * requestLocation calls, such as the one from onActivityResult, do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        locationProvider = null
        AppComponent.getInstance().clearVehicleComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration spans onAttach to onDetach, which is longer than the view's lifetime.
        EventBusUtils.register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBusUtils.unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With request code 1004 and RESULT_OK, location is requested again once the fragment is
        // resumed.
        if (requestCode == 1004 &&
            resultCode == Activity.RESULT_OK
        ) {
            lifecycleScope.launchWhenResumed {
                locationProvider?.requestLocation(locationResult)
            }
        }
        if (requestCode == 2779 &&
            resultCode == Activity.RESULT_OK
        ) {
            data?.let {
                if (it.hasExtra("selected_place_model")) {
                    // A missing or null place extra ends onActivityResult here.
                    val selectedPlace = it.getParcelableExtra<Place>("selected_place_model") ?: return
                    val locoPlace = LocoPlace(
                        selectedPlace.formattedAddress,
                        selectedPlace.location?.latitude,
                        selectedPlace.location?.longitude
                    )
                    // The picked Place is converted to a LocoPlace and posted as the same event
                    // used for the argument place, so it follows the same marker-and-fetch path.
                    EventBus.getDefault().post(AssetLocatorEvent("on_place_selected", locoPlace))
                }
            }
        }
    }

    /**
     * Null until onMapReady has run.
     */
    override fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    override fun getLayoutId(): Int {
        return 0
    }
}
