/*
 * Hosts the device onboarding flow and drives serial-number verification through the shared
 * SyleTiaViewModel. onCreate installs the onboarding graph and then registers one observer on the
 * verification result. The scanner fragment reports back through the Callback methods: showError
 * starts a verification, and dismiss marks verification as in progress before leaving the scanner.
 * When an API response arrives, the observer records the outcome in the view model, toggles manual
 * entry on the scanner and navigates up. Permission results and back presses are forwarded to the
 * nav host's top fragment.
 */
package com.ixlevio.syleTia.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.AppActivity
import app.base.BaseNavigationFragment
import app.events.Callback
import app.viewbinding.ActivitySyleTiaBinding
import com.ixlevio.R
import com.ixlevio.common.deviceScanner.DeviceCodeScannerFragment
import com.ixlevio.syleTia.model.DeviceVerificationResponseModel
import syletia.viewmodel.SyleTiaViewModel

class SyleTiaActivity : AppActivity(), Callback {

    private val viewModel by viewModels<SyleTiaViewModel>()

    private var binding: ActivitySyleTiaBinding? = null

    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_device_onboard_fragment) as NavHostFragment).navController
    }

    /**
     * Re-evaluated on every access, so it is null whenever the nav host's most recent child is not
     * the scanner.
     */
    private val deviceCodeScannerFragment: DeviceCodeScannerFragment?
        get() {
            val navHostFragment =
                (supportFragmentManager.findFragmentById(R.id.nav_host_device_onboard_fragment) as NavHostFragment)
            val childFragment = navHostFragment.childFragmentManager.fragments.lastOrNull()
            return childFragment as? DeviceCodeScannerFragment
        }

    private fun navigateToAddDevice() {
        viewModel.deviceModel = "Add Device View"
        navController.setGraph(
            navController.navInflater.inflate(R.navigation.nav_graph_device_onboard), Bundle()
        )
    }

    private fun observeVerification() {
        val verificationResult = viewModel.verificationResult
        // Only pairs whose first value is true are acted on; for example, true with a null
        // response still takes the failure branch, setting Add Device View and isDeviceVerified to
        // true, and then navigates up.
        val observer = Observer<Pair<Boolean, DeviceVerificationResponseModel?>> { (isApiResponse, response) ->
            if (isApiResponse) {
                viewModel.isVerifying = false
                // A null success flag leaves manual-entry visibility untouched; false shows manual
                // entry and true hides it.
                response?.success?.let { isSuccess ->
                    deviceCodeScannerFragment?.setManualEntryVisible(!isSuccess)
                }
                if (response?.success == true) {
                    viewModel.deviceModel = "Verified Device View"
                    viewModel.serialNumber = response.data?.serialNumber
                    viewModel.isDeviceVerified = null
                } else {
                    viewModel.deviceModel = "Add Device View"
                    viewModel.isDeviceVerified = true
                }
                navController.navigateUp()
            }
        }
        // Keeps a repeated call from adding another observer while one is already attached, which
        // would handle each result twice.
        if (!verificationResult.hasObservers()) {
            verificationResult.observe(this, observer)
        }
    }

    override fun showError(scanCodeResultText: String?) {
        // Starts verification of the scanned text and stores it as the serial number; a successful
        // response later replaces it with the server's value. A missing text verifies nothing.
        viewModel.verifyDeviceSerialNumber(true, scanCodeResultText ?: return)
        viewModel.serialNumber = scanCodeResultText
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_device_onboard_fragment) as NavHostFragment
        val fragments = navHostFragment.childFragmentManager.fragments
        if (fragments.isEmpty()) super.onBackPressed()
        else {
            val fragment = fragments.last()
            if (fragment is BaseNavigationFragment) {
                fragment.apply { popBackStackOrFinish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySyleTiaBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val title = getString(R.string.setup_device)
        initializeChildActivityToolbar(title, true)
        navigateToAddDevice()
        observeVerification()
    }

    override fun onDestroy() {

        super.onDestroy()
        binding = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results reach the scanner only while it is the top fragment; otherwise they stop here.
        deviceCodeScannerFragment?.handlePermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun dismiss() {
        // Set to in progress before leaving; the verification observer sets it back to false once
        // an API response arrives.
        viewModel.isVerifying = true
        navController.navigateUp()
    }

    companion object
}
