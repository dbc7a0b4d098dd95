/*
 * Runs a geofence screen that combines a map, a searchable geofence list, a bottom sheet and an
 * edit flow, and tracks the device location. onCreateView inflates the binding and runs injection.
 * onViewCreated creates the location helper, asks for location permission and then calls
 * setUpViews, which requests the map and creates the list controller and result launcher.
 * onMapReady then builds the helpers that need the map, the binding, the controller and the
 * launcher. Location results are kept in selectedLatLng, and onDestroy releases every helper that
 * was created.
 */
package app.geofence.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.access.PermissionsManager
import app.base.MapProvider
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.extensions.hideToolbar
import app.extensions.setSearchHint
import extensions.setVisible
import app.extensions.showKeyboard
import app.extensions.showToolbar
import app.geofence.GeofenceListController
import app.geofence.ui.BottomSheetHelper
import app.geofence.ui.EditGeofenceHelper
import app.geofence.ui.GeofenceListAdapter
import app.geofence.ui.MapHelper
import app.geofence.ui.SearchController
import app.landing.LandingBaseFragmentAnalytics
import app.viewbinding.GeofenceListBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment

class FeatureFlag : LandingBaseFragmentAnalytics(),
    OnMapReadyCallback, MenuItem.OnActionExpandListener, MapProvider {

    companion object {
        /**
         * Initialized once together with the companion object, from whatever PermissionsManager
         * reports at that moment.
         */
        private val hasWritePermission =
            PermissionsManager.geofencesPermissions?.isReadable
                ?: false

        fun getHasWritePermission(): Boolean {
            return hasWritePermission
        }

        fun newInstance(): FeatureFlag {
            return FeatureFlag()
        }
    }

    /**
     * Created from the menu's SearchView only if listController already exists, and released in
     * onDestroy.
     */
    private var searchController: SearchController? = null
    private var mapFragment: TouchSupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private lateinit var binding: GeofenceListBinding
    private var mapConfigFragment: MapConfigFragment? = null
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var mapUtils: VehicleMarkerHelper


    override fun getScreenViewName(): String {
        return "App_GEOFENCE_Mainpage"
    }

    override fun getAnalyticsScreenName(): String {
        return "App_SideDraw_GeofenceTab_click"
    }

    override fun getScreenClass(): String {
        return "Home"
    }

    /**
     * Last position received from locationCallback. onMapReady passes it to moveCameraToLatLng
     * even when it is still null because no fix has arrived yet.
     */
    private var selectedLatLng: LatLng? = null
    private var locationProvider: LocationHelper? = null
    private var listController: GeofenceListController? = null
    private var editGeofenceHelper: EditGeofenceHelper? = null
    private var mapHelper: MapHelper? = null
    private var bottomSheetHelper: BottomSheetHelper? = null
    private var listAdapter: GeofenceListAdapter? = null

    /**
     * Runs only once the fragment is resumed, so a fix delivered while paused is applied on
     * resume. A null location is ignored and keeps the previous value.
     */
    private val locationCallback = object : LocationHelper.LocationCallback() {
        override fun onLocationResult(location: Location?) {
            lifecycleScope.launchWhenResumed {
                if (location != null) {
                    selectedLatLng = LatLng(location.latitude, location.longitude)
                    selectedLatLng?.let { mapUtils.saveLastLocation(it) }
                }
            }
        }
    }

    /**
     * Below API 23 location permission is granted at install time, so updates start directly.
     * Otherwise a missing permission goes through the request with code 1, and
     * onRequestPermissionsResult handles the answer.
     */
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(requireContext(), PermissionUtils.LOCATION_PERMISSIONS)) {
                startLocationUpdates()
            } else {
                requestPermissions(PermissionUtils.LOCATION_PERMISSIONS, 1)
            }
        } else {
            startLocationUpdates()
        }
    }

    private fun initMapFragment() {
        mapFragment =
            (childFragmentManager.findFragmentById(R.id.geofence_map) as TouchSupportMapFragment?)?.apply {
                getMapAsync(this@FeatureFlag)
            }
    }

    private fun registerResultLauncher() {
        // registerForActivityResult must be called before the fragment reaches STARTED. Calling it
        // from setUpViews inside onViewCreated meets that rule. Only RESULT_OK reloads the list,
        // and a cancelled edit leaves it as it is.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                listController?.reload()
            }
        }
    }

    private fun initSearchView(view: SearchView) {
        listController?.let {
            searchController = SearchController(view, it)
        }
    }

    private fun loadMapConfigFragment() {
        // Waits for the resumed state before committing the transaction, so the commit never
        // happens after state is saved.
        lifecycleScope.launchWhenResumed {
            // The instance is created once and reused. The isAdded check keeps a repeated
            // onMapReady from replacing the fragment a second time.
            if (mapConfigFragment == null) {
                mapConfigFragment = MapConfigFragment.newInstance()
            }
            mapConfigFragment?.let {
                if (!it.isAdded) {
                    val fragmentTransaction = childFragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.map_config_container, it)
                    fragmentTransaction.commit()
                    // The back-key listener is installed only when the config fragment is actually
                    // committed.
                    installBackKeyListener()
                }
            }
        }
    }

    private fun showLocationDeniedMessage() {
        ToastUtils.postLongToast(
            requireContext().getString(R.string.loc_perm_denied)
        )
    }

    private fun startLocationUpdates() {
        // Does nothing when locationProvider is null, which is the case after onDestroyView or
        // onDestroy has cleared it.
        locationProvider?.requestLocation(locationCallback)
    }

    private fun installBackKeyListener() {
        view?.apply {
            // The root view must be focusable and hold focus, or its OnKeyListener receives no key
            // events.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(object :
                    View.OnKeyListener {
                    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
                        // Key-up events and every key other than back fall through to false, which
                        // leaves them to the default handling.
                        if (event?.action == KeyEvent.ACTION_DOWN) {
                            when (keyCode) {
                                KeyEvent.KEYCODE_BACK -> {
                                    // Back is consumed only when the map config fragment had something to hide
                                    return mapConfigFragment?.hideFabIfShown() ?: false
                                }
                            }
                        }
                        return false
                    }
                })
        }
    }

    private fun updateViewVisibility() {
        with(PermissionsManager) {
            // Both the add button and the edit control are hidden when the geofence permissions
            // are null or not writable.
            binding.fabAddGeofence.setVisible(geofencesPermissions?.isWritable ?: false)
            binding.editGeofence.setVisible(geofencesPermissions?.isWritable ?: false)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored for getGoogleMap, which returns null until this callback has run.
        this.googleMap = googleMap
        mapUtils.moveCameraToLatLng(selectedLatLng, googleMap)
        // Any press on the map collapses the config fragment's FAB. The listener returns true for
        // every event, whatever its action.
        mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    mapConfigFragment?.hideFabIfShown()
                }
                return true
            }
        })
        loadMapConfigFragment()
        mapHelper = MapHelper(binding.root.context, googleMap)
        bottomSheetHelper = BottomSheetHelper(binding.bottomSheet)
        // The edit helper needs both listController and the launcher, and the adapter needs
        // listController. If either one is null, that helper is skipped and its release in
        // onDestroy does nothing.
        listController?.let {
            editGeofenceHelper = activityResultLauncher?.let { launcher ->
                EditGeofenceHelper(
                    binding,
                    it, launcher
                )
            }
            listAdapter = GeofenceListAdapter(binding.swipeContainer.rvGeofenceList, binding.root.context, it)
        }
    }

    override fun getGoogleMap(): GoogleMap? {
        return googleMap
    }

    fun setUpViews() {
        initMapFragment()
        // Options menu creation runs after this flag is set, so onCreateOptionsMenu can only find
        // listController if it is created here.
        setHasOptionsMenu(true)
        updateViewVisibility()
        listController = GeofenceListController()
        registerResultLauncher()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1004 with RESULT_OK triggers a new location request. It is deferred to
        // the resumed state like the other location work.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            lifecycleScope.launchWhenResumed {
                locationProvider?.requestLocation(locationCallback)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears any items already in the menu so that repeated inflation does not duplicate the
        // search action.
        menu.clear()
        inflater.inflate(R.menu.menu_geofence_listing, menu)
        val item = menu.findItem(R.id.action_search)
        item?.setOnActionExpandListener(this)
        initSearchView(item?.actionView as SearchView)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeofenceListBinding.inflate(layoutInflater)
        // Injection runs before onViewCreated, where mapUtils is needed first by location results
        // and onMapReady.
        AppComponent.getInstance().getApplicationComponent().injectFeatureFlag(this)
        return binding.root

    }

    override fun onDestroy() {
        // Each release call is null-safe, so helpers that onMapReady never built are simply
        // skipped.
        mapHelper?.release()
        bottomSheetHelper?.release()
        listAdapter?.release()
        searchController?.release()
        editGeofenceHelper?.release()
        listController?.unregisterNetworkReceiver()
        mapConfigFragment = null
        locationProvider = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        (requireActivity() as? AppCompatActivity)?.showToolbar()
        super.onDestroyView()
        // Cleared after super, so any location result that reaches startLocationUpdates afterwards
        // becomes a no-op.
        locationProvider = null
    }

    override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
        (requireActivity() as? AppCompatActivity)?.showToolbar()
        // Returning true lets the search item collapse.
        return true
    }

    override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
        (requireActivity() as? AppCompatActivity)?.hideToolbar()
        (menuItem.actionView as? SearchView)?.showKeyboard()

        // Returning true lets the search item expand. The toolbar stays hidden until the item
        // collapses or the view is destroyed.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            (item.actionView as SearchView).setSearchHint(getString(R.string.hint_search_geofence))
        }
        // Every item is reported as handled, and only the search action gets a hint.
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked. Only the first ACCESS_FINE_LOCATION entry decides the
        // result, so an empty array from a cancelled request shows no message and starts no
        // updates.
        for (index in permissions.indices) {
            if (permissions[index] == Manifest.permission.ACCESS_FINE_LOCATION) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    showLocationDeniedMessage()
                }
                break
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper must exist before requestLocationPermission, because an already granted
        // permission starts updates immediately.
        locationProvider = LocationHelper(context)
        requestLocationPermission()
        // Runs after the permission request, so a permission result can arrive before the list
        // controller and launcher exist.
        setUpViews()
    }
}
