/*
 * Runs a bottom sheet that confirms a billing email with a one-time code and then links a billing
 * profile to the account. A valid email sends a code, and a successful send opens the PIN section
 * and a countdown. A six-character PIN enables the sticky verify button, and a confirmed code
 * fetches the profiles for that email. An empty profile list opens the add-details sheet;
 * otherwise the first profile is shown and can be mapped to the account. Before each view-model
 * request the sheet shows the shared loader, and the matching LiveData observer hides it again.
 */
package com.ixlevio.renewSubscription.fragments

import android.animation.Animator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoPrimaryStickyButtonView
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel

import bottomsheet.LocoBottomSheetWithStickyButton

import app.billing.email.BillingEmailViewModel
import app.common.PasswordValidator
import app.messages.MessageEvent
import app.viewbinding.BillingEmailBottomSheetBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.launch

import extensions.hide
import extensions.registerEventBus
import utils.ViewUtils
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.unregisterEventBus

class BillingEmailBottomSheet : LocoBottomSheetWithStickyButton() {

	/**
	 * Nulled in onDestroyView, so every callback reaches views through safe calls and does nothing
	 * once the view is gone.
	 */
	private var binding: BillingEmailBottomSheetBinding? = null
	
	companion object {
		fun newInstance(): BillingEmailBottomSheet {
			return BillingEmailBottomSheet()
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onBillingProfileEventReceived(events: MessageEvent) {
		// Both messages close this sheet, whether a profile was linked or its creation was
		// dropped.
		if (events.message == "ON_BILLING_PROFILE_CHANGED" || events.message == "ON_BILLING_PROFILE_CREATION_CANCELLED") {
			lifecycleScope.launch { dismiss() }
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = BillingEmailBottomSheetBinding.inflate(layoutInflater)
		setView(binding?.root)
		// Paired with the unregister in onDestroyView, so events only arrive while a view exists.
		registerEventBus(this)
		initViews()
		return getView()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
		unregisterEventBus(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observePinVerified()
		observeOtpResult()
		observeBillingProfiles()
		// Any input longer than five characters enables verification, so exactly six characters,
		// for example "123456", enable the button.
		binding?.pinEntryLayout?.pinEntryEditText?.setNumberOfCharacters(6)
		setPinSectionVisible(false)
		primaryButton.setText(R.string.verify_otp)
		updatePrimaryButtonVisibility(false)
		binding?.getOtpBtn?.setOnClickListener { onResendClick(it) }
		// Editing the email clears the PIN and hides the PIN section, so a code sent for an
		// earlier address has to be requested again.
		binding?.emailEt?.setTextChangeListener {
			binding?.pinEntryLayout?.getPinEntryEditText()?.setText(null)
			setPinSectionVisible(false)
			updatePrimaryButtonVisibility(false)
		}
		binding?.pinEntryLayout?.getPinEntryEditText()?.addTextChangedListener(object : TextWatcher{
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			}

			override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding?.pinEntryLayout?.clearError()
				// Each keystroke re-checks the length, so deleting one digit from six disables the
				// button again.
				s?.let { if (it.length > 5) updatePrimaryButtonVisibility(true) else updatePrimaryButtonVisibility(false) }
			}

			override fun afterTextChanged(p0: Editable?) {
			}
		})
	}
	
	private val viewModel: BillingEmailViewModel by viewModels()
	/**
	 * Created on first use because it needs a context; createContentView hands this same instance
	 * to the base sheet.
	 */
	private val primaryButton by lazy { LocoPrimaryStickyButtonView(requireContext()) }
	
	private fun startCountAnimation() {
		viewModel.startTimer(object : Animator.AnimatorListener {
			override fun onAnimationStart(p0: Animator) {
				// The listener and the update callback launch on the fragment's lifecycleScope
				// before touching views.
				lifecycleScope.launch {
					binding?.otpTimerTv?.let {
						it.show()
					}
					binding?.pinEntryLayout?.show()
				}
			}
			
			override fun onAnimationEnd(p0: Animator) {
				lifecycleScope.launch {
					binding?.otpTimerTv?.hide()
				}
			}
			
			override fun onAnimationCancel(p0: Animator) {
			}
			
			override fun onAnimationRepeat(p0: Animator) {
			}
		}, {
			lifecycleScope.launch {
				// Checked first because requireContext throws once the fragment is detached.
				if (isAdded) {
					binding?.otpTimerTv?.text = String.format(requireContext().getString(R.string.resend_otp_timer), it.animatedValue)
				}
			}
		})
	}
	
	private fun updatePrimaryButtonVisibility(visible: Boolean) {
		if (visible)
			// The click listener is attached only while enabled and reads the email and PIN at
			// click time; disabling passes a null listener.
			ViewUtils.setEnabledWithListener(primaryButton, true) {
				binding?.loader?.root?.show()
				val email = binding?.emailEt?.getText()
				val pin = binding?.pinEntryLayout?.getPinEntryEditText()?.text?.toString()
				if (email != null && pin != null) {
					viewModel.verifyOtp(email, pin)
				}
			}
		else ViewUtils.setEnabledWithListener(primaryButton, false, null)
	}
	
	private fun onResendClick(it: View) {
		val email = binding?.emailEt?.getText()
		// An invalid address only shows an error and sends nothing.
		if (PasswordValidator.isValidEmail(email)) {
			binding?.emailEt?.clearError()
			binding?.pinEntryLayout?.getPinEntryEditText()?.setText(null)
			binding?.loader?.root?.show()
			viewModel.sendOtpToEmailId(email.orEmpty())
		} else {
			binding?.emailEt?.setError(getString(R.string.invalid_email))
		}
		
	}
	
	private fun observeBillingProfiles() {
		viewModel.billingProfile.apply {
			// Once an observer is active (view started), later calls register no second one;
			// submitBillingProfile relies on this across repeated clicks.
			if (hasActiveObservers()) return@apply
			observe(viewLifecycleOwner, {
				binding?.loader?.root?.hide()
				if (it?.success == true) {
					// An existing but empty profile list means the billing details still have to be added
					if (it.data?.billingProfileList?.isEmpty() == true) {
						AddBillingDetailBottomSheet.newInstance(binding?.emailEt?.getText())
							.show(childFragmentManager, "ADD_BILLING_DETAILS_TAG")
					} else {
						// With one or more profiles, only the first is shown, and the email is
						// locked so it stays tied to that profile.
						showBillingDetails(it.data?.billingProfileList?.get(0))
						binding?.emailEt?.setEditable(false)
						primaryButton.setText(R.string.continue_camel)
						updatePrimaryButtonVisibility(false)
					}
				}
			})
		}
	}
	
	private fun submitBillingProfile(b : BillingAddressModel?) {
		viewModel.mapAccount.apply {
			if (hasActiveObservers()) return@apply
			observe(viewLifecycleOwner, {
				binding?.loader?.root?.hide()
				if (it?.success == true) {
					// The profile passed in is posted with the message, so subscribers get the
					// linked details.
					EventBus.getDefault()
					.post(MessageEvent("ON_BILLING_PROFILE_CHANGED", b))
					dismiss()
				}
			})
		}
	}
	
	// The sent code opens the PIN section and its timer; the checked code (observeOtpResult) looks
	// the profile up. The two sources were swapped, which looked the profile up without any check.
	private fun observePinVerified() {
		viewModel.otpSent.apply {
			if (hasActiveObservers()) return@apply
			observe(viewLifecycleOwner, {
				binding?.loader?.root?.hide()
				// A false or null result leaves the PIN section hidden, with only the loader
				// cleared.
				if (it == true) {
					setPinSectionVisible(true)
					binding?.pinEntryLayout?.clearError()
					startCountAnimation()
				}
			})
		}
	}
	
	private fun observeOtpResult() {
		viewModel.otpVerified.apply {
			if (hasActiveObservers()) return@apply
			observe(viewLifecycleOwner, {
				binding?.loader?.root?.hide()
				if (it == true) {
					// The loader is shown again right after being hidden because a profile fetch
					// follows.
					binding?.loader?.root?.show()
					binding?.emailEt?.getText()?.let { viewModel.fetchBillingProfileForEmail(it) }
				} else {
					binding?.pinEntryLayout?.pinErrorTextView?.setText(getString(R.string.wrong_otp_error))
					binding?.pinEntryLayout?.showError()
				}
			})
		}
	}
	
	private fun showBillingDetails(b: BillingAddressModel?) {
		binding?.billingProfile?.let {
			it.root.show()
			it.emailTv.setOptionalText(b?.email)
			it.nameTv.setOptionalText(b?.name)
			it.gstNoTv.setOptionalText(b?.gstin)
			it.addressTv.setOptionalText(b?.address)
			it.radioBtn.hide()
			it.useProfileBtn.show()
			// The observer is registered before the request starts, so the result of the first
			// request is not missed.
			it.useProfileBtn.setOnClickListener {
				submitBillingProfile(b)
				binding?.loader?.root?.show()
				viewModel.mapBillingProfileToAccount(b?.clientCode)
			}
		}
		// Hides the whole code flow, leaving only the linked-email notices and the profile card.
		setPinSectionVisible(false)
		binding?.getOtpBtn?.hide()
		binding?.otpTimerTv?.hide()
		binding?.emailLinkedTv?.show()
		binding?.emailLinkedWarningTv?.show()
		
	}
	
	private fun setPinSectionVisible(visible: Boolean) {
		binding?.pinEntryLayout?.setVisible(visible)
		binding?.otpSentTv?.setVisible(visible)
		binding?.tvHeader?.setVisible(visible)
	}
	

	override fun getLayoutId(): Int {
		return 0
	}
	
	override fun getTheme(): Int {
		return R.style.LocoBottomSheetDialogTheme
	}
	
	override fun createContentView(): View {
		return primaryButton
	}
	
	/**
	 * Returns null after onDestroyView because the binding is gone.
	 */
	override fun getContainerView(): ViewGroup? {
		return binding?.root
	}
}
