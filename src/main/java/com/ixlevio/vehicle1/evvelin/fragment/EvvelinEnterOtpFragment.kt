/*
 * First step of the OTP flow: the user types a six-character code, which is checked for length
 * here and then sent with the vehicle id through EvvelinViewModel while a loader shows. The
 * observer registered in setupCreatedViews hides the loader. It then shows a wrong-code error, or
 * on a successful response advances the activity's stepper and navigates to the view step, passing
 * the returned OTP in the same argument bundle. Any typing clears a shown error.
 */
package com.ixlevio.vehicle1.evvelin.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseNavigationFragment
import app.soldaro.EvvelinViewModel
import app.steps.StepListener
import app.viewbinding.EvvelinEnterOtpBinding
import com.ixlevio.R
import utils.ViewUtils
import vehicle.manager.VehicleFragmentDataManager

class EvvelinEnterOtpFragment : BaseNavigationFragment() {

    private var binding: EvvelinEnterOtpBinding? = null

    private val viewModel: EvvelinViewModel by viewModels()

    private fun bindListeners() {
        binding?.dualVerticalButtons?.primaryButton?.setOnClickListener {
            submitOtp()
        }
        binding?.dualVerticalButtons?.secondaryButton?.setOnClickListener {
            onBackClicked()
        }
        binding?.pinEntryLayout?.pinEntryEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Clears the error on each edit so a stale message does not stay after the user
            // corrects the code.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding?.pinEntryLayout?.clearError()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    private fun onBackClicked() {
        popBackStackOrFinish()
    }

    private fun submitOtp() {
        // The view model takes an Int id, so the Long argument is narrowed.
        val vehicleId = requireArguments().getLong("vehicle_id").toInt()
        val otp = binding?.pinEntryLayout?.pinEntryEditText?.text?.toString()
        // A null text, for example after the binding is cleared, submits nothing.
        if (otp != null) {
            // Codes of length 0 to 5 are rejected locally; "12345" has length 5, which is under 6,
            // so it shows the too-short message and makes no request.
            if (otp.isEmpty() || otp.length < 6) {
                binding?.pinEntryLayout?.pinErrorTextView?.text = getString(R.string.less_digits_otp_error)
                binding?.pinEntryLayout?.showError()
            } else {
                // The loader stays visible until the observer receives a result.
                binding?.evvelinLoader?.llLoader?.let { ViewUtils.show(it) }
                viewModel.requestEvvelin(vehicleId, otp)
            }
        }
    }

    private fun observeOtpResult() {
        val evvelinResult = viewModel.evvelinResult
        // Register the observer only once
        if (!evvelinResult.hasObservers()) {
            evvelinResult.observe(this) { result ->
                binding?.evvelinLoader?.llLoader?.let { ViewUtils.hide(it) }
                // An error result shows the wrong-code message and returns from the observer, so
                // the value is not examined.
                result.error?.run {
                    binding?.pinEntryLayout?.pinErrorTextView?.text = getString(R.string.wrong_otp_error)
                    binding?.pinEntryLayout?.run {
                        showError()
                        return@observe
                    }
                }
                result.value?.run {
                    // A null or false flag leaves the screen unchanged.
                    if (isSuccessful == true) {
                        (requireActivity() as? StepListener)?.onStepEnd()
                        // Reusing the argument bundle carries "vehicle_id" into the next step
                        // alongside the OTP.
                        val bundle = requireArguments()
                        bundle.putString("request_evvelin_otp", data?.evvelinOtp)
                        navigateTo(R.id.action_evvelinEnterOtpFragment_to_evvelinViewOtpFragment,bundle)
                    }
                }
            }
        }
    }

    /**
     * Puts the shared layout in entry mode by showing the dual buttons and hiding the done button.
     */
    override fun setupCreatedViews() {
        binding?.dualVerticalButtons?.run { ViewUtils.show(this) }
        binding?.doneButton?.run { ViewUtils.hide(this) }
        binding?.subtitleTv?.text = getString(R.string.evvelin_subtitle_enter_otp_text)
        binding?.pinEntryLayout?.pinEntryEditText?.setNumberOfCharacters(6)
        val vehicleId = requireArguments().getLong("vehicle_id")
        val vehicleNumber = VehicleFragmentDataManager.getInstance().getVehicleNumberById(vehicleId)
        val toolbarText = getString(R.string.evvelin_toolbar_text, vehicleNumber)
        setToolbarTitle(toolbarText)
        bindListeners()
        observeOtpResult()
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

    override val screenTitle: String = "Evvelin Enter Otp Fragment"

    companion object
}
