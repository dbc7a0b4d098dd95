/*
 * Runs the one-time-code step of a password reset or account check. When the view is created it
 * wires the listeners, starts a countdown through the view model and begins SMS listening. Four
 * characters in the code field, typed or filled from an EventBus "read_otp" message, start
 * verification. Success opens the reset-password screen, carrying over source and user id; failure
 * shows a toast. The resend link requests a new code with the stored email, country code and
 * phone, then restarts the countdown and SMS listening. Every value comes from the bundle built in
 * newInstance, so its keys must match the ones read here.
 */
package com.ixlevio.user.resetPassword

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.ToolbarActivity
import app.common.ToastUtils
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.network2.MessageEvent
import app.viewbinding.OtpFragmentBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixlevio.R
import resetpassword.OtpViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class OtpVerificationFragment : BaseFragment() {

    private val viewModel: OtpViewModel by viewModels()

    /**
     * Counts resend taps. It is checked each time a countdown ends, so once two resends have
     * happened the link is greyed out and its click listener removed.
     */
    private var resendCount: Int = 0

    init {
        // Injection runs at construction, so activityNavigator is set before any click or observer
        // callback can use it.
        AppComponent.getInstance().getFragmentComponent().inject(this)
    }

    private lateinit var binding: OtpFragmentBinding
    lateinit var activityNavigator: IntentNavigator

    private fun setupTimerAnimation() {
        // The view model drives the countdown. While it runs, the timer label replaces the resend
        // link, and each frame rewrites the label through updateTimerText. This is called on first
        // view creation and again after each successful resend.
        viewModel.startCountdown(
            animationListener = object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    ViewUtils.hide(binding.resendText)
                    ViewUtils.show(binding.otpTimer)
                }

                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.hide(binding.otpTimer)
                    ViewUtils.show(binding.resendText)
                    // Resending is disabled after the second retry
                    if (resendCount >= 2) {
                        binding.resendText.apply {
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.smalltext_lightgrey_54))
                            setOnClickListener(null)
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
            animatorUpdateListener = ::updateTimerText,
        )
    }

    private fun updateTimerText(animator: ValueAnimator) {
        // Frames are skipped unless isFragmentActive holds, because requireContext throws when the
        // fragment is not attached.
        if (isFragmentActive()) {
            // The animator's current value is placed into the request_in format string, so the
            // label shows the remaining count.
            val timerText = String.format(requireContext().getString(R.string.request_in), animator.animatedValue)
            binding.otpTimer.text = timerText
        }
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // Listening is handed to the view model with a client bound to this context; parseOTP is
        // where a read_otp event fills the code field.
        viewModel.listenForSms(client = client)
    }

    private fun onVerifyClicked(view: View) {
        binding.etOtp.let {
            // Only exactly four characters are submitted; any other length is ignored without
            // feedback.
            if (it.text?.length == 4) {
                submitOtp()
            }
        }
    }

    private fun onResendClicked(view: View) {
        // The count rises before the request, so a failed request still counts toward the limit of
        // two.
        resendCount++
        ViewUtils.show(binding.progressBar)
        viewModel.requestReset(arguments?.getString("email_id"), arguments?.getString("country_code"), arguments?.getString("phone_no")).observe(viewLifecycleOwner) {
            ViewUtils.hide(binding.progressBar)
            // On a null value the progress bar hides but the countdown is not restarted, so the
            // resend link stays shown.
            if (it.value != null) {
                setupTimerAnimation()
                startSmsRetriever()
            }
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun submitOtp() {
        // USER_ID must be present and numeric: toInt throws on other text, and casting null to Int
        // throws.
        val userID = arguments?.getString("USER_ID")?.toInt() as Int
        // Disabling the button stops a second request while one is in flight; the observer
        // re-enables it whatever the outcome.
        binding.btnVerify.isEnabled = false
        ViewUtils.show(binding.progressBar)
        viewModel.verifyOtp(id = userID, otp = binding.etOtp.text.toString()).observe(viewLifecycleOwner) { eventResult ->
            binding.btnVerify.isEnabled = true
            ViewUtils.hide(binding.progressBar)
            if (eventResult.value != null) {
                val bundle = Bundle()
                // Only source and USER_ID go to the next screen; phone and email are not
                // forwarded.
                bundle.putString("source", arguments?.getString("source"))
                bundle.putString("USER_ID", arguments?.getString("USER_ID"))

                activityNavigator.openResetPassword(requireActivity(), "reset_password", bundle)
            } else {
                eventResult.error?.let { ToastUtils.postShortToast(it.message) }
            }
        }
    }

    fun setupListeners() {
        binding.btnVerify.setOnClickListener(::onVerifyClicked)
        binding.resendText.setOnClickListener(::onResendClicked)
        binding.backArrowIv.setOnClickListener(::onBackClicked)
        binding.etOtp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any change that leaves exactly four characters submits, including setText from
                // parseOTP.
                if (s != null && s.length == 4) {
                    submitOtp()
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews() {
    }

    override fun setupViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Events reach parseOTP only between onStart and onStop.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupTimerAnimation()
        startSmsRetriever()

        // For the profile source, the toolbar title changes and the back arrow and heading are
        // hidden.
        if (arguments?.getString("source") == "profile") {
            (requireActivity() as? ToolbarActivity)?.setToolbarTitle(getString(R.string.verify_account))
            ViewUtils.hide(binding.backArrowIv)
            ViewUtils.hide(binding.verifyAccHeading)
        }

        arguments?.getString("PHONE")?.let {
            binding.tvEnterOtp.text = String.format(getString(R.string.enter_otp_to), it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun parseOTP(event: MessageEvent) {
        if (event.message == "read_otp") {
            // The event's object must be a String, or the cast throws.
            binding.etOtp.setText(event.`object` as String)
        }
    }

    override fun getScreenViewName(): String {
        return "Verify Password"
    }

    companion object {
        /**
         * Note that phone is only shown in the prompt text, while phoneNo, emailId and
         * country_code are what a resend sends.
         */
        fun newInstance(source: String?, userId: String?, phone: String?, emailId: String?, phoneNo: String?, country_code: String?) = OtpVerificationFragment().apply {
            arguments = Bundle().apply {
                putString("source", source)
                putString("USER_ID", userId)
                putString("PHONE", phone)
                putString("email_id", emailId)
                putString("phone_no", phoneNo)
                putString("country_code", country_code)
            }
        }
    }
}
