/*
 * Shows a form where the user enters a vehicle number and chassis number and picks an icon from a
 * horizontal carousel, then submits it to create or find a vehicle entity. setupCreatedViews fills
 * in the title, button text and vehicle number from the fragment arguments, then loads icons. If
 * the icon manager is not ready yet, the loader stays visible until an EventBus message triggers a
 * second load. On submit, the ViewModel's LiveData result is routed by the "entry_source"
 * argument: it either assigns a device and pops back, or navigates to the next screen. EventBus
 * registration follows the view's lifetime, from onCreateView to onDestroyView.
 */
package com.ixlevio.documents.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.documents.models.AddVehicleRequest
import com.ixlevio.documents.models.DocumentSearch
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel.IconDetailsTab
import app.common.ToastUtils
import documents.PartyLabels
import app.event.InfoEvent
import extensions.animateDrawable
import extensions.registerEventBus
import extensions.setVisible as showOrHide
import extensions.unregisterEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.passbook.error.PassbookWarningException
import app.device.DeviceListRefreshEvent
import app.vehicleicon.VehicleIconManager
import app.vehicle.icons.VehicleIconAdapter
import vehicle.manager.VehicleFragmentDataManager
import viewbinding.AddVehicleBinding
import app.documents.viewmodel.AddVehicleViewModel

class AddVehicleFragment: BackHandlingFragment() {
    private val viewModel: AddVehicleViewModel by viewModels()
    lateinit var binding: AddVehicleBinding
    /**
     * Set to the first icon when icons load and replaced by icon_selected_event, so it stays null
     * until icons are ready and the request then carries a null iconKind.
     */
    private var selectedIcon: VehicleIconDetail? = null

    companion object

    /**
     * The loop starts at 1, so it adds one dot fewer than there are icons; with 5 icons, four dots
     * are added, at child indices 0 to 3.
     */
    private fun addIconDots() {
        val count = VehicleIconManager.getInstance().iconDetailsList.size

        for (i in 1 until count) {
            // Inflating against a throwaway RelativeLayout with attachToRoot false resolves layout
            // params without attaching the view, and each dot starts grey.
            val dot = layoutInflater
                .inflate(R.layout.layout_vehicle_icon_dots, RelativeLayout(requireContext()), false)
                .apply { findViewById<ImageView>(R.id.vehicle_icon_dots_iv)?.setImageResource(R.drawable.bg_shape_dot_gray) }
            binding.layoutVehicleIcon.llIconDots.addView(dot)
        }
        updateDotSelection(0)
    }

    /**
     * Does nothing when search.id is null; device_id comes from the arguments, and Bundle.getInt
     * gives 0 if it is absent.
     */
    private fun assignDeviceAndNotify(search: DocumentSearch) {
        search.id?.toInt()?.let { docId ->
            val deviceId = requireArguments().getInt("device_id")
            val data = viewModel.getDeviceData(deviceId, docId)
            val owner = viewLifecycleOwner
            // Skip if the LiveData is already being observed
            if (!data.hasObservers()) {
                data.observe(owner) { response ->
                    response.value?.let {
                        ToastUtils.postShortToast(
                            getString(
                                R.string.assign_success_text,
                                requireArguments().getString("device_number").toString(),
                                search.value
                            )
                        )
                        EventBus.getDefault().post(DeviceListRefreshEvent("notify_refresh_device_list", null))

                        // Inclusive pop also removes deviceVehicleSearchFragment; it returns false
                        // when that destination is not on the back stack, and the activity is
                        // finished instead.
                        val navigated = findNavController().popBackStack(R.id.deviceVehicleSearchFragment, true)
                        if (!navigated) requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Resets every dot to grey, then paints and animates only the one at index; getChildAt returns
     * null for an out-of-range index such as -1, so no dot is highlighted then.
     */
    private fun updateDotSelection(index: Int) {
        // Clear previous selection
        repeat(binding.layoutVehicleIcon.llIconDots.childCount) { i ->
            binding.layoutVehicleIcon.llIconDots.getChildAt(i)
                .findViewById<ImageView>(R.id.vehicle_icon_dots_iv)
                ?.setImageResource(R.drawable.bg_shape_dot_gray)
        }

        // Set new selection
        binding.layoutVehicleIcon.llIconDots.getChildAt(index)?.findViewById<ImageView>(R.id.vehicle_icon_dots_iv)
            ?.setImageResource(R.drawable.bg_shape_dot_teal)

        // Animate the selected dot
        (binding.layoutVehicleIcon.llIconDots.getChildAt(index)?.findViewById<ImageView>(R.id.vehicle_icon_dots_iv)?.drawable?.animateDrawable())
    }

    private fun setupIconList() {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.layoutVehicleIcon.rvVehicleIcons.apply {
            this.layoutManager = layoutManager
            // selectedPosition 0 matches the default selectedIcon taken from index 0 in loadIcons.
            adapter = VehicleIconAdapter(
                iconList = VehicleIconManager.getInstance().iconDetailsList,
                selectedPosition = 0,
                adapterType = IconDetailsTab.VEHICLE_ICON
            )
        }
        addScrollListener(layoutManager)
    }

    /**
     * Runs in two phases: if the manager is not initialised, it starts initialisation and returns,
     * and receiveVehicleIconAndDetails calls it again once the manager reports
     * "vehicle_icon_manager_initialised".
     */
    private fun loadIcons() {
        if (VehicleIconManager.getInstance().isInitialised) {
            showHideLoader(false)
            selectedIcon = VehicleIconManager.getInstance().iconDetailsList[0] as VehicleIconDetail
            setupIconList()
            addIconDots()
        } else {
            showHideLoader(true)
            VehicleIconManager.getInstance().initialise()
        }
    }

    private fun navigateNext(search: DocumentSearch) {
        val partyName = PartyLabels.getPartyName(requireArguments().getString("entity_type"))
        // The party name and the typed vehicle number fill the entity_added format string.
        val message = String.format(
            getString(R.string.entity_added),
            partyName,
            binding.etVehicleNumber.text,
            getString(R.string.entity_added)
        )
        ToastUtils.postShortToast(message)

        val bundle = Bundle().apply {
            putString("entity_type", requireArguments().getString("entity_type"))
            putString("entity_id", search.id.toString())
            putString("entity_value", search.value)
            putString("entity_heading", partyName)
            // The next screen sees "add_new_entity" as its entry source, not the source this
            // fragment received.
            putString("entry_source", "add_new_entity")
        }

        // Any entry_source other than the two service sources, including a missing one, leads to
        // the document template list.
        when (requireArguments().getString("entry_source")) {
            "SOURCE_SERVICE_RECORD_VEHICLE" ->
                navigateTo(R.id.action_addVehicleFragment_to_addServiceRecordFragment, bundle)
            "SOURCE_SERVICE_SCHEDULE_VEHICLE" ->
                navigateTo(R.id.action_addVehicleFragment_to_addScheduleSelectServiceFragment, bundle)
            else ->
                navigateTo(R.id.action_addVehicleFragment_to_documentTemplateListFragment, bundle)
        }
    }

    private fun setupCtaText() {
        // The layout's default button label is kept unless cta_text is present and non-empty.
        if (!requireArguments().getString("cta_text").isNullOrEmpty()) {
            binding.btnAdd.text = requireArguments().getString("cta_text")
        }
    }

    private fun setupClickListener() {
        binding.btnAdd.setOnClickListener {
            // When validation fails, nothing happens here: no loader and no request.
            if (viewModel.validateVehicleNumber(binding.etVehicleNumber.text.toString())) {
                // The loader is hidden again in both the value branch and the error branch.
                showHideLoader(true)

                val data = viewModel.searchDocuments(
                    requireArguments().getString("entity_type", ""),
                    AddVehicleRequest(
                        vehicleNumber = binding.etVehicleNumber.text.toString(),
                        chassisNumber = binding.etChassisNumber.text.toString(),
                        iconKind = selectedIcon?.iconKind
                    )
                )
                val owner = viewLifecycleOwner
                // Skip if the LiveData is already being observed
                if (!data.hasObservers()) {
                    data.observe(owner) { result ->
                        result.value?.let { doc ->
                            lifecycleScope.launch {
                                showHideLoader(false)

                                // The vehicle detail lookup for the returned id is called before
                                // routing to the device or next-screen path.
                                VehicleFragmentDataManager
                                    .getInstance()
                                    .getSingleVehicleDetail(doc.id.toString())

                                // Only this exact entry_source assigns a device; every other value
                                // goes through navigateNext.
                                if (requireArguments().getString("entry_source") == "source_device_select_vehicle") {
                                    assignDeviceAndNotify(doc)
                                } else {
                                    navigateNext(doc)
                                }
                            }
                        }
                        // Checked separately from value, so a result carrying both would run both
                        // branches.
                        result.error?.let {
                            showHideLoader(false)
                            ToastUtils.postShortToast(it.message)
                        }
                    }
                }
            }
        }
    }

    private fun setupTitle() {
        setToolbarTitle(
            PartyLabels.getPartyDetails(requireArguments().getString("entity_type"))
        )
    }

    private fun addScrollListener(layoutManager: LinearLayoutManager) {
        binding.layoutVehicleIcon.rvVehicleIcons.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = Unit

            // Recomputes the dot whenever the scroll state changes. If the list can still scroll
            // left, the dot is the last visible position minus one (last visible 3 gives dot 2);
            // at the leftmost edge it is dot 0.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.canScrollHorizontally(-1)) {
                    updateDotSelection(layoutManager.findLastVisibleItemPosition() - 1)
                } else {
                    updateDotSelection(0)
                }
            }
        })
    }

    /**
     * Posted as a coroutine on the fragment's lifecycle scope, so the toggle runs there, not
     * inline with the caller.
     */
    private fun showHideLoader(isLoading: Boolean) {
        lifecycleScope.launch {
            binding.progressView.llLoader.showOrHide(isLoading)
        }
    }

    override fun setupCreatedViews() {
        setupTitle()
        setupCtaText()
        setupClickListener()

        // A missing entity_value leaves the field empty.
        binding.etVehicleNumber.setText(requireArguments().getString("entity_value"))
        loadIcons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddVehicleBinding.inflate(inflater)
        // Paired with the unregister call in onDestroyView, so subscribers receive events only
        // while the view exists.
        registerEventBus(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
    }

    override val screenTitle: String get() {
        return "Document Add Vehicle Fragment"
    }

    /**
     * ThreadMode.MAIN delivers it on the main thread. The event's object holds the tapped icon
     * position, which indexes the manager's icon list to replace selectedIcon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(selectIconEventBus: InfoEvent) {
        if (selectIconEventBus.message == "icon_selected_event") {
            val position = selectIconEventBus.`object` as Int
            selectedIcon = VehicleIconManager.getInstance()?.iconDetailsList?.get(position) as VehicleIconDetail
        }
    }

    /**
     * A PassbookWarningException is used here as an event carrying a message; only the
     * initialisation message reloads the icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveVehicleIconAndDetails(vehicleIconEvent: PassbookWarningException) {
        if (vehicleIconEvent.message == "vehicle_icon_manager_initialised") {
            loadIcons()
        }
    }
}
