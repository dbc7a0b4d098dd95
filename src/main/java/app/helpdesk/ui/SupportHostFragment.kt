/*
 * Hosts the helpdesk support screens inside a nested navigation host and reports back-press
 * handling to its parent. After the view is created, bindNavHost must run before setupNavGraph,
 * because the graph is installed on the controller it stores. The fragment arguments pick the
 * start screen and are also passed to that screen. Both the binding and the controller are cleared
 * when the view is destroyed.
 */
package app.helpdesk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.access.PermissionsManager
import app.base.BaseNavigationFragment
import app.landing.LandingBaseFragmentAnalytics
import app.landing.managers.FeatureManager
import app.landing3.Dismissible
import app.viewbinding.HelpdeskSupportActivityBinding
import com.ixlevio.R

class SupportHostFragment : LandingBaseFragmentAnalytics(), Dismissible {
    private var binding: HelpdeskSupportActivityBinding? = null
    private var navController: NavController? = null

    /**
     * Returns whatever the top screen of the nested host reports from handleBackPressed, or false
     * when that screen cannot be asked.
     */
    override fun isSelectable(): Boolean {
        return isTicketTopVisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HelpdeskSupportActivityBinding.inflate(layoutInflater)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references lets the destroyed view hierarchy be released; onViewCreated
        // sets both again for the next view.
        binding = null
        navController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNavHost()
        setupNavGraph()
    }

    private fun bindNavHost() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_helpdesk_support_fragment)
        // The hard cast throws if the container holds no fragment or a fragment of another type.
        navController = (navHostFragment as NavHostFragment).navController
    }

    private fun setupNavGraph() {
        navController?.apply {
            this.navInflater.inflate(R.navigation.nav_graph_helpdesk).apply {
                // With "entry_source" set to "source_vehicle_detail_screen", the user lands on a
                // single ticket; any other value, or no value, opens the ticket list.
                setStartDestination(
                    if (requireArguments().get("entry_source") == "source_vehicle_detail_screen") R.id.supportTicketFragment
                    else R.id.supportTicketListFragment
                )
                // The start destination is set before the graph is installed so that setGraph
                // opens the chosen screen, with the fragment arguments as its arguments.
                setGraph(this, requireArguments())
            }
        }
    }

    // asks the top fragment of the nav host whether it handles the back press
    fun isTicketTopVisible(): Boolean {
        var isTopVisible = false

        childFragmentManager
            .findFragmentById(R.id.nav_host_helpdesk_support_fragment)?.let { fragment ->
                (fragment as? NavHostFragment)?.childFragmentManager?.fragments?.let { fragList ->
                    if (fragList.isNotEmpty()) {
                        // Only the most recently added child fragment is checked, and it counts
                        // only if it is a BaseNavigationFragment.
                        fragList.last().let {
                            (it as? BaseNavigationFragment)?.also { loadingScreen ->
                                isTopVisible = loadingScreen.handleBackPressed()
                            }
                        }
                    }
                }
            }

        return isTopVisible
    }

    override fun getAnalyticsScreenName(): String = "App_SideDraw_HelpDesk_click"
    override fun getScreenViewName(): String? = "Helpdesk host screen"

    companion object {
        /**
         * Evaluated on each read, so later feature or permission changes are seen at once.
         */
        private val canManageSupport: Boolean
            get() = FeatureManager.getInstance()
            .isFeatureEnabled("support_v3") == true && (PermissionsManager.supportIssuesPermissions?.manage == true)

        /**
         * The bundle must not be null, because setupNavGraph calls requireArguments when the view
         * is created.
         */
        fun newInstance(bundle: Bundle?): SupportHostFragment {
            val fragment = SupportHostFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * True only when the "support_v3" feature is enabled and the support-issues permission
         * allows manage.
         */
        fun isSupportEnabled(): Boolean {
            return canManageSupport
        }
    }

}
