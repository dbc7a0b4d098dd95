/*
 * Hosts the add-service-record navigation flow and fills in the record held by the activity's view
 * model from EventBus selection events. onCreate inflates the layout, registers with EventBus,
 * sets the toolbar and then builds the nav graph; onDestroy unregisters. The graph and its start
 * screen come from intent extras. Each event handler runs on the main thread and writes only when
 * viewModel.serviceRecord is non-null, so events that arrive while it is null are dropped.
 */
package com.ixlevio.maintenanceReminders.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.FilePickerBaseActivity
import app.viewbinding.ServiceRecordNavigationBinding
import com.ixlevio.R
import com.ixlevio.initlializer.notify.VehicleManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.maintenanceReminders.models.ZenteRaEvent
import com.ixlevio.maintenanceReminders.models.VendorModel
import com.ixlevio.maintenanceReminders.viewModel.ServiceRecordActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import java.util.ArrayList

class ServiceRecordNavigationActivity : FilePickerBaseActivity() {
    lateinit var binding: ServiceRecordNavigationBinding
    val viewModel: ServiceRecordActivityViewModel by viewModels()
    /**
     * Lazy, so the NavHostFragment is looked up on first use; that must come after setContentView,
     * or the lookup returns null and the cast throws.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_reminder_fragment) as NavHostFragment).navController
    }

    private fun setupNavGraph() {
        // Uses the "nav_graph_res" extra, falling back to the add-service-record graph when that
        // key is missing or the intent has no extras.
        val navGraph = navController.navInflater.inflate(
            intent?.extras?.getInt(
                "nav_graph_res",
                R.navigation.nav_graph_add_service_record
            )
                ?: R.navigation.nav_graph_add_service_record
        )
        // Only the exact filter-select entry_source opens the search screen; any other value, or
        // no extras, opens addServiceRecordFragment.
        val screen =
            if (intent?.extras?.getString("entry_source") == "SOURCE_SELECT_TASK_FROM_FILTERS") R.id.maintenanceSearchFragment else R.id.addServiceRecordFragment

        navGraph.setStartDestination(screen)

        // Intent extras become the start destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }

    companion object {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceRecordNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, so handlers stop receiving events once the
        // activity is destroyed.
        ViewUtils.registerEventBus(this)
        initializeChildActivityToolbar(binding.toolbar, getString(R.string.new_service_record))
        // Runs after setContentView, so the lazy navController can find the host fragment.
        setupNavGraph()
    }



    override fun onDestroy() {
        ViewUtils.unregisterEventBus(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar Up arrow behaves like the back button instead of going to a parent
                // activity.
                this.onBackPressed()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vehicleUpdateEvent(events: VehicleManagerNotifier) {
        when (events.message) {
            "notify_single_vehicle_updated_success" -> {
                // The safe cast gives null for any other payload type, and a uniqueId that does
                // not parse as a Long also gives null; either way truckId is cleared.
                val vehicle = events.`object` as? VehicleDataModel
                viewModel.serviceRecord
                    ?.truckId = vehicle?.uniqueId?.toLongOrNull()
                // Observers receive the vehicle even when serviceRecord is null.
                viewModel.vehicleLiveData.postValue(vehicle)

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun maintenanceEventReceived(event: ZenteRaEvent) {
        when (event.message) {

            "SELECTED_VEHICLE_RECEIVED" -> {
                // Same conversion as the vehicle-updated case, but the view model's vehicle
                // LiveData is not updated here.
                val vehicle = event.`object` as? VehicleDataModel
                viewModel.serviceRecord
                    ?.truckId = vehicle?.uniqueId?.toLongOrNull()
            }

            "SERVICE_TASK_SELECTED_LIST_RECEIVED" -> {
                // The cast to ArrayList<Int> (task ids) is unchecked; only the list type is verified, not
                // its elements.
                val task = event.`object` as? ArrayList<Int>
                viewModel.serviceRecord
                    ?.taskIds = task
            }

            "SELECTED_VENDOR_RECEIVED" -> {
                // A payload that is not a VendorModel clears vendorId.
                val task = event.`object` as? VendorModel
                viewModel.serviceRecord
                    ?.vendorId = task?.id
            }
        }
    }
}
