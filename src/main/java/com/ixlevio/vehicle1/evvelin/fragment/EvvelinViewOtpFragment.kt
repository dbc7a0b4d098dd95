/*
 * Second step of the flow, reusing the entry layout in read-only mode. It hides the dual buttons,
 * shows the done button, and disables the pin field before filling it with the OTP passed from the
 * entry step. Both the done button and the back press reach popBackStackOrFinish, which closes the
 * whole activity instead of returning to entry.
 */
package com.ixlevio.vehicle1.evvelin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseNavigationFragment
import app.viewbinding.EvvelinEnterOtpBinding
import com.ixlevio.R
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager

class EvvelinViewOtpFragment : BaseNavigationFragment() {

    private var binding: EvvelinEnterOtpBinding? = null

    private fun setupCloseButton() {
        binding?.doneButton?.setOnClickListener {
            onCloseClicked()
        }
    }

    private fun onCloseClicked(){
        popBackStackOrFinish()
    }

    /**
     * Overridden so that the activity's back handling and the done button both finish the
     * activity, leaving no way back to the entry screen.
     */
    override fun popBackStackOrFinish() {
        requireActivity().finish()
    }

    override fun setupCreatedViews() {
        binding?.dualVerticalButtons?.run { ViewUtils.hide(this) }
        binding?.doneButton?.run { ViewUtils.show(this) }
        binding?.subtitleTv?.text = getString(R.string.evvelin_subtitle_view_otp_text)
        // "vehicle_id" is present here because the entry step forwarded its own argument bundle.
        val vehicleId = requireArguments().getLong("vehicle_id")
        val vehicleNumber = VehicleFragmentDataManager.getInstance().getVehicleNumberById(vehicleId)
        val toolbarText = getString(R.string.evvelin_toolbar_text, vehicleNumber)
        setToolbarTitle(toolbarText)
        binding?.pinEntryLayout?.run {
            // Matches the six-character length used on the entry step.
            pinEntryEditText.setNumberOfCharacters(6)
            disableInput()
            // A missing "request_evvelin_otp" argument leaves the field empty.
            pinEntryEditText.setText(requireArguments().getString("request_evvelin_otp"))
        }
        setupCloseButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EvvelinEnterOtpBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val screenTitle: String = "Evvelin View Otp Fragment"
}
