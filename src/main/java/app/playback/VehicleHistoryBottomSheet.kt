/*
 * Drives the vehicle history screen's bottom sheet by binding its views, injecting the history
 * repository, reacting to date-range events and animating the sheet as it is dragged. onStart and
 * onStop register and unregister this object on the event bus. A HISTORY date event stores the
 * range and, once initialize has run, asks the repository for polyline, timeline and geofence
 * history and tells the passbook controller. initialize sets the vehicle, fetches data, creates
 * the behavior in the collapsed state, records margins, attaches the slide and state callback and
 * creates or updates the PassbookController. Sliding fades the drag handle, shrinks the top corner
 * radii and blends the header colour.
 */
package app.playback

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.common.ColorUtils
import app.common.DimensionUtils
import app.common.UserUtil
import extensions.hide
import extensions.registerEventBus
import extensions.show
import extensions.unregisterEventBus
import range.DateRange
import app.di2.AppComponent
import app.network.NetworkUtils
import app.vehicle.history.VehicleHistoryRepository
import app.viewbinding.BottomSheetBinding
import app.viewbinding.BottomSheetHeaderBinding
import app.viewbinding.FragmentVehicleHistoryBinding
import app.viewbinding.VehiclePassbookBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.common.widget.ImprovedBottomSheetBehavior
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.vehicle1.passbook.PassbookController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleHistoryBottomSheet(
    private var vehicleId: Long,
    private val fragmentVehicleHistoryBinding: FragmentVehicleHistoryBinding,
    private val lifecycleOwner: LifecycleOwner,
    private var vehicleNumber: String?,
    private val clearStoppageGeofenceCallback: () -> Unit
) {
    private val context: Context = fragmentVehicleHistoryBinding.root.context
    private var bottomSheet: FrameLayout = fragmentVehicleHistoryBinding.fragmentVehicleBottomBar.root
    private val bottomSheetBinding: BottomSheetBinding
    private val bottomSheetHeaderBinding: VehiclePassbookBinding
    private val bottomSheetHeaderItemBinding: BottomSheetHeaderBinding
    /**
     * Stays null until initialize calls setupBottomSheetBehavior, so the nullable calls on it do
     * nothing before then.
     */
    var bottomSheetBehavior: ImprovedBottomSheetBehavior<*>? = null
        private set
    private var bottomSheetLeftMargin = 0
    private var collapsableLeftMargin = 0
    private var bottomSheetElevation = 0.0f
    /**
     * A start and end of 0 together mean no range has been chosen yet, and fetchCardsData returns
     * early in that case.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var passbookController: PassbookController? = null
    private var isExpanded = false
    private var expandedTimeMillis: Long = 0
    /**
     * Stays false until initialize runs, so date events that arrive earlier only store the range
     * without fetching.
     */
    private var isActive = false
    /**
     * Set by injectDependencies during init, before any fetch can reach it.
     */
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository


    companion object {}

    init {
        bottomSheetBinding = BottomSheetBinding.bind(bottomSheet)
        bottomSheetHeaderBinding =
            VehiclePassbookBinding.bind(bottomSheetBinding.vehiclePassbookLl)
        bottomSheetHeaderItemBinding =
            bottomSheetBinding.speedDistanceCard
        // Injection runs in init, so vehicleHistoryRepository is set before any fetch can use it.
        injectDependencies()
        // Logged-in users get the speed and distance card hidden. Other users see it with stopped
        // time, travel time and distance headings.
        if (UserUtil.instance.isLoggedIn()) {
            bottomSheetHeaderItemBinding.layout.hide()
            bottomSheetHeaderItemBinding.separator.hide()
        } else {
            bottomSheetHeaderItemBinding.layout.show()
            bottomSheetHeaderItemBinding.separator.show()
            bottomSheetHeaderItemBinding.stoppageTimeItem.heading.text =
                context.resources.getString(R.string.stopped_time)
            bottomSheetHeaderItemBinding.runningTimeItem.heading.text =
                context.resources.getString(R.string.travel_time)
            bottomSheetHeaderItemBinding.distanceItem.heading.text =
                context.resources.getString(R.string.distance)
        }
    }


    private fun registerBottomSheetCallback() {
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * When offline, a toast is shown and the progress bar is hidden, because no fetch is started
     * that could hide it later.
     */
    private fun fetchPassbookData() {
        if (NetworkUtils.isNetworkAvailable()) {
            fetchCardsData()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.connect_internet_to_view),
                Toast.LENGTH_SHORT
            ).show()
            fragmentVehicleHistoryBinding.progressBar.hide()
        }
    }

    private fun setupPassbookController() {
        // The controller is created only once, so a repeated initialize reuses it and adds it as a
        // lifecycle observer only once.
        if (passbookController == null) {
            passbookController =
                PassbookController(
                    vehicleId,
                    bottomSheetHeaderBinding,
                    PassbookController.PassbookType.HISTORY,
                    vehicleNumber
                )
            passbookController?.let {
                lifecycleOwner.lifecycle.addObserver(it)
            }
        }

        // Runs on every call, pointing the existing controller at the current vehicleId.
        passbookController?.updateVehicle(vehicleId, PassbookController.PassbookType.HISTORY)

        // The stored range is passed to the controller only for logged-in users.
        if (UserUtil.instance.isLoggedIn()) {
            passbookController?.setDateRange(startTime, endTime)
        }
    }


    private val bottomSheetCallback = object : ImprovedBottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only the settled expanded and collapsed states are handled. Every other state leaves
            // isExpanded and the controller unchanged.
            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isExpanded = true
                    expandedTimeMillis = System.currentTimeMillis()
                    passbookController?.onBottomSheetExpanded(true, startTime, endTime)

                } else {
                    isExpanded = false
                    passbookController?.onBottomSheetCollapsed(false)
                }
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideOffset runs from 0 when collapsed to 1 when expanded. The handle is fully
            // opaque when collapsed and invisible when expanded, and the corner radius shrinks
            // from 25dp to zero, for example 12.5dp at an offset of 0.5.
            bottomSheetBinding.dragHandle.alpha = 1 - slideOffset
            (bottomSheet.background as GradientDrawable).applyCornerRadii(
                DimensionUtils.dpToPx(25f) * (1 - slideOffset),
                DimensionUtils.dpToPx(25f) * (1 - slideOffset)
            )
            updateHeaderBackground(slideOffset)

        }
    }

    private fun fetchCardsData() {
        // Skips all work until a range has been set, so initialize before any date event fetches
        // nothing.
        if (startTime == 0L && endTime == 0L) return
        fragmentVehicleHistoryBinding.progressBar.show()
        // The caller's clear callback runs first, then three repository posts, all with the same
        // vehicle and range.
        clearStoppageGeofenceCallback.invoke()
        vehicleHistoryRepository.postPolylineHistory(
            this.vehicleId,
            startTime,
            endTime
        )
        vehicleHistoryRepository.postTimeLineData(
            this.vehicleId,
            startTime,
            endTime
        )
        vehicleHistoryRepository.postGeofenceHistory(
            this.vehicleId,
            startTime,
            endTime
        )
    }


    /**
     * Hides the passbook title and records the sheet's left margin and the collapsable layout's
     * left margin and elevation at this moment.
     */
    private fun captureLayoutMargins() {
        bottomSheetHeaderBinding.passbookTitle.hide()
        bottomSheetLeftMargin = (bottomSheet.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        collapsableLeftMargin =
            (fragmentVehicleHistoryBinding.collapsableLayout.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        bottomSheetElevation = fragmentVehicleHistoryBinding.collapsableLayout.elevation

    }

    private fun setupBottomSheetBehavior() {
        bottomSheetBehavior = ImprovedBottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior?.let {
            it.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }


    /**
     * GradientDrawable takes eight values, an x and y radius for the top-left, top-right,
     * bottom-right and bottom-left corners in turn. So topCorner sets the top-left corner,
     * bottomCorner sets the top-right, and the bottom two corners stay square.
     */
    private fun GradientDrawable.applyCornerRadii(topCorner: Float, bottomCorner: Float) {
        cornerRadii = floatArrayOf(
            topCorner,
            topCorner,
            bottomCorner,
            bottomCorner,
            0f,
            0f,
            0f,
            0f
        )
    }

    private fun injectDependencies() {
        AppComponent.getInstance().vehicleComponent(vehicleId).inject(this)
    }

    private fun updateHeaderBackground(slideOffset: Float) {
        // Offsets below 0.5 are clamped, so the blend factor (offset - 0.5) * 2 is 0 for the lower
        // half and climbs to 1 at full expansion. For example, an offset of 0.75 gives 0.5.
        val adjustedSlideOffset = if (slideOffset < 0.5f) 0.5f else slideOffset
        adjustedSlideOffset.let { offset ->
            val transparent = ContextCompat.getColor(context, R.color.transparent)
            val white100 = ContextCompat.getColor(context, R.color.white_100)

            val backgroundColor =
                ColorUtils.blend((offset - 0.5f) * 2, transparent, white100)
            fragmentVehicleHistoryBinding.headerLayout.setBackgroundColor(backgroundColor)
        }
    }

    private fun setTimeRange(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Date events from other host screens are ignored.
        if (DatePickerFragment.HostScreen.HISTORY != datePickerBus.host) {
            return
        }

        (datePickerBus.`object` as DateRange<Long, Long>?)?.let { timeStamps ->
            setTimeRange(
                timeStamps.start,
                timeStamps.end
            )
            if (isActive) {
                fetchCardsData()
                passbookController?.onDateRangeChanged(startTime, endTime)
            }
        }
    }

    /**
     * Sets isActive before fetching, so later date events trigger their own fetches.
     */
    fun initialize(vehicleId: Long) {
        isActive = true
        // Replaces the vehicle used by fetches and by the passbook controller. The repository
        // injection in init used the constructor's id.
        this.vehicleId = vehicleId
        fetchPassbookData()
        setupBottomSheetBehavior()
        captureLayoutMargins()
        registerBottomSheetCallback()
        setupPassbookController()
    }

    /**
     * Pairs with onStart. Between the two calls, getSpinnerSelectedItem receives DatePickerEvent
     * posts on the main thread.
     */
    fun onStop() {
        unregisterEventBus(this)
    }

    fun onStart() {
        registerEventBus(this)
    }

    /**
     * Forwards only when the controller exists, so calling this before initialize has no effect.
     */
    fun setVehicleNumber(vehicleNumber: String?) {
        passbookController?.setVehicleNumber(vehicleNumber)

    }

}
