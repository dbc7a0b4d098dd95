/*
 * Shows a bottom sheet that asks the user for a reason before reopening a support ticket, with a
 * sticky pair of confirm and cancel buttons. The ticket id travels in the fragment arguments from
 * newInstance to submitReopenRequest, which checks the reason field and passes both values to the
 * view model. The view model's ticketDetails result is observed for the view's lifecycle. On
 * success a nested success sheet closes both sheets and posts a refresh event over EventBus; on
 * failure a toast is shown.
 */
package com.ixlevio.helpdesk.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import bottomsheet.LocoBottomSheetWithStickyButton
import bottomsheet.SuccessBottomSheet
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoStickyDualHorizontalButtons
import app.viewbinding.ReopenTicketSheetBinding
import org.greenrobot.eventbus.EventBus
import app.event2.EventBusMessage
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.helpdesk.ReopenTicketViewModel

class ReopenTicketBottomSheet : LocoBottomSheetWithStickyButton() {

    private var binding: ReopenTicketSheetBinding? = null
    private var successSheet: SuccessBottomSheet? = null
    private val viewModel by viewModels<ReopenTicketViewModel>()

    companion object {
        fun newInstance(ticketId: Int): ReopenTicketBottomSheet {
            val sheet = ReopenTicketBottomSheet()
            // The "ticket_id" key must match the one read in submitReopenRequest, where
            // requireArguments throws if no arguments were set.
            sheet.arguments = Bundle().apply { putInt("ticket_id", ticketId) }
            return sheet
        }
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because binding is only set in
     * between.
     */
    override fun getContainerView(): ViewGroup? = binding?.root

    override fun createContentView(): View {
        return LocoStickyDualHorizontalButtons(requireContext()).apply {
            primaryButton?.text = getString(R.string.yes_reopen)
            secondaryButton?.text = getString(R.string.cancel_text)
            primaryButton?.setOnClickListener {
                submitReopenRequest()
            }
            secondaryButton?.setOnClickListener { dismiss() }
        }
    }

    fun getExtraHeight(): Int = 0

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId(): Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReopenTicketSheetBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; later binding?. calls then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTicketDetails()
    }

    private fun submitReopenRequest() {
        KeyboardUtils.hideKeyboard(binding?.root, requireContext())
        // Null or empty text shows an error built from the field's title and sends no request;
        // text made only of spaces still passes.
        if (!binding?.reason?.text.isNullOrEmpty()) {
            val ticketId = requireArguments().getInt("ticket_id")
            val reason = binding?.reason?.text ?: ""
            viewModel.reopenSupportTicket(ticketId, reason)
        } else {
            binding?.reason?.setError(getString(R.string.please_enter, binding?.reason?.titleText))
        }
    }

    private fun observeTicketDetails() {
        val ticketDetails = viewModel.ticketDetails
        // register the observer only once
        if (!ticketDetails.hasObservers()) {
            // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
            ticketDetails.observe(viewLifecycleOwner) {
                // A null success counts as failure.
                if (it.success == true) {
                    // One success sheet is built and reused for later successful results.
                    if (successSheet == null) {
                        successSheet =
                            SuccessBottomSheet.newInstance(getString(R.string.reopen_success_title), getString(R.string.reopen_success_subtitle), R.string.done)
                                .apply {
                                    setButtonClickListener {
                                        // Inside apply, the unqualified dismiss closes the success
                                        // sheet, and the labelled call closes this sheet.
                                        dismiss()
                                        this@ReopenTicketBottomSheet.dismiss()
                                        EventBus.getDefault().post(EventBusMessage("refresh_support_details"))
                                    }
                                }
                    }
                    // Shown through childFragmentManager, so it is nested under this sheet.
                    successSheet?.show(childFragmentManager, "Loco Success Bottom Sheet Tag")
                } else {
                    ToastUtils.postToastResource(R.string.error_something_went_wrong)
                }
            }
        }
    }
}
