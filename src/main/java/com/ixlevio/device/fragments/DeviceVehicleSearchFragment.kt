/*
 * Shows a searchable list of vehicles and assigns a device to the vehicle the user picks, or
 * offers to add a new vehicle when the search matches nothing. Once the view exists,
 * setupCreatedViews starts observing the view model's vehicle summaries. When they arrive, the
 * adapter, the search controller and the search view are set up. Adapter callbacks then enable the
 * confirm button or swap the list for the add-vehicle prompt. Confirming opens a dialog whose
 * confirmation calls assignDevice, using the "device_id" and "device_number" fragment arguments.
 * The binding, controller and adapter live only between onCreateView and onDestroyView.
 */
package com.ixlevio.device.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.devices.list.DeviceVehicleSearchAdapter
import app.base.BaseNavigationFragment
import com.ixlevio.R
import com.ixlevio.common.controller.SearchController
import app.viewbinding.DeviceVehicleSearchBinding
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import app.device.DeviceListRefreshEvent
import extensions.formatLabel
import extensions.formatTitle
import extensions.hide
import extensions.setEnabledWithClick
import extensions.setVisibility
import kotlinx.coroutines.launch
import model.DeviceVehicle
import org.greenrobot.eventbus.EventBus
import app.common.ToastUtils
import app.cache.ExpirableData
import devices.viewmodel.DeviceSummaryViewModel

class DeviceVehicleSearchFragment : BaseNavigationFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; every access uses safe calls, so UI
     * updates arriving while there is no view do nothing.
     */
    private var binding: DeviceVehicleSearchBinding? = null
    /**
     * Stays null until the first non-empty vehicle emission, so setupSearchView and clearSearch do
     * nothing before the list loads.
     */
    private var searchController: SearchController<ExpirableData>? = null
    private var adapter: DeviceVehicleSearchAdapter? = null
    private val viewModel: DeviceSummaryViewModel by viewModels()

    override val screenTitle: String get() = "Device Vehicle Search Fragment"

    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.select_vehicle))

        // The confirm button starts disabled with no click listener until the adapter reports a
        // selection.
        binding?.confirmDialog?.confirmButton?.let { button ->
            button.setEnabledWithClick(false, null)
        }
        observeVehicles()

        binding?.confirmDialog?.cancelText?.text = getString(R.string.cancel_text)
        binding?.confirmDialog?.confirmButton?.isAllCaps = false
        binding?.confirmDialog?.confirmButton?.text =
            getString(R.string.assign).formatTitle()
        binding?.confirmDialog?.cancelText?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Attached to the confirm button only while the adapter reports a selection.
     */
    private val backClickListener = View.OnClickListener { view ->
        onSelectVehicleClick(view)
    }

    private fun onSelectVehicleClick(view: View) {
        // Nothing happens if the adapter is not built yet or has no selected vehicle.
        adapter?.getSelectedVehicle()?.let { selected ->
            showAssignDialog(selected)
        }
    }

    private fun assignDevice(selected: DeviceVehicle) {
        // A vehicle without an id cannot be assigned, so the dialog confirmation then does
        // nothing.
        val vehicleId = selected.id ?: return
        // Bundle.getInt returns 0 when the key is absent.
        val deviceId = requireArguments().getInt("device_id")
        // Passes the device id and the vehicle id (converted to Int) to the view model and gets
        // back the observable result of the assignment.
        val assignResult = viewModel.getDeviceCountRange(
            deviceId,
            vehicleId.toInt(),
        )
        // Only observe when nothing is observing this result yet
        if (!assignResult.hasObservers()) {
            assignResult.observe(
                viewLifecycleOwner,
                { result ->
                    val success = result.value?.isSuccess == true
                    // A missing response body counts as failure, just like an explicit
                    // unsuccessful one.
                    if (success) {
                        ToastUtils.postShortToast(
                            getString(
                                R.string.assign_success_text, requireArguments().getString(
                                    "device_number",
                                ).toString(),
                                selected.vehicleNumber
                            )
                        )
                        // Lets any EventBus subscriber for DeviceListRefreshEvent reload the
                        // device list before this screen closes.
                        EventBus.getDefault().post(
                            DeviceListRefreshEvent(
                                "notify_refresh_device_list",
                                null
                            )
                        )
                        requireActivity().onBackPressed()
                    } else {
                        val data = result.value
                        // Without a response body the failure's own message is shown
                        val errorMessage = if (data == null) {
                            result.error?.message
                        } else {
                            // A body without a message, such as a failure that has a body but a
                            // null message, falls back to the generic error text.
                            data.message ?: getString(R.string.error_something_went_wrong)
                        }
                        ToastUtils.postShortToast(errorMessage)
                    }
                },
            )
        }

    }

    private fun observeVehicles() {
        val summaries = viewModel.getDeviceSummaries()
        if (!summaries.hasObservers()) {
            summaries.observe(viewLifecycleOwner) { result ->
                val vehicles = result.value ?: return@observe
                binding?.loaderLl?.hide()
                showVehicleList(vehicles)
                initSearchController()
                setupSearchView()
            }
        }
    }

    private fun setupSearchView() {
        searchController?.bindSearchView(binding?.searchView)
        searchController?.setSearchHint(getString(R.string.search_vehicle_hint))
    }

    private fun showVehicleList(vehicles: List<DeviceVehicle>) {
        // The first callback switches between the list and the add-vehicle prompt for the current
        // query; the second tracks whether a vehicle is selected.
        adapter = DeviceVehicleSearchAdapter(
            vehicles, { showAddVehicle, searchQuery ->
                setAddNewVehicleView(
                    showAddVehicle,
                    searchQuery,
                )
            },
            { hasValue ->
                binding?.confirmDialog?.confirmButton?.let {
                    // Selecting a vehicle enables the confirm button and clearing it disables it
                    // again; the button starts disabled in setupCreatedViews.
                    it.setEnabledWithClick(
                        hasValue,
                        backClickListener,
                    )
                }
            },
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
        )
        binding?.recyclerView?.adapter = adapter
    }

    private fun setAddNewVehicleView(showAddVehicle: Boolean, searchQuery: String) {
        // lifecycleScope runs this on the main thread and cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // Exactly one of the add-vehicle prompt and the list is visible at a time.
            binding?.addVehicle?.addVehicleLayout?.setVisibility(showAddVehicle)
            binding?.recyclerView?.setVisibility(!showAddVehicle)
            if (showAddVehicle) {
                binding?.addVehicle?.vehicleNumber?.text = searchQuery
                binding?.addVehicle?.addVehicleText?.text = getString(R.string.taptoadd_vehicle)
                // Calling setOnClickListener again replaces the old listener, so the tap always
                // uses the latest query.
                setAddVehicleClick(searchQuery)
            }
        }

    }

    private fun setAddVehicleClick(searchQuery: String) {
        binding?.addVehicle?.addVehicleText?.setOnClickListener {
            openAddVehicle(searchQuery, it)
        }
    }

    private fun openAddVehicle(searchQuery: String, it: View) {
        // Clears the query before leaving, so the list is not left filtered by it.
        searchController?.clearSearch()
        // Passes the unmatched query on as the new vehicle's value, along with this fragment's
        // device id and number.
        val args = Bundle().apply {
            putString("entity_value", searchQuery)
            putString("entity_type", "vehicle")
            putString("entry_source", "source_device_select_vehicle")
            putInt("device_id", requireArguments().getInt("device_id"))
            putString("device_number", requireArguments().getString("device_number"))
            putString("cta_text", getString(R.string.add_assign_vehicle))
        }
        navigateTo(
            R.id.action_deviceVehicleSearchFragment_to_addVehicleFragment,
            args,
        )
    }

    private fun initSearchController() {
        // A null query leaves the adapter's filter state as it was; any non-null query switches
        // filtering on.
        searchController = SearchController<ExpirableData>({
            if (it != null) {
                adapter?.filterEnabled = true
                adapter?.searchQuery = it
            }
        })
        // The controller follows the view lifecycle; the non-null assertion holds because the
        // field was assigned just above.
        viewLifecycleOwner.lifecycle.addObserver(searchController!!)
    }

    private fun showAssignDialog(selected: DeviceVehicle) {
        // The dialog has an empty title; it captures the selected vehicle, and only its confirm
        // action does anything.
        AlertDialogHelper(
            context = requireContext(),
            title = "",
            message = getString(R.string.assign_dialog_text),
            positiveButtonString = getString(R.string.assign),
            negativeButtonString = getString(R.string.cancel_text).formatLabel(),
            assignDialogListener = object : AssignDialogListener {
                override fun onConfirm() {
                    assignDevice(selected)
                }

                override fun onCancel() {}
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the root is what the fragment shows.
        binding = DeviceVehicleSearchBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references lets the old view and its adapter be collected while the
        // fragment instance lives on.
        binding = null
        searchController = null
        adapter = null
    }
}
