/*
 * Collects a registration number, an optional secondary field, a checkbox and a chosen vehicle
 * icon, and sends them with the activity-shared serial number to the install view model. The view
 * model's result drives the rest: a success bottom sheet offering either installation steps or
 * tracking, or an error on the registration field or in a toast. Vehicle icons come from
 * VehicleIconManager; when it is not yet initialised, the list is built later from an EventBus
 * event. A back press also tells the stepper host two parents up to step back.
 */
package com.ixlevio.syleTia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseNavigationFragment
import app.common.ToastUtils
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.steps.StepListener
import viewbinding.AddVehicleDeviceBinding
import app.vehicleicon.VehicleIconManager
import com.ixlevio.R
import com.ixlevio.syleTia.model.PostDeviceInstallationData
import com.ixlevio.syleTia.model.VehicleIconDeviceModel
import dashboard.DashboardFragment
import syletia.viewmodel.AddVehicleDeviceViewModel
import syletia.viewmodel.SyleTiaViewModel
import bottomsheet.SuccessBottomSheet
import onboarding.SupportHelper
import utils.ViewUtils
import adapters.VehicleIconAdapter
import app.passbook.error.PassbookWarningException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddVehicleDeviceFragment : BaseNavigationFragment() {

    private var binding: AddVehicleDeviceBinding? = null
    /**
     * Being lateinit, reading this before it is set throws; onCreateView runs the injector before
     * any click handler can use it.
     */
    lateinit var activityNavigator: IntentNavigator
    private var successBottomSheet: SuccessBottomSheet? = null
    /**
     * The install model is scoped to this fragment, while deviceViewModel is shared across the
     * activity and supplies serialNumber.
     */
    private val installViewModel: AddVehicleDeviceViewModel by viewModels()
    private val deviceViewModel: SyleTiaViewModel by activityViewModels()
    private var adapter: VehicleIconAdapter? = null

    companion object {}

    override val screenTitle: String
        get() = "Add Vehicle Device Fragment"

    private fun showSuccessBottomSheet(data: PostDeviceInstallationData) {
        val buttonClickListener: View.OnClickListener
        val buttonTextResource: Int
        // A null showInstallInstructionButton is handled like true. Both branches use the same
        // message, an empty string when successBottomSheetText is null.
        val message: String =
            if (data.showInstallInstructionButton == null || data.showInstallInstructionButton == true) {
                buttonClickListener = View.OnClickListener { onViewInstallationStepsClicked(it) }
                buttonTextResource = R.string.view_installation_steps
                data.successBottomSheetText ?: ""
            } else {
                buttonClickListener = View.OnClickListener { onStartTrackingClicked(it) }
                buttonTextResource = R.string.start_tracking
                data.successBottomSheetText ?: ""
            }

        // An existing sheet is reused as is, keeping the message and listener it was built with;
        // onDestroyView clears it so that a new view builds a fresh one.
        successBottomSheet = successBottomSheet
            ?: SuccessBottomSheet.newInstance(
                getString(R.string.device_added_title_text), message, buttonTextResource
            ).apply {
                setButtonClickListener(buttonClickListener)
            }
        successBottomSheet?.show(childFragmentManager, "Loco Success Bottom Sheet Tag")
    }


    private fun onStartTrackingClicked(view: View) {
        SupportHelper.openVehicleHelp(requireActivity())
        DashboardFragment.setRefreshPending(true)
        successBottomSheet?.dismiss()
    }

    private fun onViewInstallationStepsClicked(view: View) {
        // Both keys are read from the fragment arguments; getString returns null for a missing
        // key.
        activityNavigator.openDeviceInstallGuide(
            requireContext(),
            " device b2c onboarding",
            requireArguments().getString("install device type"),
            requireArguments().getString("device category"),
            false
        )
        DashboardFragment.setRefreshPending(true)
        successBottomSheet?.dismiss()
    }

    private fun onSubmitClicked(view: View) {
        // Only the registration number is required; an empty one marks the field with an error and
        // sends nothing.
        if (!binding?.registrationNumber?.text.isNullOrEmpty()) {
            // The loader stays visible until the installResult observer hides it.
            binding?.loader?.loaderLayout?.let { ViewUtils.show(it) }
            installViewModel.requestToInstallDevice(
                deviceViewModel.serialNumber,
                binding?.registrationNumber?.text,
                if (binding?.secondaryField?.text.isNullOrEmpty()) null else binding?.secondaryField?.text,
                binding?.checkbox?.isChecked ?: false,
                adapter?.selectedIcon
            )
        } else {
            binding?.registrationNumber?.error = getString(R.string.this_field_is_required)
        }
    }

    private fun setupClickListeners() {
        binding?.submitButton?.setOnClickListener { onSubmitClicked(it) }
    }

    private fun observeInstallationData() {
        // Subscribes only if the result has no observers, so a repeated setupCreatedViews doesn't attach
        // a second observer.
        installViewModel.installResult.takeIf { !it.hasObservers() }
            ?.observe(viewLifecycleOwner) { installationData ->
                binding?.loader?.loaderLayout?.let { ViewUtils.hide(it) }
                // A null success counts as failure.
                if (installationData.success == true) {
                    showSuccessBottomSheet(installationData)
                } else {
                    // Only an error tagged "registration_number" goes onto the input field; any
                    // other error message is toasted.
                    if (installationData.fieldName == "registration_number") binding?.registrationNumber?.error =
                        installationData.errorMessage else ToastUtils.postShortToast(
                        installationData.errorMessage
                    )
                    installationData.deeplink?.let {
                        activityNavigator.showToast(requireContext(), it, false)
                    }
                }
            }
    }

    private fun setupVehicleIcons() {
        // Icons not loaded yet (a new user) are loaded here, as AddVehicleFragment does; the list
        // is built when the manager posts "vehicle_icon_manager_initialised".
        if (!VehicleIconManager.getInstance().isInitialised) {
            // Registration happens before initialise so the completion event cannot be missed;
            // returning leaves the list empty until onVehicleIconsLoaded rebuilds it.
            ViewUtils.registerEventBus(this)
            VehicleIconManager.getInstance().initialise()
            return
        }
        val previousListManager =
            VehicleIconManager.getInstance().allData().map { previousList ->
                VehicleIconDeviceModel(
                    previousList?.isCustom,
                    previousList?.serviceUrl,
                    iconKind = previousList?.iconKind,
                    vehicleIconId = previousList?.vehicleIconId
                )
            }
        // The last icon starts selected; last() throws on an empty list.
        previousListManager.last().isSelected = true
        adapter = VehicleIconAdapter(previousListManager)
        binding?.vehicleIconsList?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.vehicleIconsList?.adapter = adapter
    }

    /**
     * The completion signal arrives as a PassbookWarningException whose message is the key checked
     * below, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleIconsLoaded(event: PassbookWarningException) {
        // The binding check skips the rebuild when the event lands after the view was destroyed.
        if (event.message == "vehicle_icon_manager_initialised" && binding != null) setupVehicleIcons()
    }

    override fun popBackStackOrFinish() {
        // After the base pop, the parent NavHostFragment's own parent (the stepper host) is told
        // to move back a step; any non-StepListener parent is skipped.
        super.popBackStackOrFinish()
        (requireParentFragment() as? NavHostFragment)
            ?.requireParentFragment()?.let { it as? StepListener }
            ?.onStepStart()
    }

    override fun setupCreatedViews() {
        setupClickListeners()
        observeInstallationData()
        setupVehicleIcons()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before inflation so activityNavigator is set before any listener can
        // fire.
        AppComponent.getInstance().getComponent().inject(this)
        binding = AddVehicleDeviceBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in setupVehicleIcons, so no event reaches a fragment
        // without a view.
        ViewUtils.unregisterEventBus(this)
        binding = null
        successBottomSheet = null
    }
}
