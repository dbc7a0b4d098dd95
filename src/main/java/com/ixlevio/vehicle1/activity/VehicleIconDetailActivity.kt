/*
 * Shows one vehicle's details with a horizontal icon carousel and an editable display number, and
 * returns the chosen icon kind and display number to the caller when it finishes. onCreate binds
 * the layouts and calls init. init builds the screen only once VehicleIconManager is initialised;
 * until then it shows progress and starts a refresh, and the "vehicle_icon_manager_initialised"
 * event runs init again. An icon tap arrives as an event-bus InfoEvent and is held as pending
 * until the CheckboxDialogFragment answers through onPositiveClick or onNegativeClick. View-model
 * LiveData results hide the loader and update the fields, and the event bus is registered only
 * between onStart and onStop.
 */
package com.ixlevio.vehicle1.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppActivity
import app.di2.AppComponent
import app.common.KeyboardUtils
import app.common.ColorHelper
import app.common.ToastUtils
import app.event.InfoEvent
import app.passbook.error.PassbookWarningException
import app.access.PermissionFlag
import app.access.PermissionsManager
import dialogs.AssignDialogListener
import utils.ViewUtils
import extensions.animateDrawable
import app.vehicle.icons.VehicleIconAdapter
import app.vehicle.viewmodel.VehicleViewModelFactory
import app.vehicleicon.VehicleIconManager
import app.viewbinding.ActivityVehicleIconDetailBinding
import app.viewbinding.CarouselDataBinding
import app.viewbinding.FormBinding
import com.ixlevio.R
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.model.DeviceDetails
import com.ixlevio.vehicle1.model.VehicleDetails
import com.ixlevio.vehicle1.viewModels.VehicleIconDetailsActivityViewModel
import vehicle.manager.VehicleFragmentDataManager
import app.format.DateFormats
import app.utils.normalizeText
import dialogs.CheckboxDialogFragment
import dialogs.AlertDialogHelper
import dialogs.CheckboxDialogListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.concurrent.TimeUnit

class VehicleIconDetailActivity : AppActivity(), CheckboxDialogListener {

    /**
     * The factory receives the "vehicle_id" extra, and a missing extra yields 0.
     */
    private val viewModel : VehicleIconDetailsActivityViewModel by viewModels { VehicleViewModelFactory(intent.getLongExtra("vehicle_id", 0)) }
    /**
     * pendingIcon and pendingPosition hold the tapped icon until the change dialog is answered,
     * and confirmedPosition is the last accepted carousel position, starting at 0, that
     * onNegativeClick scrolls back to.
     */
    private var pendingIcon: VehicleIconDetail? = null
    private var pendingPosition: Int = 0
    private var confirmedPosition: Int = 0
    private lateinit var activityBinding: ActivityVehicleIconDetailBinding
    private lateinit var vehicleIconsBinding: CarouselDataBinding
    private lateinit var vehicleDetailsBinding: FormBinding
    /**
     * Set only on a positive dialog answer, and copied into currentCustomIconData by
     * observeIconChange once the change result carries an icon kind.
     */
    private var selectedIcon: VehicleIconDetail? = null

    /**
     * While the display number is being edited (see isSaveEnabled), back asks whether to discard
     * the edit instead of leaving directly.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideKeyboard(activityBinding.contentLayout, this)
        if (isSaveEnabled()) showDiscardDialog()
        else finishWithResult()
    }

    override fun onViewBound(view: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the vehicle component held by AppComponent when the screen is destroyed.
        AppComponent.getInstance().clearVehicleComponent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(iconEvent: PassbookWarningException) {
        // Only this message is acted on, so init runs again after the refresh started by init's
        // else branch.
        when (iconEvent.message) {
            "vehicle_icon_manager_initialised" -> {
                init()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBackgroundThread(selectIconEventBus: InfoEvent) {
        if (selectIconEventBus.message == "icon_selected_event") {
            // The event payload is a position in viewModel.iconList, and the carousel scrolls to
            // it before any dialog appears.
            val pos = selectIconEventBus.`object` as Int
            pendingIcon = (viewModel.iconList[pos])
            vehicleIconsBinding.carouselRecycler.scrollToPosition(pos)
            val serviceUrl = pendingIcon?.serviceUrl
            // The dialog opens only when the tapped icon has a serviceUrl that differs from the
            // current custom icon's, so re-tapping the current icon just scrolls; pendingPosition
            // is still updated whenever serviceUrl is non-null.
            if (serviceUrl != null) {
                pendingPosition = pos
                if (viewModel.currentCustomIconData?.serviceUrl != serviceUrl) {
                    showChangeIconDialog()
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the activity is stopped are not received by the handlers above.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_icon_detail)
        activityBinding.activity = this
        activityBinding.viewModel = viewModel
        vehicleIconsBinding = activityBinding.vehicleIconLayout
        vehicleDetailsBinding = activityBinding.vehicleDetailLayout
        // The details extra is optional, and when it is absent no toolbar is set up here;
        // updateTitle creates it later if the action bar is still missing.
        val vehicleDetails = intent.getParcelableExtra<Parcelable>("vehicle_icon_details")as? VehicleDetails
        if (vehicleDetails!=null) viewModel.vehicleDetails = vehicleDetails
        if (vehicleDetails != null)
            vehicleDetails.displayNumber?.let {
                val title = getString(R.string.details_vehicle_display_name, it)
                initializeChildActivityToolbar(title, true)
            }
        init()
    }

    /**
     * The loop starts at 1, so it adds one dot fewer than there are icons, for example 5 icons
     * give 4 dots, and 0 or 1 icon adds none.
     */
    private fun addDotsForIcons() {
        val iconCount = VehicleIconManager.getInstance().iconDetailsList.size
        for (i in 1 until iconCount) {
            val dot = layoutInflater.inflate(
                R.layout.layout_vehicle_icon_dots,
                RelativeLayout(this),
                false
            )
            (dot.findViewById<View>(R.id.vehicle_icon_dots_iv) as ImageView)
                .setImageResource(R.drawable.bg_shape_dot_gray)
            vehicleIconsBinding.dotsContainer.addView(dot)
        }

        // With no dots, getChildAt returns null inside updateDots and the safe calls skip the
        // highlight.
        updateDots(0)
    }

    /**
     * Resets every dot to gray, then makes the dot at selectedIndex teal and animates its
     * drawable, and an index outside the dot count only leaves all dots gray.
     */
    private fun updateDots(selectedIndex: Int) {
        val dotCount = vehicleIconsBinding.dotsContainer.childCount
        for (i in 0 until dotCount) {
            (vehicleIconsBinding.dotsContainer.getChildAt(i)
                .findViewById<View>(R.id.vehicle_icon_dots_iv) as ImageView)
                .setImageResource(R.drawable.bg_shape_dot_gray)
        }
        vehicleIconsBinding.dotsContainer.getChildAt(selectedIndex)
            ?.findViewById<ImageView>(R.id.vehicle_icon_dots_iv)
            ?.setImageResource(R.drawable.bg_shape_dot_teal)


        vehicleIconsBinding.dotsContainer.getChildAt(selectedIndex)
            ?.findViewById<ImageView>(R.id.vehicle_icon_dots_iv)?.let {
                it.drawable?.let{ drawable -> drawable.animateDrawable()
                }
            }

    }

    private fun changeAllIcons(vehicleIconDetail:VehicleIconDetail) {
        // Hides the loader and forwards the result into viewModel.iconChangeData, where
        // observeIconChange applies it.
        val iconChangeData = viewModel.changeAllVehicleIcon(vehicleIconDetail)
        iconChangeData.observe(this) {
            viewModel.showLoader.value=false
            viewModel.iconChangeData?.value = it
        }
    }

    private fun changeDisplayNumber(displayNumber: String) {
        // On success the returned number replaces deviceDetails.displayNumber, the input text and
        // the title, and a null value leaves the field as typed.
        viewModel.changeVehicleDisplayNumber(displayNumber)?.observe(this) {
            viewModel.showLoader.value=false
            it?.value?.let { displayNumber ->
                viewModel.deviceDetails?.displayNumber = displayNumber
                vehicleDetailsBinding.reasonInput.text =
                    Editable.Factory.getInstance()
                        .newEditable(displayNumber)
                updateTitle(displayNumber)
            }
        }
    }

    private fun changeVehicleIcon(vehicleIconDetail:VehicleIconDetail) {
        val iconChangeData = viewModel.changeVehicleIconById(vehicleIconDetail)
        iconChangeData?.observe(this) {
            viewModel.showLoader.value=false
            viewModel.iconChangeData?.value = it
        }
    }

    private fun finishWithResult() {
        // These extras are read by VehicleDetailActivity, and a null icon kind or display number
        // is still put under its key.
        val intent = Intent()
            .putExtra(
                VehicleDetailActivity.iconKindKey,
                viewModel.vehicleDetails?.iconKind
            )
            .putExtra(
                VehicleDetailActivity.displayNameKey,
                viewModel.deviceDetails?.displayNumber
            )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun observeDeviceDetails() {
        // An error shows a network toast and stops, and a result without a value is ignored;
        // otherwise the details are stored, the title is refreshed and the fields are bound.
        viewModel.fetchDeviceDetailsData()?.observe(this) result@{
            viewModel.showLoader.value=false
            if (it.error != null) {
                ToastUtils.postNetworkIssueToast()
                return@result
            }
            val details = it.value ?: return@result
            viewModel.deviceDetails = details
            details.displayNumber?.let { displayNumber ->
                updateTitle(displayNumber)
            }
            bindDeviceDetails(details)
        }
    }

    private fun observeVehicleDetails() {
        viewModel.fetchVehicleDetailsData()?.let { vehicleDetailsData ->
            // avoid adding a second observer when init() runs again
            if (!vehicleDetailsData.hasObservers()) vehicleDetailsData.observe(this, Observer{
                viewModel.showLoader.value=false
                if (it.error != null) {
                    ToastUtils.postNetworkIssueToast()
                    return@Observer
                }
                val details = it.value ?: return@Observer
                viewModel.vehicleDetails = details
                // Re-sorts the icon list against the fresh vehicle details and pushes it into the
                // adapter when setupCarousel has already created one.
                viewModel.arrangeIconList()
                if (viewModel.selectIconAdapter!=null) viewModel.selectIconAdapter!!.setData(viewModel.iconList)

            })
        }
    }

    /**
     * Null gives an empty string and 0 gives the no_value text; any other value is formatted with
     * the 12-hour date-time format.
     */
    private fun formatInstallDate(timeStamp: Long?): String {
        if (timeStamp == null) return ""
        if (timeStamp == 0L) return getString(R.string.no_value)
        return DateFormats.formatDateTime12h().format((Date(TimeUnit.MILLISECONDS.toMicros(timeStamp))))
    }

    /**
     * Same null and zero rules as formatInstallDate, but with the short date format.
     */
    private fun formatSubscriptionExpiry(timeStamp: Long?): String {
        if (timeStamp == null) return ""
        if (timeStamp == 0L) return getString(R.string.no_value)
        return DateFormats.formatShortDate().format((Date(TimeUnit.MILLISECONDS.toMicros(timeStamp))))
    }

    private fun setupCarousel() {
        viewModel.iconList = VehicleIconManager.getInstance().iconDetailsList
        viewModel.arrangeIconList()
        // The adapter starts with position 0 selected.
        viewModel.selectIconAdapter = VehicleIconAdapter(viewModel.iconList, 0, VehicleIconDetailsActivityViewModel.IconDetailsTab.VEHICLE_ICON)
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vehicleIconsBinding.carouselRecycler.layoutManager = mLayoutManager
        vehicleIconsBinding.carouselRecycler.adapter = viewModel.selectIconAdapter
        vehicleIconsBinding.carouselRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            // Dots update only when the scroll state changes, not on every scrolled pixel, and
            // leaving the start moves the dot to the last visible position minus one, for example
            // last visible 3 gives dot 2, while at the leftmost edge dot 0 is used.
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                if (recyclerView.canScrollHorizontally(-1)) {
                    updateDots(mLayoutManager.findLastVisibleItemPosition() - 1)
                } else {
                    updateDots(0)
                }
            }
        })
        // Dots are added after the adapter is attached, and addDotsForIcons ends by selecting dot
        // 0.
        addDotsForIcons()
    }

    private fun initSetUp(){


        // Runs once the lifecycle is at least CREATED and suspends while the vehicle is loaded by
        // the view model's id.
        lifecycleScope.launchWhenCreated {
            val vehicleDataModel = VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(viewModel.vehicleId)
                .await()
            vehicleDataModel?.let { vehicleModel ->
                if (vehicleModel.vehiclePermissions!=null){
                    val permissions = vehicleModel.vehiclePermissions!!.toLong()
                    // The edit pencil is visible only when the vehicle's permissions include
                    // UPDATE_PERMISSION, and its click re-checks that permission in
                    // enableDisplayNumberEdit.
                    ViewUtils.setVisible(vehicleDetailsBinding.helperIcon,
                        PermissionsManager.hasPermission(PermissionFlag.UPDATE_PERMISSION,permissions), false)
                    vehicleDetailsBinding.helperIcon.setOnClickListener {
                        enableDisplayNumberEdit(permissions,this@VehicleIconDetailActivity,it)
                    }

                }
            }
            // The save listener is set after the load, whether or not a vehicle model was found.
            vehicleDetailsBinding.actionButton.setOnClickListener { saveDisplayNumber(this@VehicleIconDetailActivity, it) }
        }


    }

    /**
     * Enters edit mode: it enables the input, shows the keyboard with the cursor at the end,
     * colors the separator and swaps the pencil for the save button, which is the state
     * isSaveEnabled tests.
     */
    private fun enableDisplayNumberEdit(vehiclePermission: Long, activity: VehicleIconDetailActivity, view: View?
    ) {
        if (PermissionsManager.hasPermission(
                PermissionFlag.UPDATE_PERMISSION,
                vehiclePermission
            )
        ) {
            vehicleDetailsBinding.reasonInput.isEnabled = true
            KeyboardUtils.focusAndShowKeyboard(activity, vehicleDetailsBinding.reasonInput)
            vehicleDetailsBinding.reasonInput.requestFocus()
            vehicleDetailsBinding.reasonInput.setSelection(vehicleDetailsBinding.reasonInput.length())
            vehicleDetailsBinding.separator.setBackgroundColor(ColorHelper.getPrimaryColor())
            ViewUtils.hide(vehicleDetailsBinding.helperIcon)
            ViewUtils.show(vehicleDetailsBinding.actionButton)
        }
    }

    /**
     * Leaves edit mode in the reverse order, then sends the text exactly as typed to
     * changeDisplayNumber.
     */
    private fun saveDisplayNumber(activity: VehicleIconDetailActivity, view: View?
    ) {
        KeyboardUtils.hideKeyboard(vehicleDetailsBinding.reasonInput, activity)
        vehicleDetailsBinding.reasonInput.isEnabled = false
        ViewUtils.show(vehicleDetailsBinding.helperIcon)
        vehicleDetailsBinding.separator.background = ContextCompat.getDrawable(activity, R.color.border)
        ViewUtils.hide(vehicleDetailsBinding.actionButton)
        activity.changeDisplayNumber(vehicleDetailsBinding.reasonInput.text.toString())
    }

    /**
     * True only between enableDisplayNumberEdit and saveDisplayNumber, when the input is enabled
     * and the save button is visible.
     */
    private fun isSaveEnabled() = vehicleDetailsBinding.reasonInput.isEnabled && vehicleDetailsBinding.actionButton.visibility == View.VISIBLE
    private fun observeIconChange() {
        // Keeps vehicleDetails.iconKind current for finishWithResult and records the applied icon,
        // so a later tap on the same icon opens no dialog.
        viewModel.iconChangeData?.observe(this) {
            it?.value?.let { iconKind ->
                viewModel.vehicleDetails?.iconKind = iconKind
                viewModel.currentCustomIconData = selectedIcon
            }
        }
    }

    private fun observeLoader(){
        // Every loader value from the view model shows or hides the progress overlay.
        viewModel.showLoader.observe(this){
            setProgressVisible(it)
        }
    }

    companion object

    /**
     * Wraps the raw display number in the display-name string, then sets the title on an existing
     * action bar or creates the toolbar.
     */
    private fun updateTitle(title: String) {
        val title = getString(R.string.details_vehicle_display_name, title)
        if (supportActionBar != null) setToolbarTitle(title)
        else initializeChildActivityToolbar(title, true)
    }

    private fun bindDeviceDetails(details: DeviceDetails) {
        // A null display number shows as empty, while a null number, device type or serial number
        // leaves the previous text in place.
        vehicleDetailsBinding.reasonInput.text =
            Editable.Factory.getInstance()
                .newEditable(details.displayNumber ?: "")
                vehicleDetailsBinding.valueText.text = details.odometerReading.toString()
        details.number?.let { vehicleDetailsBinding.extraText.text = it }
        details.deviceType?.let { vehicleDetailsBinding.messageText.text = it}
        details.serialNumber?.let{vehicleDetailsBinding.hintText.text = it}
        vehicleDetailsBinding.footerSubText.text = formatInstallDate(details.installatedTS)
        vehicleDetailsBinding.errorText.text = formatSubscriptionExpiry(details.subscriptionExpiresTs)
        // The subscription group is shown only when an expiry timestamp exists, including 0, which
        // appears as the no_value text.
        ViewUtils.setVisible(vehicleDetailsBinding.contentGroup, details.subscriptionExpiresTs != null, false)
    }

    private fun showChangeIconDialog(){
        val dialogTitle = getString(R.string.sure_change_the_vehicle_icon)
        val applyAll = getString(R.string.apply_to_all_vehicles)
        val confirmButtonText = getString(R.string.yes_text)
        val cancelButtonText = getString(R.string.cancel_text)
        // The answer returns through this activity's onPositiveClick and onNegativeClick, and the
        // checkbox state arrives as isApplyAllVehicles.
        val checkboxDialogFragment = CheckboxDialogFragment.newInstance(
            dialogTitle,
            applyAll,
            confirmButtonText,
            cancelButtonText.normalizeText()
        )
        checkboxDialogFragment.show(supportFragmentManager, "vehicle_icon_change_dialog")
    }
    private fun showDiscardDialog() {
        
        // Yes leaves with the last saved values and drops the typed text, and No keeps the user in
        // edit mode.
        AlertDialogHelper(
            this,
            "",
            getString(R.string.discard_vehicle_name_change),
            getString(R.string.yes_text),
            getString(R.string.no_text),
            object : AssignDialogListener {
                override fun onConfirm() {
                    finishWithResult()
                }

                override fun onCancel() {

                }

            },
            false
        )
    }

    override fun onPositiveClick(isApplyAllVehicles: Boolean) {
        // The pending position becomes the rollback target as soon as the dialog is confirmed.
        confirmedPosition = pendingPosition
        pendingIcon?.let {
            selectedIcon = pendingIcon
            // A checked box changes the icon for all vehicles, otherwise only this vehicle's icon
            // is changed.
            if(isApplyAllVehicles)
                changeAllIcons(it)
            else
                changeVehicleIcon(it)
        }
    }

    override fun onNegativeClick() {
        // Returns the carousel and its selection to the last confirmed icon, and setData redraws
        // the list with that selection.
        viewModel.selectIconAdapter?.apply {
            vehicleIconsBinding.carouselRecycler.scrollToPosition(confirmedPosition)
            setSelectedPosition(confirmedPosition)
            setData(viewModel.iconList)
        }
    }

    private fun setProgressVisible(visible:Boolean){
        // Toggles the shared progress overlay used by both the loader LiveData and the wait for
        // icon initialisation.
        ViewUtils.setVisible(activityBinding.progressView.root,visible,false)
    }

    private fun init(){
        // setupCarousel runs before observeVehicleDetails, so vehicle details that arrive later
        // find an adapter to refresh.
        if (VehicleIconManager.getInstance().isInitialised){
            initSetUp()
            setupCarousel()
            observeLoader()
            observeIconChange()
            observeDeviceDetails()
            observeVehicleDetails()

        }else{
            // The progress stays visible until a loader value hides it, after the initialised
            // event re-enters init.
            setProgressVisible(true)
            VehicleIconManager.getInstance().refresh()
        }
    }
}
