/*
 * Adapts the library CaptureManager so scan results, timeouts and camera permission denial are
 * posted as MessageEvents on the default EventBus for DeviceCodeScannerFragment to receive. It
 * also observes a lifecycle so it can drop its own activity and view references on destroy.
 */
package com.ixlevio.common.deviceScanner

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import app.events2.MessageEvent
import org.greenrobot.eventbus.EventBus

class ScanCodeCaptureManager(
    private var activity: FragmentActivity?,
    private var previewView: DecoratedBarcodeView?
) : CaptureManager(
    activity, previewView
), LifecycleObserver {

    /**
     * super is not called, so the base class's own result handling is skipped; result may be null.
     */
    override fun returnResult(result: BarcodeResult?) {
        EventBus.getDefault().post(
            MessageEvent("notify_barcode_capture_success", result)
        )
    }

    override fun returnResultTimeout() {
        super.returnResultTimeout()
        EventBus.getDefault().post(MessageEvent("notify_barcode_capture_timeout"))
    }

    /**
     * Clears only this subclass's references; the base CaptureManager keeps the ones passed to its
     * constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        activity = null
        previewView = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        if (requestCode == CaptureManager.getCameraPermissionReqCode()) {
            // A missing or empty result array counts as denied. Other request codes are ignored,
            // and super is not called.
            if (grantResults != null && grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                previewView?.resume()
            } else {
                EventBus.getDefault().post(
                    MessageEvent("notify_camera_permission_denied")
                )
            }
        }
    }
}
