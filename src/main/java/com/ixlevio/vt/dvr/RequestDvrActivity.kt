/*
 * Collects a start time, video format, resolution and duration for the vehicle whose id arrives in
 * the "vehicle_id" intent extra, then asks the view model to create a DVR request. Each choice is
 * kept on the view model: userId holds the picked start time in milliseconds, vehicleLookupModel
 * the video format and driverLookupModel the resolution. Pickers and bottom sheets write these
 * fields, and submit validates them before calling createDvrRequest. The outcome arrives through
 * the requestStatus observer set up in onCreate, which hides the loader and finishes with
 * RESULT_OK on success or shows a toast on failure.
 */
package com.ixlevio.vt.dvr

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.AppActivity
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import com.ixlevio.R
import com.ixlevio.datetimepicker.DateTimePickerEventBus
import com.ixlevio.vt.model.VTLookupDataBottomSheetModel
import app.common.ToastUtils
import app.dvr.ui.RequestDvrViewModel
import app.format.DateFormats
import app.navigation.IntentNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import viewbinding.RequestDvrBinding
import vt.VTLookupDataManager
import java.util.Date

/**
 * Screen for requesting a DVR video of a vehicle.
 * Request submission is delegated to [RequestDvrViewModel].
 */
internal class RequestDvrActivity : AppActivity() {

    /**
     * Nulled in onDestroy, so every callback reaches views through safe calls and does nothing
     * once the screen is destroyed.
     */
    private var binding: RequestDvrBinding? = null
    private val viewModel: RequestDvrViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setupWindowInsets(this)
        binding = RequestDvrBinding.inflate(layoutInflater).also { setContentView(it.root) }
        initializeChildActivityToolbar(getString(R.string.request_dvr), true)
        // The observer is attached before any listener can trigger a request, so no result can
        // arrive with nothing listening.
        observeRequestResult()

        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        ViewUtils.clearWindowInsets(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateTimeReceived(dateTimePickerEventBus: DateTimePickerEventBus) {
        if (dateTimePickerEventBus.message == "date_selected") {
            // A payload that is not a Long sets userId to null, dropping any earlier choice, and
            // leaves the field text unchanged.
            viewModel.userId = dateTimePickerEventBus.`object` as? Long
            viewModel.userId?.let { userId ->
                setErrorState(false)
                binding?.startTime?.setText(
                    DateFormats.formatDateTimeDashSpaced().format(Date(userId))
                )
            }
        }
    }

    private fun setupListeners() {
        binding?.startTime?.setOnClickListener { onStartTimeClick(it) }
        setupVideoFormat()
        setupResolution()
        binding?.buttons?.primaryButton?.setText(R.string.submit)
        binding?.buttons?.secondaryButton?.setText(android.R.string.cancel)
        binding?.buttons?.primaryButton?.setOnClickListener { onSubmitClick(it) }
        binding?.buttons?.secondaryButton?.setOnClickListener { onCancelClick(it) }
    }

    private fun onStartTimeClick(view: View) {
        IntentNavigator.openDateTimePicker(
            activity = this,
            firstAvailableDate = viewModel.userId
                ?: (System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS),
            // The latest pickable time: 59 s before now (footage must be recorded already).
            endDate = -59000L,
            doShowDate = true,
        )
    }

    private fun setupVideoFormat() {
        val videoFormat = VTLookupDataManager.getInstance().lookupData?.videoFormat
            ?.map { VTLookupDataBottomSheetModel(it.label, it.value) }
        this.binding?.videoFormat?.setHintText(getString(
            R.string.select_entity,
            getString(R.string.video_format)
        ))
        // The title names the field in its "is required" message.
        binding?.videoFormat?.titleText = getString(R.string.video_format)
        // The list is read once here, so lookup data that changes later is not seen by the sheet.
        binding?.videoFormat?.setOnClickListener { showVideoFormatSheet(videoFormat, it) }
    }

    private fun showVideoFormatSheet(data: List<VTLookupDataBottomSheetModel>?, view: View) {
        showSingleSelectSheet(
            data = data,
            selectedData = viewModel.vehicleLookupModel,
            title = getString(R.string.video_format),
        ) { selectedData ->
            viewModel.vehicleLookupModel = selectedData
            binding?.videoFormat?.setText(selectedData.label)
        }
    }

    private fun setupResolution() {
        val data = VTLookupDataManager.getInstance().lookupData?.resolutions
            ?.map { VTLookupDataBottomSheetModel(it.label, it.value) }
        // Resolution defaults to the first entry, so its required error can only appear when the
        // lookup list is null or empty. Video format has no default and must be chosen.
        viewModel.driverLookupModel = data?.firstOrNull()
        binding?.resolution?.setText(viewModel.driverLookupModel?.label)
        binding?.resolution?.titleText = getString(R.string.resolution)
        binding?.resolution?.setOnClickListener { showResolutionSheet(data, it) }
    }

    private fun showResolutionSheet(data: List<VTLookupDataBottomSheetModel>?, view: View) {
        showSingleSelectSheet(
            data = data,
            selectedData = viewModel.driverLookupModel,
            title = getString(R.string.resolution),
        ) { selectedData ->
            viewModel.driverLookupModel = selectedData
            binding?.resolution?.setText(selectedData.label)
        }
    }

    private fun onSubmitClick(view: View) {
        requestDvr()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun requestDvr() {
        // takeIf short-circuits: a missing or zero id returns silently without running
        // validateInputs, so no field errors appear in that case.
        val vehicleId = intent.getLongExtra("vehicle_id", 0L)
            .takeIf { it != 0L && validateInputs() } ?: return
        // Shown here and hidden only by the requestStatus observer.
        binding?.loader?.llLoader?.let(ViewUtils::show)
        viewModel.createDvrRequest(
            vehicleId = vehicleId,
            duration = binding?.incrementDecrement?.value,
        )
    }

    /**
     * Conditions are checked in order and the first failure wins, so only one field is flagged per
     * submit. For example, with no start time and no format, only the start time error shows.
     */
    private fun validateInputs(): Boolean = when {
        viewModel.driverLookupModel == null -> {
            binding?.resolution?.setError(getString(R.string.filter_required_validation, binding?.resolution?.titleText))
            false
        }
        viewModel.userId == null -> {
            setErrorState(true)
            false
        }
        viewModel.vehicleLookupModel == null -> {
            binding?.videoFormat?.setError(getString(R.string.filter_required_validation, binding?.videoFormat?.titleText))
            false
        }
        // The duration control's error is not set here; its own hasError result decides.
        binding?.incrementDecrement?.hasError() == true -> {
            false
        }
        else -> true
    }

    private fun showSingleSelectSheet(
        data: List<VTLookupDataBottomSheetModel>?,
        selectedData: VTLookupDataBottomSheetModel?,
        title: String,
        callback: (VTLookupDataBottomSheetModel) -> Unit,
    ) {
        LocoSingleSelectBottomSheet(
            items = data,
            bottomSheetListener = SingleSelectListener { callback(it) },
            initialItem = selectedData,
            title = title,
        ).show(supportFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
    }

    /**
     * The outline is only restyled when the background is a GradientDrawable; any other drawable
     * is left as it is.
     */
    private fun setErrorState(isInErrorState: Boolean) {
        (binding?.startTime?.background as? GradientDrawable)
            ?.setStroke(
                resources.getDimension(R.dimen.dimen_01_dp).toInt(),
                ContextCompat.getColor(this, if (isInErrorState) R.color.red_01 else R.color.grey_05)
            )
        binding?.errorText?.let { ViewUtils.setVisible(it, isInErrorState) }
        // The message is filled in even when hidden, using the label's current text as the field
        // name.
        binding?.errorText?.text = getString(
            R.string.filter_required_validation,
            binding?.label?.text
        )
    }

    private fun observeRequestResult() {
        val requestStatus = viewModel.requestStatus
        // attach the observer only while none is attached yet
        if (!requestStatus.hasActiveObservers()) {
            requestStatus.observe(this) { success ->
                binding?.loader?.llLoader?.let(ViewUtils::hide)
                // Success ends the screen, while failure keeps it open with the inputs intact so
                // the user can submit again.
                if (success) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    ToastUtils.postShortToast(getString(R.string.error_something_went_wrong))
                }
            }
        }
    }
}
