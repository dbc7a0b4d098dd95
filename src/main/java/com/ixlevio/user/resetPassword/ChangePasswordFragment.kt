/*
 * Runs the screen for changing the password of the account whose username is saved in PrefsStore.
 * Three password fields each get an eye icon that toggles their visibility, and a back button
 * calls the activity's back handling. On submit, the view model validates the input and then sends
 * the change request. The fragment observes the result and shows either a dialog offering to log
 * out other accounts or an error toast. Dependencies are injected in onCreate, before
 * onViewCreated wires the listeners that use them.
 */
package com.ixlevio.user.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.ToolbarActivity
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.viewbinding.FragmentChangePasswordBinding
import com.ixlevio.R
import resetpassword.ChangePasswordViewModel
import dialog.LogoutOtherAccountsDialog
import prefs.PrefsStore
import utils.ViewUtils
import extensions.setVisible

class ChangePasswordFragment : BaseFragment() {
    /**
     * lateinit, so reading it before setupViews has run inject(this) throws; only the
     * forgot-password click reads it.
     */
    lateinit var activityNavigator: IntentNavigator
    private lateinit var binding: FragmentChangePasswordBinding
    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Called from onViewCreated after the binding is inflated, because every listener reads views
     * through binding.
     */
    private fun setupClickListeners() {
        binding.forgotPassword.setOnClickListener{ navigateToForgotPassword(it) }
        binding.imgShowCurrentPass.setOnClickListener{ toggleCurrentPasswordVisibility(it) }
        binding.imgShowPassword.setOnClickListener{ toggleNewPasswordVisibility(it) }
        binding.imgShowConfirmPass.setOnClickListener{ toggleConfirmPasswordVisibility(it) }
        binding.submitButton.setOnClickListener{ submitChangePassword(it) }
        binding.backButton.setOnClickListener{ navigateBack(it) }
    }

    /**
     * The forgot-password link shows only when UserUtil reports no logged-in user.
     */
    private fun updateForgotPasswordVisibility() {
        binding.forgotPassword.setVisible(!UserUtil.instance.isLoggedIn())
    }

    /**
     * Forwards this fragment's own arguments, including "source", to the forgot-password step.
     * requireArguments is safe here because newInstance always sets a bundle.
     */
    private fun navigateToForgotPassword(view: View) {
        activityNavigator.openResetPassword(requireActivity(), "forgot_password", requireArguments())
    }

    private fun toggleCurrentPasswordVisibility(view: View) {
        ViewUtils.togglePasswordVisibility(binding.currPassword, binding.imgShowCurrentPass)
    }

    private fun toggleNewPasswordVisibility(view: View) {
        ViewUtils.togglePasswordVisibility(binding.password, binding.imgShowPassword)
    }

    private fun toggleConfirmPasswordVisibility(view: View) {
        ViewUtils.togglePasswordVisibility(binding.confirmPassword, binding.imgShowConfirmPass)
    }


    private fun submitChangePassword(view: View) {
        // takeIf yields null, so the method returns silently, when the saved username is null or
        // empty or when validation fails. Because && short-circuits, validatePasswords is never
        // called for an empty username.
        val username = PrefsStore.getInstance().getString("username", "")
            .takeIf { !it.isNullOrEmpty() && viewModel.validatePasswords(
                currentPassword = binding.currPassword.text.toString(),
                newPassword = binding.password.text.toString(),
                confirmPassword = binding.confirmPassword.text.toString()
            ) } ?: return

        // The button stays disabled until the first result arrives, so repeated taps cannot send
        // parallel requests.
        binding.submitButton.isEnabled = false
        ViewUtils.show(binding.progressBar)

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.changePassword(
            loginId = username,
            password = binding.password.text.toString(),
            currentPass = binding.currPassword.text.toString()
        ).observe(viewLifecycleOwner) { result ->
            binding.submitButton.isEnabled = true
            ViewUtils.hide(binding.progressBar)
            // A non-null value means success. The dialog gets the "source" argument, or "" when it
            // is absent. If both value and error are null, nothing is shown.
            result.value?.let {
                val source = requireArguments().getString("source").orEmpty()
                LogoutOtherAccountsDialog.newInstance(source).show(childFragmentManager, "success_change_password_dialog_tag")
            } ?: run {
                result.error?.let { ToastUtils.postShortToast(it.message) }
            }
        }
    }

    /**
     * The view comes from the binding in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Injection happens here, before any view exists, so activityNavigator is already set once the
     * click listeners are live.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    // Injects this fragment's dependencies
    override fun setupViews() {
        AppComponent.instance.component.inject(this)
    }

    private fun navigateBack(view: View) {
        requireActivity().onBackPressed()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateForgotPasswordVisibility()

        setupClickListeners()

        // The toolbar title is set only for the "profile" source, and only when the host is a
        // ToolbarActivity.
        if (arguments?.getString("source") == "profile") {
            (requireActivity() as? ToolbarActivity)?.setToolbarTitle(getString(R.string.change_password))
        }
    }

    companion object {
        /**
         * A null source is stored as null, so later reads of "source" return null or, after
         * orEmpty, "".
         */
        fun newInstance(source: String?) =
            ChangePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                }
            }
    }

    override fun getScreenViewName(): String {
        return "Change Password"
    }
}
