/*
 * Shows a camera barcode scanner, hands a short scanned code to the hosting Callback, and closes
 * the host on permission denial or timeout. A ScanCodeCaptureManager drives the camera and reports
 * outcomes as MessageEvents on the EventBus. The fragment receives these between onCreateView and
 * onDestroyView. The manager is created in setupCreatedViews, observes the fragment lifecycle and
 * gets pause, resume and permission results from this fragment.
 */
package com.ixlevio.common.deviceScanner

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseNavigationFragment
import com.journeyapps.barcodescanner.BarcodeResult
import com.ixlevio.R
import databinding.DeviceCodeScannerBinding
import app.events.Callback
import app.events2.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class DeviceCodeScannerFragment : BaseNavigationFragment() {

    private var binding: DeviceCodeScannerBinding? = null
    private var captureManager: ScanCodeCaptureManager? = null
    private var flashOn = false
    /**
     * Scanned codes longer than this switch to manual entry; a 31-character code does, while a
     * 30-character code is passed on.
     */
    private val maxCodeLength: Int = 30

    override val screenTitle: String get() = "Device Scanner Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeviceCodeScannerBinding.inflate(inflater)
        // Registering here keeps the fragment subscribed while paused, until onDestroyView
        // unregisters it.
        ViewUtils.registerEventBus(this)
        return binding?.root
    }

    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.scan_device_title))
        configureStatusView()
        bindFlashButton()
        startCapture()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        binding = null
        captureManager?.onDestroy()
        // Removing the observer keeps the manager's ON_DESTROY hook from firing later on the
        // fragment lifecycle, which can outlive the view.
        captureManager?.let { lifecycle.removeObserver(it) }
        captureManager = null
    }

    /**
     * The fragment does not override onRequestPermissionsResult itself, so a host must pass camera
     * permission results in here for the manager to act on.
     */
    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        captureManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager?.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedEvent(event: MessageEvent) {
        when (event.message) {
            "notify_barcode_capture_success" -> {
                // The payload is the BarcodeResult posted by ScanCodeCaptureManager.returnResult.
                val barcodeResult = event.`object` as BarcodeResult
                val code = barcodeResult.result.text
                if (code.length > maxCodeLength) {
                    // Showing manual entry also resumes the camera and restarts decoding, so
                    // scanning continues beside it.
                    setManualEntryVisible(true)
                } else {
                    binding?.loader?.loaderContainer?.let { ViewUtils.show(it) }
                    // The loader stays visible after the code is handed on; in this fragment only
                    // setManualEntryVisible hides it.
                    findHostController()?.showError(code)
                }
            }
            "notify_camera_permission_denied",
            "notify_barcode_capture_timeout" -> {
                findHostController()?.dismiss()
            }
        }
    }

    fun setManualEntryVisible(visible: Boolean) {
        if (visible) {
            binding?.loader?.loaderContainer?.let { ViewUtils.hide(it) }
            binding?.manualEntryView?.let { ViewUtils.show(it) }
            captureManager?.onResume()
            captureManager?.decode()
        } else {
            binding?.loader?.loaderContainer?.let { ViewUtils.hide(it) }
            binding?.manualEntryView?.let { ViewUtils.hide(it) }
        }
    }

    private fun findHostController(): Callback? {
        val navHost = requireParentFragment() as? NavHostFragment
        // When the NavHostFragment has no parent fragment, requireParentFragment throws and the
        // activity is tried instead. A parent that is not a Callback gives null without trying the
        // activity.
        return try {
            (navHost?.requireParentFragment() as? Callback)
        } catch (e: Exception) {
            (navHost?.requireActivity() as? Callback)
        }
    }

    private fun startCapture() {
        val manager = ScanCodeCaptureManager(requireActivity(), binding?.barcodeView)
        lifecycle.addObserver(manager)
        captureManager = manager
        // The fragment's arguments are wrapped in an Intent so CaptureManager reads its scan
        // settings from them as extras; null means no saved state.
        manager.initializeFromIntent(Intent().putExtras(requireArguments()), null)
        captureManager?.decode()
    }

    private fun bindFlashButton() {
        binding?.flashButton?.setOnClickListener(::toggleFlash)
    }

    private fun toggleFlash(view: View) {
        // flashOn starts false, which assumes the torch is off when the view opens.
        if (flashOn) {
            binding?.barcodeView?.setTorchOff()
            updateFlashIcon(R.drawable.ic_flash_off)
            flashOn = false
        } else {
            binding?.barcodeView?.setTorchOn()
            updateFlashIcon(R.drawable.ic_flash_on)
            flashOn = true
        }
    }

    private fun updateFlashIcon(drawableRes: Int) {
        binding?.flashButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))
    }

    private fun configureStatusView() {
        binding?.barcodeView?.statusView?.let { ViewUtils.show(it) }
        binding?.barcodeView?.setStatusText(getString(R.string.scanner_help_text))
        binding?.barcodeView?.statusView?.gravity = Gravity.CENTER_HORIZONTAL
        // The dimension is in pixels, truncated to Int, and used on all four sides.
        val padding = resources.getDimension(R.dimen.dimen_16_dp).toInt()
        binding?.barcodeView?.statusView?.setPaddingRelative(padding, padding, padding, padding)
    }
}
