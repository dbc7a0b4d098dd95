/*
 * Runs the device health screen for one vehicle. On creation it reads the vehicle id from the
 * intent and subscribes to three view-model streams. It then starts the troubleshooting and
 * device-health requests. Troubleshoot results switch the screen between a possible-issues list, a
 * positive state and a negative error state. Vehicle data refreshes the vehicle label and motion
 * status, and each section-details emission opens a bottom sheet. The try-again button and swipe
 * refresh both rerun the two requests, while the fetch button asks the view model to refresh
 * device health.
 */
package com.ixlevio.vehicle1.deviceHealth

import android.os.Bundle

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.AppActivity
import extensions.hide
import extensions.show
import app.utils.getMotionStatusColor
import app.landing.LandingViewCallbacks
import app.viewbinding.ActivityDeviceHealthBinding

import com.ixlevio.R

import devicehealth.DeviceHealthViewModel
import devicehealth.IssueCategory
import devicehealth.TroubleshootSheetFragment
import devicehealth.ui.PossibleIssuesAdapter

import vehicle.manager.VehicleFragmentDataManager

import vehicleinfo.MovementStatusHelper

class DeviceHealthActivity : AppActivity(), LandingViewCallbacks {
    companion object {
        /**
         * Used as the motion status when the launching intent carries no "motion_status" extra.
         */
        private const val DEFAULT_MOTION_STATUS = 8
    }

    private var binding: ActivityDeviceHealthBinding? = null
    private var adapter: PossibleIssuesAdapter? = null
    /**
     * Set once by readVehicleId. That call always stores a value, so the null checks below only
     * matter if it is skipped.
     */
    private var vehicleId: Long? = null

    private val viewModel: DeviceHealthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceHealthBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Must run before the two fetches, because both skip their request while vehicleId is
        // null.
        readVehicleId()
        observeViewModel()
        fetchTroubleShoot()
        fetchDeviceHealth()

        setupRecyclerView()
        setupClickListeners()

        // Fills the header from intent extras and the cached vehicle number before any view-model
        // data arrives. A missing "motion_since" becomes 0, which is passed on as the string "0".
        updateVehicleStatus(
            VehicleFragmentDataManager.getInstance().getVehicleNumberById(vehicleId),
            intent.getIntExtra("motion_status", DEFAULT_MOTION_STATUS),
            intent.getLongExtra("motion_since", 0L),
        )

        initializeChildActivityToolbar(getString(R.string.device_health), true)
        setupSwipeRefresh()
    }

    private fun updateVehicleStatus(
        vehicleNumber: String?,
        movementStatus: Int?,
        movementStatusSince: Long?,
    ) {
        binding?.vehicleLabel?.text = getString(
            R.string.str_s_colon_s_str,
            getString(R.string.vehicle),
            vehicleNumber ?: getString(R.string.no_value),
        )

        val statusText = MovementStatusHelper.getMovementText(
            context = this,
            movementSince = movementStatusSince?.toString(),
            movementStatus = movementStatus,
        )
        val vehicleMotionStatusTv = binding?.vehicleMotionStatusTv

        // The status line is hidden whenever the helper returns an empty text, so a status it
        // cannot describe leaves no stale text behind.
        if (statusText.isNotEmpty() && vehicleMotionStatusTv != null) {
            vehicleMotionStatusTv.show()
            vehicleMotionStatusTv.text = statusText
            vehicleMotionStatusTv.setTextColor(getMotionStatusColor(movementStatus))
        } else {
            vehicleMotionStatusTv?.hide()
        }
    }

    private fun readVehicleId() {
        // A missing extra yields 0L rather than null, so requests are then made for id 0.
        vehicleId = intent.getLongExtra("vehicle_id", 0L)
    }

    private fun setupRecyclerView() {
        binding?.possibleIssueLayout?.issueTitle?.text =
            getString(R.string.str_s_colon, getString(R.string.possible_issues))

        binding?.possibleIssueLayout?.issueList?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        adapter = PossibleIssuesAdapter(emptyList())
        binding?.possibleIssueLayout?.issueList?.adapter = adapter
    }

    private fun setupClickListeners() {
        binding?.tryAgainBtn?.setOnClickListener {
            refreshData()
        }

        // Shows the section loader, which is hidden again only when sectionDetails emits.
        binding?.fetchButton?.setOnClickListener {
            binding?.sectionLoader?.show()
            vehicleId?.let {
                viewModel.refreshDeviceHealth(it)
            }
        }
    }

    private fun fetchTroubleShoot() {
        vehicleId?.let { viewModel.fetchTroubleShoot(it) }
    }

    private fun fetchDeviceHealth() {
        // The main loader is shown only when a request is actually made. It is hidden by the
        // troubleShoot observer, not by the device-health result.
        vehicleId?.let {
            viewModel.fetchDeviceHealth(it)
            binding?.loader?.show()
        }
    }

    private fun observeViewModel() {
        observeVehicleData()
        observeTroubleShoot()
        observeSectionDetails()
    }

    private fun observeSectionDetails() {
        viewModel.sectionDetails.observe(this) { sectionsData ->
            binding?.sectionLoader?.hide()
            // A new bottom sheet is shown for every emission of section details.
            val sectionDetailBottomSheet = TroubleshootSheetFragment(sectionsData)
            sectionDetailBottomSheet.show(
                supportFragmentManager,
                "Vehicle and Device Detail Bottom Sheet Tag"
            )
        }
    }

    private fun observeTroubleShoot() {
        // Each result is a triple: first is a success flag, second the payload, third a status
        // code. For example, (false, payload, 422) shows the payload message as a positive state.
        // (false, _, 500) or a null code shows the error state.
        viewModel.troubleShoot.observe(this) { result ->
            binding?.loader?.hide()
            binding?.fetchButton?.show()

            if (result.first) {
                // A null or empty issue list is treated the same as a failure and shows the
                // negative state.
                val possibleIssues = result.second?.possibleIssues?.takeIf { it.isNotEmpty() }
                if (possibleIssues != null) {
                    // Only the first issue's category is checked. If it is informational, that
                    // single issue's title and description replace the list.
                    if (possibleIssues.firstOrNull()?.category == IssueCategory.INFORMATION.category) {
                        showPositiveState(
                            title = possibleIssues.firstOrNull()?.issueTitle,
                            description = possibleIssues.firstOrNull()?.issueDescription
                        )
                    } else {
                        // The list path hides try-again and the troubleshoot panel, then hands the
                        // full issue list to the adapter.
                        binding?.tryAgainBtn?.hide()
                        binding?.possibleIssueLayout?.root?.show()
                        binding?.troubleShootLayout?.root?.hide()

                        // Without an adapter the issues cannot be shown, so fall back to the error state
                        possibleIssues.let {
                            adapter?.updateItems(it)
                        } ?: showNegativeState()
                    }
                } else {
                    showNegativeState()
                }
            } else {
                binding?.possibleIssueLayout?.root?.hide()
                binding?.troubleShootLayout?.root?.show()
                result.third?.let {
                    when (it) {
                        422 -> {
                            showPositiveState(title = result.second?.message)
                        }
                        else -> {
                            showNegativeState()
                        }
                    }
                } ?: run {
                    showNegativeState()
                }
            }
        }
    }

    /**
     * Presents a non-error outcome and hides try-again. The description view is hidden when the
     * text is null or empty.
     */
    private fun showPositiveState(title: String?, description: String? = null) {
        binding?.tryAgainBtn?.hide()
        binding?.possibleIssueLayout?.root?.hide()
        binding?.troubleShootLayout?.root?.show()

        binding?.troubleShootLayout?.statusIcon?.setImageResource(R.drawable.ic_error_positive_state)
        binding?.troubleShootLayout?.title?.text = title
        if (description.isNullOrEmpty()) {
            binding?.troubleShootLayout?.description?.hide()
        } else {
            binding?.troubleShootLayout?.description?.show()
            binding?.troubleShootLayout?.description?.text = description
        }
    }

    /**
     * Presents the generic server error and shows try-again, which reruns both requests.
     */
    private fun showNegativeState() {
        binding?.tryAgainBtn?.show()
        binding?.possibleIssueLayout?.root?.hide()
        binding?.troubleShootLayout?.root?.show()
        binding?.troubleShootLayout?.statusIcon?.setImageResource(R.drawable.ic_error_negative_state)
        binding?.troubleShootLayout?.title?.text = getString(R.string.something_went_wrong)
        binding?.troubleShootLayout?.description?.text =
            getString(R.string.server_error_generic_description)
    }

    private fun observeVehicleData() {
        // Any emission also stops the swipe-refresh spinner. A null vehicle falls back to the
        // no-value label and a null motion status.
        viewModel.vehicleData.observe(this) { vehicleDeserialized ->
            hideProgress()
            updateVehicleStatus(
                vehicleNumber = vehicleDeserialized?.vehicleNumber,
                movementStatus = vehicleDeserialized?.vehicleMovementStatus?.movementStatus,
                movementStatusSince = vehicleDeserialized?.vehicleMovementStatus?.movementSince,
            )
        }
    }

    /**
     * Shared by the try-again button and swipe refresh. Each call starts both requests again and
     * reshows the main loader.
     */
    fun refreshData() {
        fetchTroubleShoot()
        fetchDeviceHealth()
    }

    fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener {
            onRefresh()
        }
    }

    fun onRefresh() {
        refreshData()
    }

    override fun showProgress() {
        binding?.swipeRefresh?.isRefreshing = true
    }

    /**
     * Only clears the spinner when it is running, so calling this repeatedly is harmless.
     */
    override fun hideProgress() {
        binding?.swipeRefresh?.let {
            if (it.isRefreshing) {
                it.isRefreshing = false
            }
        }
    }

    override fun onDestroy() {
        // After this, every binding access above uses a safe call, so late observer callbacks
        // become no-ops instead of touching released views.
        binding = null
        super.onDestroy()
    }
}
