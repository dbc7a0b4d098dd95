/*
 * Runs the screen where the user types a four-digit SMS code, with the layout and what follows
 * verification chosen by the "source" argument given to newInstance. initViews binds the views, so
 * it needs the fragment's view to exist; it also wires a watcher that submits the code at four
 * characters and wires the change-number and resend buttons. Results arrive through LiveData
 * observers registered in onCreate and through EventBus subscribers active only between onStart
 * and onStop. The SMS retriever is started on every resume and on each resend.
 */
package otp

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import analytics.Analytics
import app.analytics.AnalyticsEventParams
import app.base.BaseFragment
import app.base.ToolbarActivity
import app.common.ActivityHelper
import app.common.KeyboardUtils
import app.common.ToastUtils
import app.di2.AppComponent
import org.greenrobot.eventbus.Subscribe
import javax.inject.Provider
import app.login.viewmodel.EnterOtpViewModel
import app.navigation.IntentNavigator
import app.network.NetworkUtils
import app.network2.MessageEvent
import app.settings.ServerConfig
import utils.ViewUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.ixlevio.R
import com.ixlevio.user.login.model.SignInOtpResponse
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore

class EnterOtpFragment : BaseFragment() {

    private lateinit var numberText: TextView
    private lateinit var changeNumber: TextView
    private val viewModel: EnterOtpViewModel by viewModels()
    lateinit var resendSms: TextView

    @Inject
    lateinit var sharedPref: Provider<PreferenceStore>

    @Inject
    lateinit var sharedPrefDeleting: Provider<PreferenceStore>

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private var otpRootLayout: ConstraintLayout? = null

    companion object {
        /**
         * The keys "number", "phone_id" and "source" are read back by getLayoutId, initViews,
         * requestOtp and the text watcher; "sign_in" and "forgot_sign_in" select the sign-in
         * paths, and any other source takes the phone-verification path.
         */
        fun newInstance(phoneNumber: String, phoneId: Long, source: String): EnterOtpFragment {
            val bundle = Bundle()
            bundle.putString("number", phoneNumber)
            bundle.putLong("phone_id", phoneId)
            bundle.putString("source", source)

            val fragment = EnterOtpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        // Injection runs at construction, so the injected fields are set before any lifecycle
        // callback uses them.
        AppComponent.getInstance().getComponent().inject(this)
    }

    override fun getLayoutId(): Int {
        val source = arguments?.getString("source")
        // equals on a nullable String returns false for null, so a missing source falls to the
        // generic layout.
        return if (source.equals("sign_in") || source.equals("forgot_sign_in")) {
            R.layout.fragment_enter_otp_signin
        } else {
            R.layout.fragment_enter_otp
        }
    }

    lateinit var etOtp: EditText
    lateinit var progressBar: ProgressBar
    lateinit var time: TextView
    lateinit var source: String

    override fun getScreenViewName(): String? {
        return null
    }

    override fun setupViews() {

    }

    private fun bindViews() {
        numberText = requireView().requireViewById(R.id.number_text)
        etOtp = requireView().requireViewById(R.id.et_otp)
        changeNumber = requireView().requireViewById(R.id.change_number)
        progressBar = requireView().requireViewById(R.id.progress_bar)
        resendSms = requireView().requireViewById(R.id.resend_sms)
        time = requireView().requireViewById(R.id.time)
        otpRootLayout = requireView().requireViewById(R.id.otp_signing_sub_root_cl)
    }

    private fun observeOtpState(){
        viewModel.errorMessage.observe(this) {
            ToastUtils.postShortToast(it)
        }
    }

    private fun observeLoading(){
        viewModel.verificationState.observe(this) {
            ViewUtils.setVisible(progressBar, it)
        }
    }

    private fun observeLoginSuccess(){
        viewModel.loginSuccess.observe(this) {
            // A false value is ignored; only true leaves the screen.
            if (it) {
                // The splash restart (which routes the signed-in user on) runs while the activity
                // is still live; a finishing or destroyed one does nothing here.
                if (ActivityHelper.isReady(requireActivity())) {
                    activityNavigator.restartToSplash(requireActivity())
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeOtpState()
        observeLoading()
        observeLoginSuccess()

    }

    override fun onResume() {
        super.onResume()
        // Restarting on each resume opens a new listening window whenever the screen comes back
        // into view.
        startSmsRetriever()
    }

    override fun onStart() {
        super.onStart()
        // The subscriber methods below receive events only between this call and the unregister in
        // onStop.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun parseOTP(event: MessageEvent) {
        // The payload is cast to String, so any other type throws. Setting the text fires
        // onTextChanged, which submits the code when it has four characters.
        if (event.message == "read_otp") {
            etOtp.setText(event.`object` as String)
        }
    }


    override fun initViews() {
        bindViews()
        applyBackground()
        // A missing source becomes "", which matches neither sign-in value and so takes the
        // non-sign-in branches everywhere.
        source = requireArguments().getString("source") ?: ""
        setupForgotNumber()
        (requireActivity() as ToolbarActivity).setToolbarTitle(resources.getString(R.string.enter_otp))
        numberText.text = arguments?.getString("number")
        KeyboardUtils.focusAndShowKeyboard(context, etOtp)

        etOtp.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verify automatically once all four digits are entered
                s?.let {p->
                    if(p.length == 4) {
                        ViewUtils.show(progressBar)
                        // The check is length == 4 exactly, so deleting a digit and retyping it
                        // submits again. getLong returns 0 for a missing "phone_id" and null only
                        // when there are no arguments.
                        viewModel.submitOtp(arguments?.getLong("phone_id"), etOtp.text.toString())
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        changeNumber.setOnClickListener { view -> onChangeNumberClicked(view) }
        resendSms.setOnClickListener { view -> onResendClicked(view) }
    }

    private fun onChangeNumberClicked(view: View) {
        // Sign-in goes back to the previous screen and rebuilds the server components; other
        // sources reopen phone verification and finish this activity. For "forgot_sign_in" the
        // button is hidden by setupForgotNumber.
        if (source == "sign_in") {
            if(isFragmentActive)
              requireActivity().onBackPressed()
            ServerConfig.getInstance().rebuildComponents()
        } else {
            activityNavigator.openVerifyPhone(requireActivity())
            requireActivity().finish()
        }
    }

    private fun onResendClicked(view: View) {
        // A resend asks for a new code, listens for its SMS again and starts the timer that
        // disables this button for 60 s.
        if (NetworkUtils.isNetworkAvailable()) {
            requestOtp()
            startSmsRetriever()
            startTimer()
        } else ToastUtils.postToastResource(R.string.no_internet)
    }

    private fun requestOtp() {
        // "forgot_sign_in" asks for a fresh code, while every other source asks the view model to
        // resend.
        if (source == "forgot_sign_in") {
            viewModel.requestOtp(
                loginId = arguments?.getLong("phone_id")

            )
        } else {
            viewModel.resendOtp(
                loginId = arguments?.getLong("phone_id")
                )
        }
    }

    private fun applyBackground() {
        // If loading the drawable throws, the plain primary colour is used as the background
        // instead.
        try {
            otpRootLayout?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_bg)
        } catch (e: Exception) {
            otpRootLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_06
                )
            )
        }
    }

    private fun setupForgotNumber() {
        if (source == "forgot_sign_in") {
            ViewUtils.hide(changeNumber)
            numberText.text = arguments?.getString("number")
        }
    }

    // Counts down the resend delay; resending stays disabled until it ends
    private fun startTimer() {
        // The value falls linearly from 0.6 to 0 over 60000 ms, so it equals 0.6 × (1 −
        // elapsed/60000). For example, at 15 s it is 0.45 and at 30 s it is 0.30.
        val valueAnimator = ValueAnimator.ofFloat(0.6f, 0f)
        valueAnimator.duration = 60000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The button is disabled at start and enabled again only in onAnimationEnd, after
                // the full 60 s.
                resendSms.isEnabled = false
                ViewUtils.show(time)
            }

            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.hide(time)
                resendSms.isEnabled = true
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimator.addUpdateListener { updateTimer(it) }
        valueAnimator.start()
    }

    private fun updateTimer(animation: ValueAnimator) {
        // Precision 2 gives two decimals and width 2 is shorter than the output, so 0.3 shows as
        // "0.30".
        time.text = String.format("%02.02f", animation.animatedValue)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyEvents(events: OtpEvent) {
        val event = events.message

        if (event == OtpEvent.SUCCESS_OTP_VALIDATION) {
            // For sign-in sources the payload goes to the view model only if it is a
            // SignInOtpResponse; any other payload is skipped with no message. Other sources show
            // a toast and close the activity.
            if (source == "sign_in" || source == "forgot_sign_in") {
                (events.`object` as? SignInOtpResponse)?.let {
                    viewModel.onReceiveLoginSignUpResponse(it)
                }
            } else {
                ToastUtils.postToastResource(R.string.number_verified_successfully)
                ViewUtils.hide(progressBar)
                activity?.finish()
            }

            // "login_success" is logged for every successful validation, whatever the source.
            Analytics.logEvent(
                "login_success",
                AnalyticsEventParams().setProperty("Source", "Phone_number"),
                Analytics.AnalyticsProvider.FIREBASE
            )
        } else if (event == OtpEvent.FAILED_OTP_VALIDATION) {
            ViewUtils.hide(progressBar)
            // The failure payload must be a String message, or the cast throws.
            ToastUtils.postShortToast(events.`object` as String)
            Analytics.logEvent(
                "login_failed",
                AnalyticsEventParams().setProperty("Source", "Phone_number"),
                Analytics.AnalyticsProvider.FIREBASE
            )
        }
    }

    private fun startSmsRetriever() {
        // Success needs no action here; the SMS arrives later through the "read_otp" event. A
        // failure is only printed.
        val task = SmsRetriever.getClient(requireContext()).startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { logSmsError(it) }
    }

    private fun logSmsError(it: Exception) {
        it.printStackTrace()
    }
}
