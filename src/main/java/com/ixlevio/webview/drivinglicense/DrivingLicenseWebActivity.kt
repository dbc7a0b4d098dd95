/*
 * Hosts a driving license web page through DrivingLicenseViewHolder and turns its event-bus
 * messages into navigation or a driver creation request. Events arrive on the main thread.
 * "save_driver" maps the AfterScrapConfig payload into a DriverCreateRequest for DriverRepository,
 * and the NoticeEvent result then shows a toast and, on success, tells the holder and hides the
 * keyboard. The holder is built in onViewBound and released in onDestroy, after the activity
 * leaves the bus.
 */
package com.ixlevio.webview.drivinglicense

import android.os.Bundle
import android.view.View
import drivers.api.DriverRepository
import app.base.AppActivity
import com.ixlevio.R
import com.ixlevio.drivers.model.creation.DriverCreateRequest
import com.ixlevio.webview.drivinglicense.model.AfterScrapConfig
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.viewbinding.WebViewDriverScrapBinding
import app.di2.AppComponent
import app.format.DateFormats
import app.notice.NoticeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.webview.injection.DriverWebViewEventBus
import app.webview.injection.DrivingLicenseViewHolder
import utils.ViewUtils
import java.text.ParseException
import javax.inject.Inject

class DrivingLicenseWebActivity : AppActivity() {

    private var url: String? = null
    private lateinit var title: String
    private lateinit var drivingLicenseViewHolder: DrivingLicenseViewHolder
    private lateinit var view: View

    @Inject
    lateinit var driversHttpApiService: DriverRepository

    lateinit var binding: WebViewDriverScrapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewDriverScrapBinding.inflate(layoutInflater)
        // Extras are read before onViewBound, which needs the lateinit title for the toolbar and
        // the url for the view holder.
        readIntentExtras()
        setContentView(binding.root)
        // onViewBound is called directly with the binding root, which it also keeps for hiding the
        // keyboard later.
        onViewBound(binding.root)
        ViewUtils.registerEventBus(this)
        // Injection supplies driversHttpApiService, which is used only when a "save_driver" event
        // arrives.
        AppComponent.getInstance().component.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.unregisterEventBus(this)
        // Release runs after unregistering, so no further event reaches the holder once it is
        // released.
        drivingLicenseViewHolder.release()
    }

    override fun onLayoutInflated() {
        AppComponent.getInstance().component.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(driverWebViewEventBus: DriverWebViewEventBus) {

        // Driver page call is trigger
        if (driverWebViewEventBus.message == "open_driver_page") {
            activityNavigator.openDrivers(this)
            finish()
        } else if (driverWebViewEventBus.message == "save_driver") {
            // The payload is cast directly to AfterScrapConfig, so a "save_driver" event carrying
            // another type throws a ClassCastException.
            driversHttpApiService.createDriver(
                buildDriverRequest(driverWebViewEventBus.`object` as AfterScrapConfig)
            )
        }
    }

    private fun buildDriverRequest(similarFormData: AfterScrapConfig): DriverCreateRequest {
        val driverCreateRequest = DriverCreateRequest()
        driverCreateRequest.licenseStatus = similarFormData.licenseStatus
        driverCreateRequest.name = similarFormData.name
        driverCreateRequest.initialIssueDate = similarFormData.initialIssueDate
        driverCreateRequest.initialIssuePlace = similarFormData.initialIssuePlace
        driverCreateRequest.licenseNumber = similarFormData.licenseNumber
        driverCreateRequest.phoneNumber = similarFormData.phoneNumber

        try {
            // dob is parsed with the dash date-minute format and its milliseconds divided by 1000
            // into whole seconds, e.g. 1500000 ms becomes 1500; a null dob or a ParseException
            // leaves dob not assigned.
            similarFormData.dob?.let { dobText ->
                driverCreateRequest.dob =
                    DateFormats.formatDashDateMinute().parse(
                        dobText
                    )?.time?.div(
                        1000
                    )
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return driverCreateRequest
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(driversEventBus: NoticeEvent) {
        // Success hides the keyboard using the view stored in onViewBound; on failure the toast
        // text is the event object if it is a String, otherwise null.
        if(driversEventBus.message=="create_driver_success"){
            ToastUtils.postShortToast(getString(R.string.successfully_added_driver))
            drivingLicenseViewHolder.onDriverAdded()
            KeyboardUtils.hideKeyboard(view, this)
        }
        else if(driversEventBus.message=="create_driver_failure"){
            ToastUtils.postShortToast(driversEventBus.`object` as? String)
        }
    }

    private fun readIntentExtras() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title") ?: getString(R.string.app_name)
    }

    override fun onViewBound(view: View) {
        this.view = view
        initializeChildActivityToolbar(title, true)
        drivingLicenseViewHolder = DrivingLicenseViewHolder(this, binding, url)
    }
}
