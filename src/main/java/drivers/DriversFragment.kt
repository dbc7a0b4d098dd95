/*
 * Shows the driver list screen and builds its DriversFragmentController only once
 * DriversDataManager reports that its data is initialised. That happens at once in
 * onContentViewCreated, or later when the notify_driver_data_initialised event arrives. The
 * fragment is registered on EventBus from onCreateView until onDestroyView. Menu callbacks store
 * the search view and the options menu, and the controller may be created before or after them, so
 * each side hands over what the other needs. Other EventBus events are turned into IntentNavigator
 * calls, and refresh and search actions are passed on to the controller.
 */
package drivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import app.access.PermissionsManager
import app.common.UserUtil
import app.di2.AppComponent
import app.drivers.DriversDataManager
import app.landing.LandingBaseFragmentAnalytics
import app.landing.managers.FeatureManager
import app.navigation.IntentNavigator
import app.notice.NoticeEvent
import app.utils.ActivityUtils
import app.utils.onSearchExpanded
import utils.ViewUtils
import app.events.VehicleNameListEvent
import app.viewbinding.DriversBinding
import com.ixlevio.R
import com.ixlevio.drivers.controller.DriversFragmentController
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DriversFragment : LandingBaseFragmentAnalytics(), MenuItem.OnActionExpandListener {
    private var searchView: SearchView? = null
    private var driversController: DriversFragmentController? = null
    private var optionsMenu: Menu? = null
    private lateinit var binding: DriversBinding
    lateinit var activityNavigator: IntentNavigator

    /**
     * Gives the controller the current searchView, which may still be null if the menu is not
     * built yet; onSearchViewReady attaches it later in that case. The controller calls
     * hideProgress when it finishes, and as a lifecycle observer it follows the fragment's
     * lifecycle.
     */
    private fun initDriversController() {
        ViewUtils.hide(binding.progressBar)
        driversController = DriversFragmentController(binding, searchView) { hideProgress() }
        driversController?.let {
            lifecycle.addObserver(it)
            it.createProgressDialog(requireContext())
        }
    }

    override fun onSearchViewReady(searchView: SearchView) {
        this.searchView = searchView
        // If the controller does not exist yet, the searchView stored above is passed to its
        // constructor instead.
        driversController?.attachSearchView(searchView)
    }

    override fun getCustomView(): View {
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated menu creation from adding the dashboard items twice.
        menu.clear()
        inflater.inflate(R.menu.dashboard_menu, menu)
        menu.findItem(R.id.action_search)?.let { item ->
            item.setOnActionExpandListener(this)
            (item.actionView as? SearchView)?.let { onSearchViewReady(it) }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection must run before activityNavigator is read, and it happens before any event can
        // arrive.
        AppComponent
            .getInstance()
            .getComponent()
            .inject(this)
        setHasOptionsMenu(true)
        // Registering here, before data initialisation starts in onContentViewCreated, lets the
        // fragment receive the initialised notice.
        ViewUtils.registerEventBus(this)
        // binding is lateinit, so it must be set here before getCustomView or onContentViewCreated
        // read it.
        binding = DriversBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_drivers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        driversController?.unregisterEvents()
        // Once the controller is null, later events and menu callbacks that use
        // driversController?. do nothing.
        driversController = null
        ViewUtils.unregisterEventBus(this)
    }

    /**
     * Runs on the main thread, because creating the controller touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(driverManagerNotifier: DriverManagerNotifier) {
        if (driverManagerNotifier.message == "notify_driver_data_initialised") {
            initDriversController()
        }
    }

    @Subscribe
    fun onEventReceivedFromFrag(vehicleNameListEventBus: VehicleNameListEvent) {
        if (vehicleNameListEventBus.message == "vehicle_name_finalised") {
            // The event object must be a non-null Long, otherwise the cast throws.
            driversController?.showAssignProgress((vehicleNameListEventBus.`object`) as Long)
        }
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        val activity = requireActivity()

        if (activity is AppCompatActivity) {
            ActivityUtils.onSearchCollapsed(activity)
        }
        driversController?.reloadAfterRemove()
        // optionsMenu stays null until onPrepareOptionsMenu has run, so before that these calls do
        // nothing. The first menu item, hidden while searching, is shown again, and verify_driver
        // visibility follows the feature flag again.
        optionsMenu?.getItem(0)?.setVisible(true)
        optionsMenu?.findItem(R.id.verify_driver)?.isVisible =
            FeatureManager.getInstance().isFeatureEnabled("general_verify_driver")

        // Returning true lets the search item collapse.
        return true
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        val activity = requireActivity()

        if (activity is AppCompatActivity) {
            onSearchExpanded(activity)
        }

        (item.actionView as? SearchView)?.let { ActivityUtils.prepareSearchView(it) }

        // Starts the search with an empty query as soon as the search view opens.
        driversController?.searchDrivers("")
        optionsMenu?.getItem(0)?.setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                (item.actionView as? SearchView)?.let { searchView ->
                    val searchQuery:String = getString(R.string.search_driver_query)
                    ActivityUtils.setSearchHint(searchView, searchQuery)
                }
            }
            R.id.verify_driver -> {
                activityNavigator
                    .openDrivingLicense(
                        requireActivity(),
                        getString(R.string.parivahan_url),
                        getString(R.string.verify_driver),
                    )
            }
        }
        // Every item is reported as handled, including ids not matched above.
        return true
    }



    override fun onPrepareOptionsMenu(menu: Menu) {
        optionsMenu = menu
        menu.findItem(R.id.verify_driver)?.isVisible =
            FeatureManager.getInstance().isFeatureEnabled("general_verify_driver")
        menu.findItem(R.id.action_search)?.isVisible = true
    }

    override fun onContentViewCreated(view: View) {
        setActionBarTitle(getString(R.string.drivers_title))
        // If the data is not ready, the spinner shows and controller creation waits for the
        // initialised event in onEventReceived.
        if (DriversDataManager.getInstance().isInitialised) {
            initDriversController()
        } else {
            ViewUtils.show(binding.progressBar)
            DriversDataManager.getInstance().initialise()
        }
    }

    override fun getSwipeRefreshLayout() = binding.swipeRefreshLayout

    override fun onRefresh() {
        driversController?.reloadAfterChange()
    }

    @Subscribe
    fun onEventReceived(driversEventBus: NoticeEvent) {
        // Messages not listed here are ignored. The object casts allow null, but an object of any
        // other type throws.
        when (driversEventBus.message) {
            "open_add_driver" -> {
                activityNavigator
                    .openDriverEdit(requireActivity(), (driversEventBus.`object`) as DriverModel?)
            }

            "open_verify_vehicle" -> {
                activityNavigator
                    .openDrivingLicense(
                        requireActivity(),
                        getString(R.string.parivahan_url),
                        getString(R.string.verify_driver),
                    )
            }
            "open_select_vehicle" -> {
                activityNavigator
                    .openVehicleNameList(requireActivity(), (driversEventBus.`object`) as Long?, false)
            }
            "make_a_call" -> {
                activityNavigator
                    .dialNumber(requireActivity(), (driversEventBus.`object`) as String?)
            }
        }
    }

    companion object DriversFactory {
        // Drivers are readable with the current permissions and the user is not restricted
        val isDriverAccessAllowed =
            PermissionsManager.driversPermissions?.isReadable ?:false && !UserUtil.isRestrictedUser()

        @JvmStatic
        fun newInstance(title: String?): DriversFragment =
            DriversFragment().apply {
                arguments =
                    Bundle().apply {
                        // The title is only stored in the arguments under "title", and this class
                        // does not read it back.
                        putString("title", title)
                    }
            }
    }

    /**
     * These three names identify the screen for analytics reporting.
     */
    override fun getAnalyticsScreenName(): String = "App_SideDraw_DriverTab_click"

    override fun getScreenViewName(): String = "App_MANAGEDRIVER_Mainpage"

    override fun getScreenClass(): String = "Home"
}
