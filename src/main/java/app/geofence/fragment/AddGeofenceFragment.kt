/*
 * Hosts a map screen for creating or editing a geofence, tying a Google map, a one-off location
 * lookup and a GeofencePresenter together. Location permission is checked as soon as the view is
 * built, and once it is granted one location is requested; its result is posted as a GeofenceEvent
 * and saved as the last known location. When the child map fragment reports the map ready, the
 * presenter is built from the binding, the geofence argument and the map, and a map config child
 * fragment is attached once the fragment is resumed. EventBus messages, received only between
 * onStart and onStop, trigger permission rechecks, open the place picker, and finish the activity
 * after a successful update.
 */
package app.geofence.fragment

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.base.MapProvider
import app.common.KeyboardUtils
import app.common.LocationHelper
import app.common.PermissionUtils
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.events2.MessageEvent
import app.geofence.GeofenceEvent
import app.navigation.IntentNavigator
import app.viewbinding.FragmentCreateGeofenceBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.ixlevio.R
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.user.geofence.model.Geofence
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import geofence.GeofencePresenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class AddGeofenceFragment : BaseFragment(), OnMapReadyCallback, MapProvider {
    private var mapFragment: TouchSupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var lastLatLng: LatLng? = null
    private var configFragment: MapConfigFragment? = null
    private var presenter: GeofencePresenter? = null
    private var locationHelper: LocationHelper? = null

    lateinit var binding: FragmentCreateGeofenceBinding

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    /**
     * LocationHelper may call back off the main thread, so the work is moved to the UI thread, and
     * it is skipped entirely if the fragment is no longer active. A null location posts a failure
     * event and leaves lastLatLng unchanged.
     */
    private var locationListener: LocationHelper.LocationCallback = object : LocationHelper.LocationCallback() {
        override fun onLocationResult(location: Location?) {
            if (isFragmentActive()) {
                getAppCompatActivity().runOnUiThread {
                    location?.let {
                        EventBus.getDefault().post(GeofenceEvent("on_loc_fetch_success", it))
                        lastLatLng = LatLng(it.latitude, it.longitude)
                        lastLatLng?.let { latLng -> mapUtils.saveLastLocation(latLng) }
                    } ?: run {
                        EventBus.getDefault().post(GeofenceEvent("on_loc_fetch_failure"))
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The edit flag is derived from the title: any title resource other than
         * R.string.title_add_geofence stores true under "edit_geofence". The geofence may be null;
         * it is read back from the arguments in onMapReady.
         */
        fun newInstance(@StringRes addGeofenceTitle: Int, parcelableGeofence: Geofence?) = AddGeofenceFragment().apply {
            arguments = Bundle().apply {
                putBoolean("edit_geofence", addGeofenceTitle != R.string.title_add_geofence)
                putParcelable("geofence", parcelableGeofence)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_geofence, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Save hides the keyboard, then delegates to the presenter. Before onMapReady the presenter is
     * null, so the tap does nothing but is still reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.geofence_save) {
            KeyboardUtils.hideKeyboard(requireView(), requireContext())
            presenter?.save()
            true
        } else super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGeofenceEvents(event: GeofenceEvent) {
        // Messages not listed here are ignored.
        when (event.message) {
            "check_loc_per" -> checkPermissions()
            "open_place_picker_activity" -> activityNavigator.openPlacesAutocomplete(requireActivity())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 2779 with RESULT_OK is handled. The extra must be a Place; any other
        // Parcelable is dropped, as is a Place arriving while the presenter is still null.
        if (requestCode == 2779 && resultCode == Activity.RESULT_OK) {
            data?.let {
                if (data.hasExtra("selected_place_model")) {
                    data.getParcelableExtra<Parcelable>("selected_place_model").let { place ->
                        (place as? Place)?.let { presenter?.onPlaceSelected(it) }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here, before onMapReady passes it to the presenter.
        binding = FragmentCreateGeofenceBinding.inflate(inflater).apply { setRootView(this.root) }
        locationHelper = LocationHelper(context)
        // The permission check starts here, before the map is ready, so the location request can
        // run in parallel with map loading.
        checkPermissions()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val geofence = arguments?.getParcelable<Geofence>("geofence")
        // The presenter exists only from this point, so save and place selection have no effect
        // until the map has loaded.
        presenter = GeofencePresenter(binding, geofence, googleMap)
        mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                // A touch on the map closes the config fab menu if it is open
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    configFragment?.hideFabIfShown()
                }
                return true
            }
        })
        // The config fragment is attached only after the presenter and the touch listener are in
        // place.
        intiMapConfigFragment()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews() {
        // Injection runs first, so activityNavigator and mapUtils are set before the map callback
        // can fire.
        setupViews()
        initMapFragment()
        setHasOptionsMenu(true)
    }

    /**
     * Check permissions granted by user
     * */
    override fun checkPermissions() {
        // Below API 23, permissions are granted at install time, so it goes straight to
        // onPermissionGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.hasAllPermissions(requireContext(), PermissionUtils.LOCATION_PERMISSIONS)) {
                onPermissionGranted()
            } else requestPermissions(PermissionUtils.LOCATION_PERMISSIONS, 1)
        } else onPermissionGranted()
    }

    /**
     * When permission denied by user
     * */
    override fun onPermissionDenied() {
        super.onPermissionDenied()
        ToastUtils.postLongToast(requireContext().getString(R.string.loc_perm_denied))
    }

    /**
     * When permission are granted
     * Fetch current location after permission are granted
     * */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // One location is requested through locationListener, whose result arrives in
        // onLocationResult.
        locationHelper?.requestLocation(locationListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached after the references are cleared; it is not nulled, so it
        // stays reachable from this fragment.
        configFragment = null
        locationHelper = null
        presenter?.detach()
    }

    override fun getScreenViewName(): String? {
        return null
    }

    override fun setupViews() {
        AppComponent.get().fragmentComponent().inject(this)
    }

    private fun initMapFragment() {
        // If no fragment with R.id.map_fragment exists, mapFragment stays null and onMapReady
        // never runs.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as TouchSupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are not delivered to it.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserPropertyEventReceived(event: MessageEvent) {
        // A successful update returns RESULT_OK to the caller and closes the hosting activity.
        if (event.message == "geofence_successfully_updated") {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun intiMapConfigFragment() {
        // Waits until the fragment is resumed before committing the transaction. The same instance
        // is reused, and the isAdded check keeps it from being added twice; the back key listener
        // is installed only when the fragment is actually attached.
        lifecycleScope.launchWhenResumed {
            if (configFragment == null) {
                configFragment = MapConfigFragment.newInstance()
            }
            configFragment?.let {
                if (!it.isAdded) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(R.id.map_config_container, it)
                    transaction.commit()
                    setupBackKeyListener()
                }
            }
        }
    }

    /**
     * Set key listener for back press
     */
    private fun setupBackKeyListener() {
        // The root view must be focusable and hold focus to receive key events. Back is consumed
        // only when hideFabIfShown reports it closed the menu; otherwise false lets normal back
        // handling proceed.
        view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        return configFragment?.hideFabIfShown() == true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Returns null until onMapReady has run.
     */
    override fun getGoogleMap(): GoogleMap? {
        return googleMap
    }
}
