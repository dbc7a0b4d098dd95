/*
 * Hosts the device navigation graph and picks its first screen from the launching intent's
 * "entry_source" extra. It sends back presses and the toolbar home arrow to the visible child
 * fragment. Scanned text arrives through showError and goes to the view model's serial lookup. The
 * deviceResult observer then either opens the details screen with a "device_id" argument or shows
 * manual entry again on error. The binding is held only between onCreate and onDestroy.
 */
package com.ixlevio.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.AppActivity
import app.base.BaseNavigationFragment
import app.events.Callback
import app.settings.Result
import viewbinding.ActivityDeviceNavigationBinding
import com.ixlevio.R
import com.ixlevio.common.deviceScanner.DeviceCodeScannerFragment
import devices.viewmodel.DeviceDetailViewModel
import model.ScannedDevice

class DeviceNavigationActivity : AppActivity(), Callback {

        /**
         * Resolved on first use, in setupStartDestination after setContentView, so the nav host
         * fragment from the inflated layout already exists.
         */
        private val navHostController: NavController by lazy {
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                        as NavHostFragment).navController
        }

        private var binding: ActivityDeviceNavigationBinding? = null

        private val viewModel: DeviceDetailViewModel by viewModels()

        override fun onCreate(savedInstanceState: Bundle?) {
                // The theme is set before super.onCreate and inflation so the inflated views pick
                // it up.
                setTheme(R.style.AppTheme)
                super.onCreate(savedInstanceState)
                binding = ActivityDeviceNavigationBinding.inflate(layoutInflater)
                setContentView(binding?.root)
                initializeChildActivityToolbar()
                // The graph and start destination are set before the observer attaches, because
                // the observer reads the controller's current destination.
                setupStartDestination()
                observeScanResult()
        }

        override fun onDestroy() {
                super.onDestroy()
                // Dropping the binding releases the view hierarchy once the activity is gone.
                binding = null
        }

        override fun onBackPressed() {
                val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val childFragments = navHostFragment.childFragmentManager.fragments
                // With no child fragment the default back handling runs. Otherwise the first child
                // pops its own stack or finishes. A child that is not a BaseNavigationFragment
                // leaves the press unhandled.
                if (childFragments.isEmpty()) {
                        super.onBackPressed()
                } else {
                        (childFragments.first() as? BaseNavigationFragment)?.popBackStackOrFinish()
                }
        }

        override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
                // The toolbar home arrow behaves exactly like a back press.
                return if (item.itemId == android.R.id.home) {
                        onBackPressed()
                        true
                } else super.onOptionsItemSelected(item)
        }

        /** Returns the code scanner fragment if currently visible. */
        private fun getCodeScannerFragment(): DeviceCodeScannerFragment? {
                val navHostFragment =
                        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                val childFragments = navHostFragment.childFragmentManager.fragments
                return childFragments.firstOrNull() as? DeviceCodeScannerFragment
        }

        private fun observeScanResult() {
                val deviceResult = viewModel.deviceResult
                val observerInstance = Observer<Result<ScannedDevice>> {
                        // Only a result with an id navigates. Manual entry is hidden first, and
                        // the move to details happens only while the scanner is the current
                        // destination, so a late result on another screen does not navigate.
                        it.value?.id?.let { deviceId ->
                                val activity = this@DeviceNavigationActivity
                                val id = deviceId.toInt()
                                getCodeScannerFragment()?.apply {
                                        setManualEntryVisible(false)
                                }
                                if (activity.navHostController.currentDestination?.id == R.id.deviceCodeScannerFragment) activity.navHostController.navigate(
                                        R.id.action_deviceCodeScannerFragment_to_deviceDetailsFragment,
                                        Bundle().also { navBundle -> navBundle.putInt("device_id", id) }
                                )
                        }
                        // On a failed lookup the scanner shows manual entry again so the user can
                        // type the code.
                        it.error?.let {
                                getCodeScannerFragment()?.setManualEntryVisible(true)
                        }
                }
                // The observer is attached only when the LiveData has none, so one result never
                // drives navigation twice.
                if (!deviceResult.hasObservers()) {
                        deviceResult.observe(this, observerInstance)
                }
        }

        private fun setupStartDestination() {
                val controller = navHostController
                val graph = controller.navInflater.inflate(R.navigation.nav_graph_device)
                val entry = intent.extras?.getString("entry_source")
                // For example, "source_details" starts on the details screen, while a missing
                // extra or any unknown value starts on the scanner.
                val startDest = when (entry) {
                        "source_select_vehicle" -> R.id.deviceVehicleSearchFragment
                        "source_details" -> R.id.deviceDetailsFragment
                        null -> R.id.deviceCodeScannerFragment
                        else -> R.id.deviceCodeScannerFragment
                }
                graph.setStartDestination(startDest)
                // The intent extras become the start destination's arguments.
                controller.setGraph(graph, intent.extras)
        }

        override fun showError(scanCodeResultText: String?) {
                // The scanned text is sent to the serial lookup; its outcome arrives through
                // observeScanResult. A missing text looks nothing up.
                viewModel.fetchDeviceBySerial(scanCodeResultText ?: return)
        }

        /**
         * Dismissal needs no action here.
         */
        override fun dismiss() = Unit
}
