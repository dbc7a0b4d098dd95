/*
 * Shows a vehicle's documents inside a nested NavHostFragment that runs the document templates
 * graph, started with the vehicle id from the fragment arguments. The id is reapplied on resume
 * after a pause and from the VehicleDocumentFragmentController callback. Each time,
 * onVehicleIdChanged stores it and passes it to the first child screen if that screen is a
 * TemplateListFragment, with a callback that refreshes the controller. The controller is an
 * observer of this fragment's lifecycle from onContentViewCreated until onDestroyView.
 */
package app.wellania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import app.base.BaseVehicleDetailFragment
import app.landing.managers.InAppNotifManager
import com.ixlevio.R
import com.ixlevio.documents.VehicleDocumentFragmentController
import com.ixlevio.documents.fragments.TemplateListFragment

class VehicleDocumentsFragment : BaseVehicleDetailFragment() {
    private var vehicleId: Long? = null
    private var paused = false
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navGraph: NavGraph
    private var documentController: VehicleDocumentFragmentController? = null
    /**
     * Reads navHostFragment, so it may only run after onViewCreated has assigned it; an earlier
     * call throws because the property is lateinit. When the nav host has no child fragment yet,
     * only the id is stored.
     */
    override fun onVehicleIdChanged(vehicleId: Long, refresh: Boolean) {
        this.vehicleId = vehicleId
        if (navHostFragment.childFragmentManager.fragments.isEmpty()) {
            return
        }
        val primaryNavFragment = navHostFragment.childFragmentManager.fragments.get(0)
        // Only the first child is checked, and any other screen type ignores the new id.
        when (primaryNavFragment) {
            is TemplateListFragment -> {
                attachRefreshListener(primaryNavFragment)
            }
        }
    }

    private fun attachRefreshListener(primaryNavFragment: BaseNavigationFragment) {
        // vehicleId is nullable, so a null id would be sent as the text null.
        primaryNavFragment.onEntitySelected(
            vehicleId.toString(),
            "vehicle"
        ) {
            documentController?.refresh()
        }
    }

    override fun startObserving() {
        super.startObserving()
        if (
            InAppNotifManager.shouldShowOnScreen(
                VEHICLE_DOCUMENTS_PERMISSION
            )
        ) {
            showInAppFragment("Documents")
        } else {
            refreshInAppMessage()
        }
    }


    companion object {
        private const val VEHICLE_DOCUMENTS_PERMISSION = 8
        fun newInstance(vehicleId: Long): Fragment = VehicleDocumentsFragment().apply {
            arguments = bundleOf().apply {
                putLong("vehicle_id", vehicleId)
            }
        }
    }

    override fun getScreenViewName(): String? = "Documents"

    override fun getVehicleNumber(): String = "Documents"

    override fun onSearchViewReady(searchView: SearchView) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        view: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bundle.getLong returns 0 when vehicle_id is absent, so vehicleId is never null after
        // this line.
        vehicleId = requireArguments().getLong("vehicle_id")
        setHasOptionsMenu(true)
        return createContentView(inflater, view, R.layout.fragment_vehicle_document)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the controller created in onContentViewCreated and drops the reference, so a
        // later refresh callback finds null and does nothing.
        documentController?.let { lifecycle.removeObserver(it) }
        documentController = null
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.verify_driver)?.isVisible = false
    }

    /**
     * paused is false on the first resume after creation, so the reload runs only when the screen
     * returns from a pause.
     */
    override fun onResume() {
        super.onResume()
        // Reload the documents when coming back to this screen
        if (paused) {
            vehicleId?.let { onVehicleIdChanged(it, false) }
            paused = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_controller_vehicle_document) as NavHostFragment
        navGraph =
            navHostFragment.navController.navInflater.inflate(R.navigation.nav_graph_document_templates)
        // entity_id uses the vehicleId set in onCreateView, which the framework calls before
        // onViewCreated.
        navHostFragment.navController.setGraph(
            navGraph,
            bundleOf(
                "entity_type" to "vehicle",
                "entity_id" to vehicleId?.toString(),
                "entry_source" to "vehicle_details_to_per_template"
            )
        )
    }

    override fun onContentViewCreated(view: View?) {
        super.onContentViewCreated(view)
        VehicleDocumentFragmentController(view) {
            vehicleId?.let { onVehicleIdChanged(it, false) }
        }.also {
            lifecycle.addObserver(it)
            documentController = it
        }
    }

}
