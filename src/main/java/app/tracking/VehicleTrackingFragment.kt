/*
 * Tracking tab of the landing screen, which hosts a nested navigation graph. On view creation it
 * registers on the event bus and picks the graph's start screen. The vehicle list is used when any
 * vehicle has GPS or the device feature check passes. Otherwise a no-tracking-device screen is
 * shown, and the landing activity is told which case applies. Vehicle-list update events on the
 * main thread then switch from the no-tracking screen to the list once a GPS vehicle appears.
 * Search, back handling and pull-to-refresh are passed on to the list fragment or the vehicle data
 * manager.
 */
package app.tracking

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.DeviceUtils
import utils.ViewUtils
import app.landing.LandingBaseFragmentAnalytics
import app.landing3.Dismissible
import app.vehicle.ResetDeviceStateStore
import app.viewbinding.VehicleTrackingBinding
import com.ixlevio.R
import com.ixlevio.initlializer.notify.DataManagerEvent
import com.ixlevio.landing.vehiclefragment.fragment.VehicleListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.manager.VehicleFragmentDataManager

class VehicleTrackingFragment : LandingBaseFragmentAnalytics(), Dismissible {

    private var binding: VehicleTrackingBinding? = null

    private var navHostFragment: NavHostFragment? = null

    private var navController: NavController? = null

    private val isNoTrackingDeviceVisible: Boolean
        get() = navController?.currentDestination?.id == R.id.vehicle_no_tracking_device_fragment

    private fun navigateToVehicleList() {
        // The callback is turned off before navigating, matching the value setupNavGraph uses for
        // the list start screen.
        getLandingActivity()?.setupTrackingCallback(false)
        navController?.navigate(R.id.action_vehicle_no_tracking_device_fragment_to_vehicle_list_fragment)
    }

    private fun setupNavGraph() {
        navController?.apply {
            // The graph is inflated in code, not in XML, so the start destination can be chosen at
            // runtime before it is set on the controller.
            val navGraph = navInflater.inflate(R.navigation.nav_graph_vehicle_tacking)
            val destination: Int =
                if (VehicleFragmentDataManager.getInstance()
                        .hasAnyVehicleWithGps() || DeviceUtils.isFeatureEnabled()) {
                    getLandingActivity()?.setupTrackingCallback(false)
                    R.id.vehicle_list_fragment
                } else {
                    getLandingActivity()?.setupTrackingCallback(true)
                    R.id.vehicle_no_tracking_device_fragment
                }

            navGraph.setStartDestination(destination)
            graph = navGraph
        }
    }

    private fun findNavHost() {
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_vehicle_tacking) as? NavHostFragment
        navController = navHostFragment?.navController
    }

    /**
     * If normalize returned "Tracking", the name would be "App_Home_TrackingTab_click".
     */
    override fun getAnalyticsScreenName(): String =
            String.format(
                    "App_Home_%1\$sTab_click",
                    ViewUtils.normalize(getString(R.string.landing_tracking_tab_title))
            )

    /**
     * Returns null when the fragment is inactive, the host has no children, or its first child is
     * another screen, such as the no-tracking one.
     */
    fun getVehicleListFragment(): VehicleListFragment? =
        navHostFragment?.takeIf { isFragmentActive }?.childFragmentManager?.fragments?.takeIf { it.isNotEmpty() }
            ?.let { fragments ->
                fragments.firstOrNull()?.takeIf { it is VehicleListFragment }
                    ?.let { it as? VehicleListFragment }
            }

    /** Tells the listener at once whether the no-tracking-device screen shows in place of the list. */
    fun setOnMapVisibilityChangeListener(listener: (Boolean) -> Unit) = listener(isNoTrackingDeviceVisible)

    /** The host's search view goes on to the vehicle list this tab shows. */
    override fun onSearchViewReady(searchView: SearchView) {
        getVehicleListFragment()?.onSearchViewReady(searchView)
    }

    fun showRequestGpsCallback(callback: (Boolean) -> Unit) {
        // Runs in lifecycleScope, so the callback is dropped if the fragment is destroyed first.
        lifecycleScope.launch {
            callback(isNoTrackingDeviceVisible)
        }
    }

    override fun getScreenViewName() = "Home"

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? =
            binding?.swipeRefresh

    override fun getScreenClass() = "App_TRACKING_Mainpage"

    override fun onRefresh() {
        // The reset-state store is cleared before the status fetch starts, so the new data is not
        // merged with old reset states.
        ResetDeviceStateStore.getInstance().clear()
        lifecycleScope.launch { VehicleFragmentDataManager.getInstance().fetchAndUpdateVehicleStatus() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and does not attach to the container, so the root
        // is returned for the framework to add.
        binding = VehicleTrackingBinding.inflate(layoutInflater).also {
            setHasOptionsMenu(true)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with registration in onViewCreated, so events stop when the view goes away.
        // Clearing the nav fields makes getVehicleListFragment return null after this.
        ViewUtils.unregisterEventBus(this)
        navHostFragment = null
        navController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration comes before the nav graph is set up, so an update posted meanwhile is
        // still received. Any navigation it triggers depends on the graph being in place.
        ViewUtils.registerEventBus(this)
        findNavHost()
        setupNavGraph()
    }

    override fun isSelectable(): Boolean =
        getVehicleListFragment()?.onBackPressed() == true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun observeVehicleListChanges(event: DataManagerEvent) {
        // Other DataManagerEvent messages are ignored.
        if ("VEHICLE_LIST_UPDATED" == event.message) {
            hideProgress()
            if (VehicleFragmentDataManager.getInstance()
                    .hasAnyVehicleWithGps() && isNoTrackingDeviceVisible) {
                navigateToVehicleList()
            }
        }
    }

    companion object {

        fun create() = VehicleTrackingFragment()

    }
}
