/*
 * Lets a user enter and confirm a new password, then submits it through SetPasswordViewModel.
 * newInstance packs a source string and a user id into the arguments. onCreateView inflates the
 * binding, and onViewCreated wires the buttons; for the "profile" source it also moves the title
 * into the toolbar. A valid submit disables the button, shows progress and observes the view
 * model's result. That result is split into success, which shows LogoutOtherAccountsDialog and
 * stores the returned user id, or error, which shows a toast.
 */
package com.ixlevio.user.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.base.ToolbarActivity
import com.ixlevio.R
import com.ixlevio.user.resetPassword.model.ResetPasswordResponse
import app.common.PasswordValidator
import app.common.ToastUtils
import app.viewbinding.FragmentResetPasswordBinding
import app.di2.AppComponent
import dialog.LogoutOtherAccountsDialog
import extensions.gone
import utils.ViewUtils.togglePasswordVisibility
import extensions.visible
import javax.inject.Provider
import javax.inject.Inject
import app.settings.Result
import preferences.PreferenceStore
import resetpassword.SetPasswordViewModel

class SetNewPasswordFragment : BaseFragment() {

    private val viewModel: SetPasswordViewModel by viewModels()

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>

    init {
        // Field injection runs when the fragment is constructed, so sharedPref is set before any
        // lifecycle callback reads it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Assigned in onCreateView, so every method that touches views depends on onCreateView having
     * run first.
     */
    private lateinit var binding: FragmentResetPasswordBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        setupViews()

        // Opened from the profile: the toolbar shows the title, so the in-page header is hidden
        if (arguments?.getString("source") == "profile") {
            (requireActivity() as? ToolbarActivity)?.setToolbarTitle(getString(R.string.reset_password))
            binding.backArrowIv.gone()
            binding.resetPwdHeading.gone()
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupViews() {
    }


    private fun setClickListeners() {
        binding.imgShowPass.setOnClickListener { togglePasswordVisibility(it) }
        binding.imgShowConfirmPass.setOnClickListener { toggleConfirmPasswordVisibility(it) }
        binding.submitButton.setOnClickListener { submitResetPassword(it) }
        // The back arrow and the cancel button both end in onBackPressed, so they behave the same.
        binding.backArrowIv.setOnClickListener { onCancelClicked(it) }
        binding.cancelButton.setOnClickListener { onBackClicked(it) }
    }

    private fun togglePasswordVisibility(view: View) {
        togglePasswordVisibility(binding.password, binding.imgShowPass)
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        togglePasswordVisibility(binding.confirmPassword, binding.imgShowConfirmPass)
    }

    private fun submitResetPassword(view: View) {
        val newPassword = binding.password.text.toString()
        val confirmPassword = binding.confirmPassword.text.toString()

        // On a failed check nothing is sent and the progress bar stays hidden.
        if (PasswordValidator.validateNewPassword(newPassword, confirmPassword)) {
            showLoading()

            // The id is stored as a string in the arguments, so a "42" passed to newInstance
            // becomes 42 here.
            val userId = arguments?.getString("USER_ID")?.toInt() as Int

            // Observing with viewLifecycleOwner means results that arrive after the view is
            // destroyed are not delivered to the handler.
            viewModel.setPassword(userId, binding.password.text.toString())
                .observe(viewLifecycleOwner, Observer {
                    handleResetPasswordResponse(it)
                })
        }
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.submitButton.isEnabled = false
    }

    private fun handleResetPasswordResponse(result: Result<ResetPasswordResponse>) {
        // Loading is hidden before branching, so the submit button is enabled again on success and
        // on error alike.
        hideLoading()

        // A null value counts as failure; if the error is also null, nothing is shown beyond
        // hiding the progress bar.
        result.value?.let {
            // Success scenario
            handleSuccess(it)
        } ?: run {
            // Error scenario
            handleError(result.error)
        }
    }

    private fun handleSuccess(response: ResetPasswordResponse) {
        // A missing source is passed to the dialog as an empty string.
        val source = requireArguments().getString("source") ?: ""
        LogoutOtherAccountsDialog.newInstance(source).show(
            childFragmentManager,
            "success_change_password_dialog_tag"
        )
        // Stores the user id returned by the server, or 0 when the response has no data or no id.
        sharedPref.get().putInt("user_id", response.data?.userID?.toInt() ?: 0)
    }

    private fun handleError(error: Throwable?) {
        error?.let {

            ToastUtils.postShortToast(it.message)
        }
    }

    private fun hideLoading() {
        binding.progressBar.gone()
        binding.submitButton.isEnabled = true
    }

    private fun onCancelClicked(view: View) {
        // Handle cancel action
        requireActivity().onBackPressed()
    }

    private fun onBackClicked(view: View) {
        // Handle back action
        requireActivity().onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)

        return binding.root
    }

    companion object {

        /**
         * Both values may be null, but submitting later reads USER_ID as an integer, so the user
         * id has to be a numeric string.
         */
        fun newInstance(source: String?, userId: String?): SetNewPasswordFragment {
            val fragment = SetNewPasswordFragment()
            val bundle = Bundle()
            bundle.putString("source", source)
            bundle.putString("USER_ID", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getScreenViewName(): String {
        return "Reset Password"
    }
}
