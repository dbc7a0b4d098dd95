/*
 * Hosts a nested NavHostFragment that runs the add-device flow graph and shows a two-step stepper
 * above it. setupCreatedViews fills the stepper, sets the toolbar title and then starts the graph,
 * handing on this fragment's own arguments. Child destinations move the stepper by calling
 * onStepStart and onStepEnd through the StepListener interface. Back presses are passed to the
 * current child destination, and only an empty nested host falls through to the base behaviour.
 */
package com.ixlevio.syleTia.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import viewbinding.AddDeviceToVehicleBinding
import com.ixlevio.R

class AddDeviceToVehicleFragment : BaseNavigationFragment(), StepListener {

    private var binding: AddDeviceToVehicleBinding? = null

    private val navController: NavController by lazy {
        (childFragmentManager.findFragmentById(R.id.nav_host_add_device_fragment) as NavHostFragment).navController
    }

    private fun populateStepperList() {
        // Step 0 is adding the device and step 1 is adding the vehicle, so moveToNextStep and
        // moveToPreviousStep move between these two entries.
        val list = arrayListOf(
            LocoStepDataProvider(0, getString(R.string.add_device)),
            LocoStepDataProvider(1, getString(R.string.add_vehicle))
        )
        binding?.stepper?.setList(list)
    }

    private fun navigateToAddDeviceFlow() {
        // The start destination gets this fragment's arguments; requireArguments throws if none
        // were set.
        navController.setGraph(R.navigation.nav_graph_add_device_flow, requireArguments())
    }

    override fun popBackStackOrFinish() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.nav_host_add_device_fragment) as NavHostFragment
        // The last fragment in the nested host's list is treated as the visible destination.
        val currentFragment = fragment.childFragmentManager.fragments
        // With no child destination there is nothing to pop inside, so the default back handling
        // runs; a last fragment that is not a BaseNavigationFragment makes the press do nothing.
        if (currentFragment.isEmpty()) super.popBackStackOrFinish()
        else (currentFragment.last() as? BaseNavigationFragment)?.popBackStackOrFinish()
    }

    override val screenTitle: String
        get() = "Add Device To Vehicle Fragment"

    override fun setupCreatedViews() {
        populateStepperList()
        setToolbarTitle(getString(R.string.setup_device))
        navigateToAddDeviceFlow()
    }

    /**
     * Child destinations call this on back navigation to step the stepper back.
     */
    override fun onStepStart() {
        binding?.stepper?.moveToPreviousStep()
    }

    override fun onStepEnd() {
        binding?.stepper?.moveToNextStep()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AddDeviceToVehicleBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, and every access above goes through a null-safe
        // call.
        binding = null
    }

    /**
     * This navigates in the outer graph from this fragment and forwards the same arguments to the
     * scanner.
     */
    fun navigateToDeviceCodeScanner() {
        navigateTo(
            R.id.action_addDeviceToVehicleFragment_to_deviceCodeScannerFragment, requireArguments()
        )
    }

}
