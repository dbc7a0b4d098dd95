/*
 * Shows a bottom sheet that lists the user's billing profiles, with a sticky continue button and a
 * button that opens the billing email sheet. When the view is created it shows a loading layout,
 * observes the view model's profiles and asks it to fetch them. When profiles arrive, it marks the
 * profile at the argument index as selected and builds the adapter with that index. Continue
 * either opens the email sheet or posts the adapter's selection on EventBus, and this sheet
 * listens for that same event to dismiss itself.
 */
package com.ixlevio.renewSubscription.fragments

import app.renewsubscription.BillingAddressAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.LocoBottomSheetWithStickyButton
import app.billing.email.BillingAddressViewModel
import com.ixlevio.R
import com.ixlevio.common.newWidgets.LocoPrimaryStickyButtonView
import kotlinx.coroutines.launch
import app.messages.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.hide
import extensions.registerEventBus
import extensions.show
import extensions.unregisterEventBus
import viewbinding.BillingAddressSelectionBinding

class BillingAddressSelectionSheet : LocoBottomSheetWithStickyButton() {
    private var binding: BillingAddressSelectionBinding? = null
    private var adapter: BillingAddressAdapter? = null
    private val viewModel by viewModels<BillingAddressViewModel>()

    companion object {
        // A null index is stored as 0, so the first profile is preselected by default.
        fun newInstance(index: Int?): BillingAddressSelectionSheet {
            val fragment = BillingAddressSelectionSheet()
            val args = Bundle().apply {
                putInt("SELECTED_PROFILE_INDEX", index ?: 0)
            }
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first built in
     * createContentView or onViewCreated.
     */
    private val continueButton by lazy { LocoPrimaryStickyButtonView(requireContext()) }

    private fun requireBillingViewModel(): BillingAddressViewModel {
        return viewModel
    }

    private fun observeBillingAddresses() {
        val billingProfilesLiveData = requireBillingViewModel().billingProfiles
        // Attach the observer only once
        if (billingProfilesLiveData.hasActiveObservers().not()) {
            // Bound to the view lifecycle, so emissions stop after onDestroyView and binding is
            // not touched afterwards.
            billingProfilesLiveData.observe(viewLifecycleOwner) { profs ->
                binding?.emptyState?.loadingLayout?.hide()
                // On a null or empty emission the loader and list are both hidden, leaving only
                // the email button as a way forward.
                if (profs.isNullOrEmpty()) {
                    binding?.recyclerView?.hide()


                } else {

                    // Selection is set on billingProfileList, not on the emitted profs, and get
                    // requires the argument index to be within that list's bounds.
                    requireBillingViewModel().billingProfileList
                        ?.get(requireArguments().getInt("SELECTED_PROFILE_INDEX"))?.isSelected = true

                    binding?.recyclerView?.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        // The adapter gets the same index, so the highlighted row matches the
                        // preselected profile, e.g. index 2 marks the third profile.
                        adapter = BillingAddressAdapter(
                            requireBillingViewModel().billingProfileList.orEmpty(),
                            requireArguments().getInt("SELECTED_PROFILE_INDEX")
                        ).apply {
                            // Qualified because inside recyclerView.apply, adapter means the
                            // RecyclerView's own property; this keeps the fragment's reference for
                            // handleContinueClick.
                            this@BillingAddressSelectionSheet.adapter = this
                        }
                    }
                }
            }
        }
    }

    private fun handleContinueClick(it: View) {
        val profList = requireBillingViewModel().billingProfileList
        // The branch checks the view model's list rather than the adapter, so with no profiles
        // continue sends the user to add a billing email.
        if (profList.isNullOrEmpty()) {
            BillingEmailBottomSheet.newInstance()
                .show(childFragmentManager, "BILLING_EMAIL_TAG")
        } else {
            // If the adapter was never built, the event carries a null selection.
            EventBus.getDefault().post(
                MessageEvent(
                    "ON_BILLING_PROFILE_CHANGED",
                    adapter?.getSelectedBillingAddress()
                )
            )
        }
    }


    private fun showBillingEmailDialog(it: View) {
        BillingEmailBottomSheet.newInstance()
            .show(childFragmentManager, "BILLING_EMAIL_TAG")
    }

    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getContainerView(): ViewGroup? {
        return binding?.root
    }

    override fun createContentView(): View {
        return continueButton
    }

    /**
     * Receives its own continue event on the main thread, so a continue tap with profiles closes
     * this sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingProfileEventReceived(events: MessageEvent) {
        if (events.message == "ON_BILLING_PROFILE_CHANGED") {
            lifecycleScope.launch {
                dismiss()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  BillingAddressSelectionBinding.inflate(layoutInflater)
        setView(binding?.root)
        // Paired with unregisterEventBus in onDestroyView so the sheet stops receiving events once
        // its view is gone.
        registerEventBus(this)
        initViews()
        return getView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEventBus(this)
        // Cleared so neither outlives the view; every later use goes through safe calls.
        binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown before the fetch and hidden by the observer on the first emission, whether or not
        // it is empty.
        binding?.emptyState?.loadingLayout?.show()
        observeBillingAddresses()
        requireBillingViewModel().fetchAllBillingProfiles()
        continueButton.setText(R.string.continue_camel)
        continueButton.setOnClickListener {  handleContinueClick(it)}

        binding?.billingEmailButton?.setOnClickListener {  showBillingEmailDialog(it)}
    }



}
