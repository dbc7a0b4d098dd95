/*
 * Runs a phone-number login screen. The user types a number into a widget run by
 * PhoneNumberController, and a tap on login validates it and asks PhoneLoginViewModel to send an
 * OTP. Results arrive later as OtpEvent messages on the event bus, which the fragment receives
 * only between onStart and onStop; a success opens the OTP entry screen with the returned number
 * and phone id. The request path and the event handler share the requestInProgress flag so only
 * one request is in flight. initViews relies on binding having been set in onViewInflated, since
 * every setup step reads it.
 */
package com.ixlevio.user.login

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.common.ToastUtils
import utils.ViewUtils
import app.di2.AppComponent
import app.login.viewmodel.PhoneLoginViewModel
import app.login.viewmodel.TrueCallerLoginViewModel
import app.navigation.IntentNavigator
import app.network.NetworkUtils
import app.viewbinding.FragmentNumberLoginBinding
import com.ixlevio.R
import com.ixlevio.common.controller.PhoneNumberController
import com.ixlevio.user.data.model.ValidateNumberResponse
import javax.inject.Provider
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import otp.OtpEvent
import preferences.PreferenceStore

class NumberLoginFragment : BaseFragment() {


    companion object {
        fun newInstance(): NumberLoginFragment {
            return NumberLoginFragment()
        }
    }

    init {
        injectDependencies()
    }

    private val loginViewModel: PhoneLoginViewModel by viewModels()

    /**
     * activityViewModels returns the instance owned by the host activity, so the selected country
     * outlives this fragment, unlike loginViewModel.
     */
    private val countryViewModel: TrueCallerLoginViewModel by activityViewModels()
    /**
     * Reading this before onViewInflated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNumberLoginBinding
    private var requestInProgress = false

    @Inject
    lateinit var activityNavigator: IntentNavigator

    @Inject
    lateinit var sharedPrefNonDeleting: Provider<PreferenceStore>

    /**
     * Stays null until setupPhoneInput runs; until then requestOtp returns early and the
     * global-contact event does nothing.
     */
    private var phoneNumberController: PhoneNumberController? = null


    private fun injectDependencies() {
        AppComponent.getInstance().getComponent().inject(this)
    }

    /**
     * Guarded by requestInProgress so repeated taps send at most one OTP request until a success
     * or failure event, or onStop, clears the flag. Returns silently when the controller is not yet set up.
     */
    private fun requestOtp() {
        if (!requestInProgress) {
            // The triple's first value says whether the number is valid, second carries
            // country_code and third is the number handed to sendOtp; a null controller returns
            // here.
            val result = phoneNumberController?.validatePhoneNumber(false) ?: return
            if (result.first) {
                if (NetworkUtils.isNetworkAvailable()) {
                    binding.progressBar.visibility = View.VISIBLE
                    // A missing country entry sends an empty string as the country code.
                    loginViewModel.sendOtp(result.second?.country_code ?: "", result.third)
                    // The flag is set only after the request is issued; it stays set until
                    // verifyEvents handles a success or failure message or the fragment stops.
                    requestInProgress = true
                } else ToastUtils.postToastResource(R.string.no_internet)
            }
        }
    }

    private fun setLoginBackground() {
        // If the drawable cannot be loaded, a plain color is used instead so the layout still gets
        // a background.
        try {
            binding.loginLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_login_bg)
        } catch (e: Exception) {
            binding.loginLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_06))
        }
    }

    private fun setClickListeners() {
        binding.loginButton.setOnClickListener { onLoginClicked(it) }
        binding.supportButton.setOnClickListener { onSupportClicked(it) }
        binding.languageSelector.languageButton.setOnClickListener { onRegisterClicked(it) }
    }

    private fun onLoginClicked(view: View) {
        // The network is checked here and again inside requestOtp; both checks show the same
        // no-internet toast.
        if (NetworkUtils.isNetworkAvailable()) {
            requestOtp()
        } else ToastUtils.postToastResource(R.string.no_internet)
    }

    private fun onSupportClicked(view: View) {
        IntentNavigator.openHelpdesk(null, requireContext(), "login", null)
    }

    private fun onRegisterClicked(view: View) {
        activityNavigator.openLanguageSelect(
            requireContext(),
            "login"
        )
    }

    private fun setLanguageText() {
        // Fills the placeholder in language_string with the stored language name, using "English"
        // when none is saved.
        binding.languageSelector.languageText.text = getString(R.string.language_string).format(
                sharedPrefNonDeleting.get().getString(
                        "user_language_name",
                        "English"
                )
        )
    }

    private fun setupPhoneInput() {
        val controller = PhoneNumberController(
                requireActivity().supportFragmentManager,
                null,
                null,
                R.string.enter_phone_number,
                binding.phoneNumberWidget,
                { countryCode: String? -> onCountryCodeSelected(countryCode) }
        )
        // Observing the lifecycle lets the controller receive this fragment's lifecycle events
        // without extra calls here.
        lifecycle.addObserver(controller)
        phoneNumberController = controller
    }

    /**
     * Reached from the widget's country callback and from the global-contact event; stores the
     * code in the shared view model, then refreshes the picker to show it.
     */
    private fun onCountryCodeSelected(countryCode: String?) {
        countryViewModel.selectContactInfo(countryCode)
        binding.countryPicker.refreshContactInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_number_login
    }

    override fun setupViews() {}

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.registerEventBus(this)
    }

    /**
     * Once unregistered, OTP events are no longer delivered, so the spinner is hidden and the flag
     * cleared here; otherwise a pending request would leave requestOtp ignoring every later tap.
     */
    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterEventBus(this)
        ViewUtils.hide(binding.progressBar)
        requestInProgress = false
    }

    override fun getScreenViewName(): String? {
        return null
    }

    override fun onViewInflated(view: View) {
        // BaseFragment inflates the plain layout, so the binding is made (or the existing one taken) here.
        DataBindingUtil.bind<FragmentNumberLoginBinding>(view)?.let {
            binding = it
        }
    }

    override fun initViews() {
        setLanguageText()
        setClickListeners()
        setupPhoneInput()
        setLoginBackground()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun verifyEvents(events: OtpEvent) {
        // Messages not matched below are ignored.
        when (events.message) {
            "number_received_success" -> {
                ViewUtils.hide(binding.progressBar)
                requestInProgress = false
                // A payload of another type becomes null, so configureUrls, the toast and the OTP
                // screen then receive null values.
                val validateNumberResponse: ValidateNumberResponse? =
                        events.`object` as? ValidateNumberResponse
                loginViewModel.configureUrls(validateNumberResponse)
                ToastUtils.postShortToast(validateNumberResponse?.validateNumberData?.message)
                activityNavigator.openEnterOtp(
                    requireActivity(),
                    validateNumberResponse?.validateNumberData?.number,
                    validateNumberResponse?.validateNumberData?.phoneId,
                    "sign_in"
                )
            }
            "number_received_failure" -> {
                // The failure payload must be a String; any other type makes this cast throw.
                ToastUtils.postShortToast(events.`object` as String)
                ViewUtils.hide(binding.progressBar)
                requestInProgress = false
            }
            "global_contact_fetched_at_login" -> {
                // Re-validates the current input once contacts are fetched and, only if it is
                // valid, pushes its country code to the shared view model.
                phoneNumberController?.validatePhoneNumber(false)?.let {
                    if (it.first) {
                        onCountryCodeSelected(it.second?.country_code)
                    }
                }

            }
        }
    }
}
