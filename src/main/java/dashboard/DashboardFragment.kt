package dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.access.PermissionsManager
import app.tracking2.DashboardFragmentViewModel
import landing2.LandingBaseFragment

/**
 * The landing screen's home tab: the fleet summary of DashboardFragmentViewModel (vehicle count
 * text); the dashboard cards (and the active in-app campaign) load when the tab first opens and
 * again after a device was added.
 */
class DashboardFragment : LandingBaseFragment() {

    private val viewModel: DashboardFragmentViewModel by viewModels()
    private var summary: TextView? = null
    private var loaded = false

    override fun getScreenViewName(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).also { summary = it }

    override fun onResume() {
        super.onResume()
        if (!loaded || refreshPending) {
            loaded = true
            refreshPending = false
            viewModel.refreshAllDashboardCards()
            // the active in-app campaign (InAppNotifManager), shown by the screens it names
            viewModel.getInAppNotifications()
        }
        summary?.text = viewModel.buildSubscriptionCountText(resources)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        summary = null
    }

    companion object {
        /** Set when the fleet changed elsewhere (a device was added); the next resume reloads the cards. */
        @Volatile
        var refreshPending = false
            private set

        fun setRefreshPending(pending: Boolean) {
            refreshPending = pending
        }

        /** The home tab shows with the "dashboard" navigation-tab permission. */
        fun isEnabled(): Boolean = PermissionsManager.permissions.navigationTabsPermissions?.dashboard == true

        fun newInstance() = DashboardFragment()
    }
}
