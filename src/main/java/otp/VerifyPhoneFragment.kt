/*
 * Screen that takes a phone number and starts its verification. A PhoneNumberController renders
 * and validates the input; the verify button either adds the number or asks for a new OTP through
 * LoginService. The fragment listens for OtpEvent only while started, hides its progress bar on
 * each event, shows failures as toasts, and on success opens the OTP entry screen and finishes its
 * activity. binding is created in onCreateView, so everything that reads it runs only after that.
 */
package otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.base.BaseLegacyFragment
import app.navigation.IntentNavigator
import app.common.ToastUtils
import app.di2.AppComponent
import prefs.PrefsStore
import preferences.PreferenceStore
import utils.ViewUtils
import app.viewbinding.FragmentVerifyPhoneNoBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.user.data.model.AddNumberResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class VerifyPhoneFragment : BaseLegacyFragment() {
    @Inject
    lateinit var httpService: LoginService

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Assigned in onCreateView; getCustomView, onActivityCreated and the event handler read it and
     * must run after that.
     */
    private lateinit var binding: FragmentVerifyPhoneNoBinding

    override fun getCustomView(): View {
        return binding.root
    }

    override fun getScreenViewName(): String? {
        return null
    }

    override fun onSearchViewReady(searchView: SearchView) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPhoneController()
        setupClickListener()
    }

    /**
     * Every use of prefs is null-safe; with prefs null, isNewNumber returns true and phoneId is
     * null, so a click always adds the number.
     */
    private val prefs: PreferenceStore? = PrefsStore.getInstance()

    private var phoneNumberController: PhoneNumberController? = null

    /**
     * Injection happens at construction, before any lifecycle callback can use httpService or
     * activityNavigator.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun isNewNumber(phoneNumWithCountryCode: String): Boolean {
        // A missing stored number reads as an empty string, so any entered number counts as new.
        return prefs?.getString("user_number", "") != phoneNumWithCountryCode
    }

    private fun setupPhoneController() {
        val controller = PhoneNumberController(
            childFragmentManager, null, null,
            R.string.enter_phone_number, binding.phoneNumberLayout
        )
        lifecycle.addObserver(controller)
        phoneNumberController = controller
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyPhoneNoBinding.inflate(inflater, container, false)
        return createContentView(inflater, container, R.layout.fragment_verify_phone_no)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so events posted while the fragment is
        // stopped are not delivered here.
        ViewUtils.registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyEvents(events: OtpEvent) {
        // The progress bar is hidden for every OtpEvent, including tags this screen does not
        // handle.
        ViewUtils.hide(binding.progressBar)
        when (events.message) {
            "number_added_failure" -> ToastUtils.postShortToast(events.`object` as String)
            "otp_request_sent_failure" -> ToastUtils.postShortToast(events.`object` as String)
            "number_added_success" -> openVerification(events.`object` as AddNumberResponse)
            "otp_request_sent_success" -> openVerification(events.`object` as AddNumberResponse)
        }
    }

    private fun openVerification(response: AddNumberResponse) {
        activityNavigator.openEnterOtp(requireActivity(), response.number, response.id, "verify_phone_num")
        // The host activity is finished right after the OTP screen is opened.
        requireActivity().finish()
    }

    private fun setupClickListener() {
        binding.verifyButton.setOnClickListener {
            // An unset id reads as 0, which forces the add-number path below.
            val phoneId = prefs?.getLong("user_phone_id", 0L)
            // The result is used as a triple: first is the pass flag, second supplies country_code
            // and third the number; a failed check does nothing.
            val phoneNumberValidationResult = phoneNumberController?.validatePhoneNumber(false)
            phoneNumberValidationResult?.let {
                if (it.first) {
                    // A stored phone id with an unchanged number only needs a new OTP; otherwise the number is added.
                    if (phoneId == 0L || isNewNumber("+${it.second?.country_code}${it.third}")) {
                        // The number is marked unverified before the add request is sent.
                        prefs?.putBoolean("is_phone_no_verified", false)
                        ViewUtils.show(binding.progressBar)
                        // A missing country code is sent as an empty string.
                        httpService.addNumber(verified = true, countryCode = it.second?.country_code ?: "", number = it.third)
                    } else {
                        ViewUtils.show(binding.progressBar)
                        httpService.requestOtp(phoneId)
                    }
                }
            }
        }
    }

    companion object Factory {
        fun newInstance(source: String): VerifyPhoneFragment {
            val bundle = Bundle()
            // The source string is stored in the arguments bundle, which Android keeps when it
            // recreates the fragment.
            bundle.putString("source", source)
            val fragment = VerifyPhoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
