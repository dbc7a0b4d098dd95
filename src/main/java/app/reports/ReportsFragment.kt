/*
 * Hosts the reports screen for one vehicle: newInstance puts the vehicle id and starting tab into
 * the arguments, and once the content view exists a ReportFragmentController is built over the
 * view binding and child fragment manager and registered as a lifecycle observer. Vehicle changes,
 * tab selection and resume refreshes go to that controller, and onDestroyView clears it, so
 * controller calls made before content creation or after view destruction do nothing. Under any
 * host other than VehicleDetailActivity the fragment is a standalone screen and refreshes itself.
 * A main-thread EventBus subscriber opens a report when a matching event carries report card data.
 */
package app.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.access.PermissionsManager
import app.base.BaseVehicleDetailFragment
import app.common.UserUtil
import app.events.BuildAlertDialogEvent
import app.landing.managers.InAppNotifManager
import app.reports.navigation.SubReportNavigator
import utils.ViewUtils
import app.viewbinding.FragmentReportBinding
import com.ixlevio.R
import com.ixlevio.reports.controller.ReportFragmentController
import com.ixlevio.reports.model.ReportCardData
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.manager.VehicleFragmentDataManager

class ReportsFragment : BaseVehicleDetailFragment() {

    private var controller: ReportFragmentController? = null
    /**
     * Set in onContentViewCreated; gates the refresh on creation and the refresh in onResume.
     */
    private var isStandaloneScreen = false

    /**
     * Assigned in onCreateView; as a lateinit property, reading it before then throws.
     */
    lateinit var binding: FragmentReportBinding
    // Nothing injects this fragment; the navigator has no dependencies of its own.
    private val reportsNavigator = SubReportNavigator()

    override fun getScreenViewName(): String = "App_REPORTS_Mainpage"
    override fun getVehicleNumber(): String = "Reports"

    override fun getScreenClass(): String = "Home"

    override fun getAnalyticsScreenName(): String {
            // Builds the name from the normalized reports title, so a normalized title X yields
            // App_Home_XTab_click.
            return String.format(
                "App_Home_%1\$sTab_click",
                ViewUtils.normalize(getString(R.string.reports_title))
            )
        }

    override fun getCustomView(): View = binding.root

    val currentTabName: String?
        get() = controller?.currentTabName


    override fun onVehicleIdChanged(vehicleId: Long, silent: Boolean) {
        // Silent changes are ignored; only non-silent ones make the controller reload for the new
        // vehicle.
        if (!silent) {
            controller?.refreshVehicle(vehicleId)
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Shows the in-app message fragment when the manager allows it for the value 5, otherwise
        // refreshes the current in-app message.
        if (InAppNotifManager.shouldShowOnScreen(5)) {
            showInAppFragment("Reports")
        } else {
            refreshInAppMessage()
        }
    }

    protected fun subscribeToVehicle() {
        // Observation is restarted from a stopped state.
        stopObservingVehicleId()
        startObserving()
    }

    fun selectTab(tab: Int?) {
        // A null tab is ignored, as is any call made while no controller exists.
        if (tab == null) {
            return
        }
        controller?.selectTab(tab)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // The binding must exist before onContentViewCreated, which passes it to the controller.
        binding = FragmentReportBinding.inflate(inflater)
        return createContentView(inflater, container, R.layout.fragment_report)
    }

    override fun onDestroyView() {
        stopObservingVehicleId()
        // Unregisters the controller from the lifecycle and drops it, so later calls on it become
        // no-ops.
        controller?.let { lifecycle.removeObserver(it) }
        controller = null
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A missing or zero vehicle id hides the search action.
        if (requireArguments().getLong("vehicle_id") == 0L) {
            val item = menu.findItem(R.id.action_search)
            if (item != null) {
                item.isVisible = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isStandaloneScreen) {
            controller?.refresh()
        }
    }

    override fun applyTransparentStatusBar() {
        // Do nothing as we don't need to change status bar styles here
    }

    override fun applyStatusBarStyle() {
        // Do nothing as we don't need to change status bar styles here
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openReportActivity(buildAlertDialogEvent: BuildAlertDialogEvent?) {
        var reportCardObject: ReportCardData? = null
        // Navigation happens only for this message when the object is ReportCardData with a
        // non-null card type; every other event is ignored.
        if (buildAlertDialogEvent?.message == "open_vehicle_report_activity") {
            val `object` = buildAlertDialogEvent.`object`
            if (`object` is ReportCardData) {
                reportCardObject = `object`
            }
            if (reportCardObject != null) {
                val type = reportCardObject.cardType
                if (type != null) {
                    reportsNavigator.navigateToReport(requireContext(), reportCardObject.vehicleId, type)
                }
            }

        }
    }

    override fun onSearchViewReady(searchView: SearchView) {
        // No search action in reports
    }

    override fun onContentViewCreated(view: View?) {
        super.onContentViewCreated(view)
        subscribeToVehicle()
        // Any host other than VehicleDetailActivity counts as standalone.
        isStandaloneScreen = requireActivity() !is VehicleDetailActivity
        val vehicleId = requireArguments().getLong("vehicle_id")
        // The starting tab comes from the arguments, where newInstance stores 0 when no tab was
        // given.
        val controller = ReportFragmentController(
            binding,
            vehicleId,
            childFragmentManager,
            requireArguments().getInt("report_tab")
        )
        lifecycle.addObserver(controller)
        this.controller = controller
        if (isStandaloneScreen) {
            // Standalone screens load their vehicle data right away.
            controller.refreshVehicle(vehicleId)
        }
    }

    companion object {

        fun newInstance(vehicleId: Long, tab: Int?): ReportsFragment {
            val fragment = ReportsFragment()
            val args = Bundle()
            args.putLong("vehicle_id", vehicleId)
            // A null tab is stored as 0.
            args.putInt("report_tab", tab ?: 0)
            fragment.arguments = args
            return fragment
        }

        fun canShowReports(): Boolean {
            val userPermissions = PermissionsManager.permissions
                .navigationTabsPermissions
            // Reports require vehicle navigation permission, non-empty initial vehicle data, at
            // least one vehicle with GPS and a non-guest user; a null permission set counts as not
            // allowed.
            return userPermissions?.vehicles == true && !VehicleFragmentDataManager.getInstance().getInitVehicleDataMap().isNullOrEmpty() && VehicleFragmentDataManager.getInstance()
                .hasAnyVehicleWithGps() && !UserUtil.isGuest
        }
    }
}
