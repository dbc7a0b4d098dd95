/*
 * Runs a two-step bottom sheet that collects billing details and then KYC documents inside a
 * nested navigation host, with a sticky continue button and a stepper tracking progress. The
 * arguments bundle from newInstance carries the billing email, which is shown in the header and
 * passed to the nested graph's start screen. Continue either saves billing details and moves to
 * the KYC step, or submits KYC and waits for an EventBus message that dismisses the sheet or
 * re-enables the button.
 */
package com.ixlevio.renewSubscription.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.BaseDialog
import app.messages.MessageEvent
import app.steps.LocoStepDataProvider
import app.steps.StepListener
import app.viewbinding.AddBillingDetailBottomSheetBinding
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoPrimaryStickyButtonView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import bottomsheet.LocoBottomSheetWithStickyButton
import extensions.hide
import extensions.registerEventBus
import utils.ViewUtils.setEnabledWithListener
import extensions.show
import extensions.unregisterEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class AddBillingDetailBottomSheet : LocoBottomSheetWithStickyButton(), StepListener {

    private var billingBinding: AddBillingDetailBottomSheetBinding? = null
    /**
     * Resolved on first use, so the binding's navigation host must already be attached; the cast
     * throws if that fragment is absent.
     */
    private val navHostController: NavController by lazy {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_add_billing_fragment)
        (navHostFragment as NavHostFragment).navController
    }
    private val stickyButton: LocoPrimaryStickyButtonView by lazy {
        LocoPrimaryStickyButtonView(requireContext())
    }

    companion object {
        /**
         * Stores the email under "billing_email", which showBillingEmailMessage reads and
         * navigateToBillingProfileGraph forwards to the nested graph.
         */
        fun newInstance(
            billingEmail: String?
        ): AddBillingDetailBottomSheet {
            val fragment = AddBillingDetailBottomSheet()
            val bundle = Bundle()
            bundle.putString("billing_email", billingEmail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The content view comes from the binding inflated in onCreateView and handed to setView, not
     * from a layout resource.
     */
    override fun getLayoutId(): Int = 0
    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    /**
     * Disabling passes a null listener, detaching onContinueClicked while a KYC submission is
     * pending.
     */
    private fun updateContinueButton(enable: Boolean) {
        if (enable) {
            setEnabledWithListener(continueButton, true) {
                onContinueClicked(it)
            }
        } else {
            setEnabledWithListener(continueButton, false, null)
        }
    }

    private fun onContinueClicked(view: View) {
        val navHostFragment = childFragmentManager.findFragmentById(
            R.id.nav_host_add_billing_fragment
        ) as NavHostFragment

        val isAddBillingFragment =
            navHostFragment.childFragmentManager.fragments.lastOrNull() is AddBillingDetailsFragment

        // On the KYC step: show the loader and disable continue until an outcome event arrives;
        // onBillingProfileEventReceived then hides the loader and either dismisses or re-enables.
        if (!isAddBillingFragment) {
            billingBinding?.loaderInclude?.root?.show()
            updateContinueButton(false)
            val navFragment = childFragmentManager.findFragmentById(
                R.id.nav_host_add_billing_fragment
            ) as? NavHostFragment
            val currentFragment = navFragment?.childFragmentManager?.fragments?.lastOrNull()
            val fragmentWrapper = currentFragment as? AddKycDetailsFragment
            fragmentWrapper?.submitKycDetails()
            return
        }

        val navFragment = childFragmentManager.findFragmentById(
            R.id.nav_host_add_billing_fragment
        ) as? NavHostFragment
        val currentFragment = navFragment?.childFragmentManager?.fragments?.lastOrNull()
        val fragmentWrapper = currentFragment as? AddBillingDetailsFragment
        fragmentWrapper?.let {
            // A false result from saveBillingDetails keeps the user on the billing step with the
            // stepper and button unchanged.
            if (!it.saveBillingDetails()) {
                return
            }
        }

        // The stepper advances to index 1 (KYC documents) alongside the navigation to the KYC
        // screen.
        onStepEnd()

        navController.navigate(R.id.action_addBillingDetailsFragment_to_addKycDetailsFragment, null)

        // From here on the label reads as a save, and the next tap takes the KYC branch above.
        continueButton.setText(R.string.save_billing_details)
    }

    private val navController: NavController
        get() = this.navHostController

    private val continueButton: LocoPrimaryStickyButtonView
        get() = this.stickyButton

    /**
     * Indexes 0 and 1 are the billing and KYC steps that onStepEnd and onStepStart move between.
     */
    private fun setupStepper() {
        val stepsList = arrayListOf(
            LocoStepDataProvider(0, getString(R.string.billing_details)),
            LocoStepDataProvider(1, getString(R.string.kyc_documents))
        )
        billingBinding?.stepperProgress?.setList(stepsList)
    }

    private fun navigateToBillingProfileGraph() {
        navController.also { navCtrl ->
            val navGraph =
                navCtrl.navInflater.inflate(R.navigation.nav_graph_add_billing_profile)
            // The sheet's own arguments become the start destination's arguments, so the first
            // screen receives the billing email too.
            navCtrl.setGraph(navGraph, requireArguments())
        }
    }

    private fun showBillingEmailMessage() {
        billingBinding?.emailText?.text =
            getString(R.string.billing_details_for_mail, requireArguments().getString("billing_email"))
        continueButton.setText(R.string.continue_camel)
        updateContinueButton(true)
    }


    /**
     * Called through StepListener; moves the indicator back one step, the counterpart of onStepEnd
     * used after a successful billing save.
     */
    override fun onStepStart() {
        billingBinding?.stepperProgress?.moveToPreviousStep()
    }

    override fun onStepEnd() {
        billingBinding?.stepperProgress?.moveToNextStep()
    }

    override fun getBackPressedDispatcher(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press never closes the sheet directly; it asks for confirmation first.
                val failureDialog = BaseDialog.factory.createDialog(
                    "failure",
                    getString(R.string.lose_all_information_text),
                    getString(R.string.do_you_wish_to_go_back),
                    true,
                    getString(R.string.go_back),
                    getString(R.string.stay_here)
                )
                failureDialog.setButtonClickListener(object :
                    BaseDialog.ButtonClickListener {
                    // Going back closes the confirmation and the sheet, then posts a cancellation
                    // message on the default EventBus; staying only closes the confirmation.
                    override fun onPrimaryClick() {
                        dialog?.dismiss()
                        failureDialog.dismiss()
                        EventBus.getDefault()
                            .post(MessageEvent("ON_BILLING_PROFILE_CREATION_CANCELLED"))
                    }

                    override fun onSecondaryClick() {
                        failureDialog.dismiss()
                    }

                    override fun onDismiss() {
                    }

                })
                failureDialog.show(childFragmentManager, "dialog_state")
            }
        }
    }

    override fun getContainerView(): ViewGroup? {
        return billingBinding?.root
    }

    override fun createContentView(): View {
        return continueButton
    }

    /**
     * Delivered on the main thread while registered; other messages are ignored. A change
     * dismisses the sheet, a creation failure hides the loader so the user can retry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingProfileEventReceived(events: MessageEvent) {
        if (events.message == "ON_BILLING_PROFILE_CHANGED") {
            lifecycleScope.launch {
                billingBinding?.loaderInclude?.root?.hide()
                dismiss()
            }
        } else if (events.message == "ON_BILLING_PROFILE_CREATION_FAILURE") {
            lifecycleScope.launch {
                billingBinding?.loaderInclude?.root?.hide()
                updateContinueButton(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        billingBinding = AddBillingDetailBottomSheetBinding.inflate(layoutInflater)
        setView(billingBinding?.root)
        // Registered here and unregistered in onDestroyView, so outcome events arrive only while
        // the view exists.
        registerEventBus(this)
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every ?.-guarded binding call skips its work.
        billingBinding = null
        unregisterEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBillingEmailMessage()
        setupStepper()
        navigateToBillingProfileGraph()
    }
}
