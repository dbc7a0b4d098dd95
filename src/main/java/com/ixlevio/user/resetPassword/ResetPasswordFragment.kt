/*
 * Shows a password-reset screen where the user asks for a reset by email or by phone number, then
 * goes on to a verification screen. A mode flag decides which input is visible and which values
 * submit reads. Toggling the flag clears the input for the other mode. On submit, the view model
 * validates the values and starts the request. The observer re-enables the button, then either
 * navigates with the entered values and the returned ids or shows an error toast.
 */
package com.ixlevio.user.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.ToolbarActivity
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import app.common.ToastUtils
import app.viewbinding.FragmentResetPasswordBinding
import app.di2.AppComponent
import javax.inject.Inject
import app.navigation.IntentNavigator
import utils.ViewUtils
import resetpassword.ResetPasswordViewModel

class ResetPasswordFragment : BaseFragment() {

    companion object {
        /**
         * The source may be null. In that case the "profile" branch in onViewCreated is skipped
         * and null is passed on in the navigation bundle.
         */
        fun newInstance(source: String?): ResetPasswordFragment {
            val frag = ResetPasswordFragment()
            val args = Bundle().apply {
                putString("source", source)
            }
            frag.arguments = args
            return frag
        }
    }

    private lateinit var binding: FragmentResetPasswordBinding

    /**
     * False means phone input is what the screen starts with.
     */
    private var isEmailMode = false

    private var phoneNumberController: PhoneNumberController? = null

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Injection runs at construction, so activityNavigator is set before any click listener can
     * use it.
     */
    init {
        AppComponent.get().component().inject(this)
    }
    
    private fun onSubmitClick(view: View) {
        var email: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null

        if (isEmailMode) {
            email = binding.inputEditText.text.toString()
        } else {
            // phone values are only taken when the controller reports them as valid
            val phoneFormValue =
                phoneNumberController?.validatePhoneNumber(false)
                    ?.takeIf { it.first }
            // If the number is invalid, countryCode and phoneNumber stay null, so validateForm
            // receives nulls in phone mode.
            phoneFormValue?.let {
                countryCode = phoneFormValue.second?.country_code
                phoneNumber = phoneFormValue.third
            }
        }

        val isValid =
            viewModel.validateForm(email, countryCode, phoneNumber, isEmailMode)

        if (!isValid) return

        // The button stays disabled and the spinner stays visible until the observer receives a
        // result, which blocks repeated submits.
        binding.submitButton.isEnabled = false
        ViewUtils.show(binding.progressBar)
        viewModel.requestReset(email, countryCode, phoneNumber)
            .observe(viewLifecycleOwner) { result ->
                binding.submitButton.isEnabled = true
                ViewUtils.hide(binding.progressBar)
                // A non-null value means success; otherwise the error is shown. If both are null,
                // the button and spinner are restored and nothing else happens.
                result.value?.let {
                    val args = Bundle().apply {
                        putString("source", arguments?.getString("source"))
                        putString("USER_ID", it.data?.userID)
                        putString("PHONE", it.data?.phoneNumber)
                        // Only the active mode's values are non-null here: email in email mode, or
                        // country code and phone in phone mode.
                        putString("email_id", email)
                        putString("phone_no", phoneNumber)
                        putString("country_code", countryCode)
                    }
                    activityNavigator.openResetPassword(
                        activity = requireActivity(),
                        key = "verify_phone",
                        bundle = args
                    )
                } ?: result.error?.let {
                    // Falls back to a generic string when the error has no message.
                    val error = it.message ?: getString(R.string.something_went_wrong)
                    ToastUtils.postShortToast(error)
                }

            }
    }

    private fun onToggleClick(view: View) {
        isEmailMode = !isEmailMode
        updateInputVisibility()
    }

    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }


    /**
     * Registering the controller as a lifecycle observer ties it to this fragment's lifecycle.
     */
    private fun setupPhoneController() {
        phoneNumberController = PhoneNumberController(
            childFragmentManager, null,
            null, R.string.enter_phone_number, binding.phoneLayout
        )
        lifecycle.addObserver(phoneNumberController!!)
    }

    /**
     * The first call in onViewCreated runs before setupPhoneController, so the controller is still
     * null then. The safe call on it skips clearing.
     */
    private fun updateInputVisibility() {

        ViewUtils.setVisible(binding.phoneLayout.root, !isEmailMode)
        ViewUtils.setVisible(binding.inputLayout, isEmailMode)

        // In email mode the phone number is cleared and the label offers phone. In phone mode the
        // email text is cleared and the label offers email.
        binding.toggleButton.text = when (isEmailMode) {
            true -> {
                phoneNumberController?.clearPhoneNumber();
                getString(R.string.continue_phone)
            }
            false -> {
                binding.inputEditText.setText(null);
                getString(R.string.continue_email)
            }
        }
    }

    fun setupClickListeners() {
        binding.submitButton.setOnClickListener { onSubmitClick(it) }

        binding.toggleButton.setOnClickListener { onToggleClick(it) }

        binding.backArrowIv.setOnClickListener { onBackClick(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateInputVisibility()

        setupClickListeners()

        setupPhoneController()

        // Only the "profile" source changes the layout. It sets the toolbar title when the
        // activity is a ToolbarActivity and hides the back arrow and heading.
        when (arguments?.getString("source")) {
            "profile" -> {
                (requireActivity() as? ToolbarActivity)?.setToolbarTitle(getString(R.string.title_forgot_password))
                ViewUtils.hide(binding.backArrowIv)
                ViewUtils.hide(binding.forgotPwdHeading)
            }
        }
    }

    override fun getScreenViewName(): String {
        return "Forgot Password"
    }

    override fun initViews() {

    }

    /**
     * The view comes from the binding inflated in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupViews() {

    }

}
