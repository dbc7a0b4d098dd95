/*
 * setupCreatedViews wires the email field, the chip group and the two buttons, then starts
 * observing the view model. Add validates the typed address and turns it into a chip. Send first
 * adds any pending typed address, then posts the chip titles with the report token. The observer
 * re-enables the screen and either shows the server's message or confirms the send and leaves. The
 * binding and the chip controller exist only while the view does and are dropped in onDestroyView.
 */
package com.ixlevio.newReports.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseNavigationFragment
import app.common.PasswordValidator
import app.common.ToastUtils
import app.network.Outcome
import app.report.compose.ReportEmailComposables
import app.viewbinding.FragmentReportEmailBinding
import com.ixlevio.R
import com.ixlevio.maintenanceReminders.ChipGroupController
import com.ixlevio.newReports.model.ReportEmailRequestModel
import extensions.setVisible
import report.viewmodel.ReportEmailViewModel

/**
 * E-mails a generated report (arguments "report_name", "report_token") to the addresses added as
 * chips; an address typed but not added yet is sent too. Reached from the report viewer's menu and
 * from a recent report's Email.
 */
class ReportEmailFragment : BaseNavigationFragment() {

    /**
     * Set between onCreateView and onDestroyView; every use goes through a safe call, so a call
     * made without a view does nothing.
     */
    private var binding: FragmentReportEmailBinding? = null
    private var chipGroupController: ChipGroupController? = null
    /**
     * Scoped to the fragment rather than the view, so the response LiveData outlives a view that
     * is recreated.
     */
    private val viewModel: ReportEmailViewModel by viewModels()

    override val screenTitle: String = "Report Email Fragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReportEmailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun setupCreatedViews() {
        setToolbarTitle(getString(R.string.email_report))
        binding?.apply {
            reportNameTv.text = requireArguments().getString("report_name")
            emailInput.setTitleText(getString(R.string.email_address))
            emailInput.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            separator.setContent(ReportEmailComposables.themedSeparator)
            // A new controller for each view: chips added on an earlier view are not carried over.
            chipGroupController = ChipGroupController(emailChipgroup)
            addEmailButton.setOnClickListener { addTypedEmail() }
            sendButton.setOnClickListener { send() }
        }
        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view registers its own observer.
        observeResponse()
    }

    /** The typed address becomes a chip; an invalid one stays in the field with the error. */
    private fun addTypedEmail(): Boolean {
        // Returns false with no view, which also stops send.
        val input = binding?.emailInput ?: return false
        val email = input.text.trim()
        if (!PasswordValidator.isValidEmail(email)) {
            input.setError(getString(R.string.invalid_email))
            return false
        }
        input.setError(null)
        // The empty lambda is still non-null, so the chip gets a close icon. A duplicate only
        // shows a toast; the field is still cleared and true is returned, so send goes on with the
        // existing chip.
        chipGroupController?.addChip(email, {}, { ToastUtils.postShortToast(getString(R.string.repetitive_email_error)) })
        input.setText("")
        return true
    }

    private fun send() {
        // A blank field is ignored. A non-blank one must be added first, and if it is invalid,
        // send stops with the error addTypedEmail set.
        if (binding?.emailInput?.text?.isNotBlank() == true && !addTypedEmail()) return
        val emails = chipGroupController?.getTitles().orEmpty()
        // With no chips at all there is nothing to send, so the field shows the invalid-email
        // error instead.
        if (emails.isEmpty()) {
            binding?.emailInput?.setError(getString(R.string.invalid_email))
            return
        }
        // Showing the loader and disabling Send blocks a second send until a response arrives.
        binding?.loader?.setVisible(true)
        binding?.sendButton?.isEnabled = false
        viewModel.sendReportEmail(ReportEmailRequestModel(requireArguments().getString("report_token"), emails))
    }

    private fun observeResponse() {
        viewModel.getReportEmailResponse().observe(viewLifecycleOwner) { outcome ->
            binding?.loader?.setVisible(false)
            binding?.sendButton?.isEnabled = true
            when (outcome) {
                is Outcome.Success ->
                    if (outcome.value.success == false) ToastUtils.postShortToast(outcome.value.message)
                    else {
                        // The confirmation lists the chip titles as they are when the response
                        // arrives.
                        ToastUtils.postShortToast(getString(R.string.report_email_sent, chipGroupController?.getTitles()?.joinToString()))
                        popBackStackOrFinish()
                    }
                is Outcome.ServerFailure -> ToastUtils.postShortToast(outcome.message)
                is Outcome.RandomFailure -> outcome.message?.let { ToastUtils.postToastResource(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both drops the references to the destroyed view's ChipGroup and binding.
        binding = null
        chipGroupController = null
    }
}
