package com.ixlevio.vehicle1.activity

import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppActivity
import com.ixlevio.R
import app.common.ToastUtils
import vehicle.manager.VehicleFragmentDataManager
import utils.ViewUtils
import vehicle2.VehicleFaultsAdapter
import app.viewbinding.VehicleFaultsDetailBinding
import vehicle.viewmodel.VehicleFaultViewModel

/**
 * Shows the active fault codes for the vehicle whose id arrives in the "vehicle_id" intent extra.
 */
class VehicleFaultsDetailActivity : AppActivity() {
    // Nullable view binding for vehicle fault details
    private var binding: VehicleFaultsDetailBinding? = null
    // Adapter for displaying vehicle faults in a RecyclerView
    private var adapter: VehicleFaultsAdapter? = null

    // Lazy-initialized ViewModel for managing vehicle fault data
    private val viewModel: VehicleFaultViewModel by ViewModelLazy(
        VehicleFaultViewModel::class,
        FaultsViewModelStoreProvider(this),
        FaultsFactoryProvider(this),
        FaultsCreationExtrasProvider(null, this)
    )

    /**
     * Called when the activity is starting. Initializes the view binding,
     * sets the content view, and loads the data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the view binding and set the content view
        binding = VehicleFaultsDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Initialize the toolbar and load data
        initializeChildActivityToolbar(getString(R.string.active_fault_codes), true)
        // Both calls return early without a usable vehicle id, leaving the screen with only the
        // toolbar.
        setDataInView()
        loadFaults()
    }

    /**
     * Loads vehicle faults data from the ViewModel and updates the UI.
     */
    private fun loadFaults() {
        // Retrieve the vehicle ID passed via intent
        val vehicleId = getVehicleIdFromIntent().let { it ?: return }

        // Show loading indicator
        binding?.faultDataLoading?.run { ViewUtils.show(this) }

        // Observe changes in vehicle faults data
        val faultsLiveData = viewModel.getVehicleFaults(vehicleId)
        // Observation is skipped entirely when hasActiveObservers() is true, so the loading indicator shown above
        // stays visible.
        if (!faultsLiveData.hasActiveObservers()) {
            faultsLiveData.observe(this) {
                // Hide loading indicator once data is received
                binding?.faultDataLoading?.run { ViewUtils.hide(this) }

                // Process the fetched data to update UI
                it.value?.let { response ->
                    if (response.success == false) {
                        // An explicit failure shows the empty state even if a fault list is
                        // present.
                        updateEmptyState(true)  // Unsuccessful response
                    } else {
                        val faults = response.faultList
                        // A null success with an empty list falls through to the list branch,
                        // showing a count of zero.
                        if (response.success == true && (faults == null || faults.isEmpty())) {
                            updateEmptyState(true)  // No faults found
                        } else {
                            updateEmptyState(false)  // Show faults
                            setupRecycler()
                            // Size is re-read from it.value rather than the local list; a null
                            // list stores a count of 0.
                            setFaultCount(it.value?.faultList?.size)
                            adapter?.setFaultList(it.value?.faultList)
                        }
                    }
                }

                // Handle any errors
                it.error?.let { error ->
                    updateEmptyState(true)  // Show empty state if there's an error
                    // Errors are handled independently of value, so a response carrying both may
                    // toggle the empty state twice.
                    ToastUtils.postShortToast(error.message)
                }
            }
        }
    }

    /**
     * Retrieves the vehicle ID from the intent extras.
     * @return The vehicle ID, or null if not found.
     */
    private fun getVehicleIdFromIntent(): Long? {
        // 0 is the missing-extra default, so a real id of 0 is also treated as absent.
        return intent?.getLongExtra("vehicle_id", 0)?.takeIf { it != 0L }
    }

    /**
     * Sets up the RecyclerView for displaying the list of vehicle faults.
     * Initializes the adapter if it's not already initialized and assigns it to the RecyclerView.
     */
    private fun setupRecycler() {
        // Set the layout manager to a linear layout manager (for vertical scrolling)
        binding?.faultDataList?.layoutManager = LinearLayoutManager(this)

        // Initialize the adapter if it is not already created
        adapter = adapter ?: VehicleFaultsAdapter()

        // Set the adapter for the RecyclerView
        binding?.faultDataList?.adapter = adapter
    }

    /**
     * Sets the vehicle number in the view by fetching its data asynchronously.
     */
    private fun setDataInView() {
        // The vehicle lookup suspends, so it runs in the lifecycle scope and stops when the
        // activity is destroyed.
        lifecycleScope.launch {
            // Fetch the vehicle by ID and update the UI with its number
            val vehicleId = getVehicleIdFromIntent().let { it ?: return@launch }
            binding?.vehicleNumberValueTv?.let {
                // Sets null text when the vehicle is not found.
                it.setText(
                    vehicleId
                        .let {
                            VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(it).await()
                        }?.vehicleNumber
                )
            }
        }
    }

    /**
     * Updates the UI based on whether the fault data is empty or not.
     * @param isEmpty Whether the data is empty (true if no faults, false if faults exist).
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // Show or hide the RecyclerView based on whether there are faults
        binding?.faultDataList?.run { ViewUtils.setVisible(this, !isEmpty) }

        // Show or hide the "no faults" message based on whether there are faults
        binding?.noFaultDataTv?.run { ViewUtils.setVisible(this, isEmpty) }
    }

    /**
     * Updates the fault count for the vehicle in the VehicleDataModel.
     * @param faultCount The number of faults.
     */
    private fun setFaultCount(faultCount: Int?) {
        // Writes the count onto the cached vehicle object asynchronously; nothing happens if the
        // id or vehicle is missing.
        lifecycleScope.launch {
            // Fetch the vehicle data by ID and set its DTC fault count
            getVehicleIdFromIntent()
                ?.let { VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(it).await() }
                ?.run {
                    // A null count is stored as 0.
                    dtcFaultCount = faultCount ?: 0
                }
        }
    }

    /**
     * Cleans up the view binding and adapter when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super so late callbacks see null and their safe calls become no-ops.
        binding = null  // Release the binding
        adapter = null  // Release the adapter
    }

    class FaultsViewModelStoreProvider(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
        override fun invoke() = activity.viewModelStore
    }

    class FaultsFactoryProvider(private val activity: ComponentActivity) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke() = activity.defaultViewModelProviderFactory
    }

    /**
     * Uses the given extras producer when present, otherwise the activity's default creation
     * extras; here it is always passed null.
     */
    class FaultsCreationExtrasProvider(
        private val extrasProducer: Function0<CreationExtras>?,
        private val activity: ComponentActivity
    ) : Function0<CreationExtras> {
        override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
