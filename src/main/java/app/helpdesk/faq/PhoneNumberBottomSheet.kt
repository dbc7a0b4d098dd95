/*
 * Bottom sheet for editing a phone number. It is prefilled from the arguments Bundle, and the
 * result goes to an ItemActions listener. onViewCreated builds a LocoPhoneNumberController over
 * the binding's phoneNumberLayout and registers it as a lifecycle observer. Submit passes values
 * from the controller's validation result to onActionWithArgs and then dismisses. onDismiss calls
 * onAction on every dismissal, so a submit produces onActionWithArgs followed by onAction, and any
 * other dismissal produces only onAction.
 */
package app.helpdesk.faq

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.PhoneNumberSheetBinding
import com.ixlevio.R
import com.ixlevio.common.controller.LocoPhoneNumberController
import com.ixlevio.helpdesk.models.PhoneNumberDetails
import dashboard.listeners.ItemActions
import bottomsheet.BaseBottomSheetFragment
import utils.ViewUtils

class PhoneNumberBottomSheet : BaseBottomSheetFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    private var binding: PhoneNumberSheetBinding? = null

    override fun getTheme() = R.style.LocoBottomSheetDialogTheme

    private var phoneNumberController: LocoPhoneNumberController? = null

    override fun getLayoutId() = 0

    private var callbackInterface: ItemActions? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PhoneNumberSheetBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss, so it is notified before the base dismissal
        // logic.
        callbackInterface?.onAction()
        super.onDismiss(dialog)
    }

    fun setCallbackInterface(callbackInterface: ItemActions) {
        this.callbackInterface = callbackInterface
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initPhoneController()
        bindSubmitButton()
        binding?.submitButton?.text = ViewUtils.formatText(getString(R.string.submit))
    }

    private fun bindSubmitButton() {
        binding?.submitButton?.setOnClickListener {
            // If the controller is null, triple is null, and both arguments passed below are null.
            val triple = phoneNumberController?.validatePhoneNumber(false)
            callbackInterface?.onActionWithArgs(triple?.third, triple?.second?.country_code)
            dismiss()
        }
    }

    private fun initPhoneController() {
        // The keys are absent unless newInstance received both values non-blank, so these may both
        // be null.
        val phone = arguments?.getString(PHONE_NUMBER)
        val countryCode = arguments?.getString(COUNTRY_CODE)
        phoneNumberController =
            LocoPhoneNumberController(childFragmentManager, phone, countryCode, binding?.phoneNumberLayout)
                .also {
                    // Observing the fragment lifecycle lets the controller follow this sheet's
                    // lifecycle events.
                    lifecycle.addObserver(it)
                }
    }

    companion object {
        private const val COUNTRY_CODE = "COUNTRY_CODE"
        private const val PHONE_NUMBER = "PHONE_NUMBER"

        fun newInstance(details: PhoneNumberDetails?): PhoneNumberBottomSheet {
            return PhoneNumberBottomSheet().apply {
                arguments = Bundle().apply {
                    // Both values are stored or neither is. For example, a blank phone number with
                    // a non-blank country code leaves the Bundle empty.
                    if (!details?.phoneNumber.isNullOrBlank() && !details?.countryCode.isNullOrBlank()) {
                        putString(COUNTRY_CODE, details?.countryCode)
                        putString(PHONE_NUMBER, details?.phoneNumber)
                    }
                }
            }
        }
    }
}
