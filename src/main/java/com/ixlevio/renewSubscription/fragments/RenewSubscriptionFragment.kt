/*
 * Shows a bottom sheet that summarises renewing the subscriptions held in an activity-scoped view
 * model and submits the renewal order. onViewCreated starts a chain of LiveData observers: loading
 * state, then total amount, then discount codes, order summary and billing profiles. Each observer
 * ends in renderScreen, which rebuilds the header, line items, payment buttons and discount block
 * from view-model state. UserUtil.isBillingProfileEnabled picks one of two layouts: priced line
 * items with billing addresses and a pay-or-share choice, or a plain order with a typed duration
 * and unit. Submitting calls createSubscriptionOrder, and the payment URL observer opens, shares
 * or navigates with the result before dismissing.
 */
package com.ixlevio.renewSubscription.fragments

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.LocoBottomSheetWithStickyButton
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import app.billing.email.BillingAddressViewModel
import app.common.DeviceUtils
import app.common.ToastUtils
import app.common.UserUtil
import app.di2.AppComponent
import app.format.DateFormats
import app.messages.MessageEvent
import app.messages.StaticTranslationUtil
import app.navigation.IntentNavigator
import app.renewal.callback.RenewalTracker
import app.renewsubscription.LineItemAdapter
import app.subscription.sheets.ItemDetailsSheet
import app.subscription.sheets.SubscriptionDiscountSheet
import utils.FileNameFormatter
import app.utils.applyColorSpan
import extensions.hide
import extensions.registerEventBus
import extensions.setOptionalText
import extensions.setVisible
import extensions.show
import extensions.toMillis
import extensions.unregisterEventBus
import app.viewbinding.DialogOrderSummaryBinding
import app.viewbinding.StickyButtonsBinding
import app.viewbinding.SubscriptionInfoBinding
import app.viewbinding.SubscriptionSelectedBinding
import app.widget.OnDropDownClickListener
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import com.ixlevio.renewSubscription.dataModels.SubscriptionDiscountCode
import com.ixlevio.renewSubscription.dataModels.UnitDataModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import renewsubscription.fragments.ComposableSingletons
import renewsubscription.viewmodel.RenewSubscriptionNavGraphViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The sticky payment and share buttons live in stickyButtonsBinding, returned from
 * createContentView. The scrolling summary lives in binding, returned from getContainerView.
 */
class RenewSubscriptionFragment : LocoBottomSheetWithStickyButton() {

    /**
     * Scoped to the activity, so the selected subscriptions, amounts and order state outlive this
     * sheet. onDestroyView resets part of that state for this reason.
     */
    private val renewViewModel: RenewSubscriptionNavGraphViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It holds the billing profile list that many render and visibility
     * decisions check for emptiness.
     */
    private val billingViewModel: BillingAddressViewModel by viewModels()
    /**
     * Null before onCreateView and after onDestroyView. Every use goes through a safe call, so
     * callbacks that arrive late do nothing.
     */
    private var binding: DialogOrderSummaryBinding? = null
    /**
     * Records which sticky button started the order. The payment URL observer reads it to choose
     * between sharing the link and opening it.
     */
    private var sharePaymentLink = false
    private var lineItemAdapter: LineItemAdapter? = null
    /**
     * Set when the loading observer asks for an order-summary update. The total-amount observer
     * consumes it once, so later amount changes do not restart the discount flow.
     */
    private var orderInProgress = false
    /**
     * Billing profile picked in another sheet and delivered over the event bus. When null,
     * renderBillingAddress falls back to the first profile in the list.
     */
    private var selectedBillingAddress: BillingAddressModel? = null
    /**
     * Lazy because requireContext throws before the fragment is attached. The first access must
     * therefore come after attachment.
     */
    private val stickyButtonsBinding: StickyButtonsBinding by lazy{StickyButtonsBinding.inflate(LayoutInflater.from(requireContext()))}


    /**
     * Filled by the injection in init, so it is set before any lifecycle callback can open the
     * order detail screen.
     */
    @Inject
    lateinit var activityNavigator: IntentNavigator

    init {
        AppComponent.getInstance().fragmentComponent().inject(this)
    }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    /**
     * Returns 0 because the view comes from DialogOrderSummaryBinding inflated in onCreateView,
     * not from a layout resource id.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Runs on the main thread through the EventBus ThreadMode.MAIN setting, so it can update state
     * that drives the views. It is registered in onCreateView and unregistered in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBillingProfileEventReceived(events: MessageEvent) {
        when(events.message){
            "ON_BILLING_PROFILE_CHANGED" -> {
                // A safe cast: a payload of another type leaves the selection null, and the first
                // profile is then shown.
                selectedBillingAddress = events.`object` as? BillingAddressModel
                // The refreshed list reaches the billingProfiles observer, which redraws the
                // address card with the new selection and re-renders the screen.
                billingViewModel.fetchAllBillingProfiles()
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registration happens here and unregistration in onDestroyView, so events are only
        // received while a view exists.
        registerEventBus(this)
        binding = DialogOrderSummaryBinding.inflate(layoutInflater).apply {
            locoSeparator01ComposeView.setContent(ComposableSingletons.themedOrderSummarySeparator)
            locoSeparator02ComposeView.setContent(ComposableSingletons.themedSecondOrderSummarySeparator)
        }
        setView(binding!!.root)
        initViews()
        return view
    }

    /**
     * Starts the whole load and render chain once the view and viewLifecycleOwner exist, because
     * every observer below is bound to that owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDiscountCodes()
    }

    /**
     * No arguments means the caller already put the subscriptions into the shared view model, so
     * the screen can render at once. Arguments mean they must first be loaded.
     */
    private fun initOrRender() {
        if (arguments != null) initFromArguments() else renderScreen()
    }

    /**
     * Loads only when an asset_id was passed. Arguments without that key leave the sheet as it is.
     */
    private fun initFromArguments() {
        if (requireArguments().containsKey("asset_id")) {
            // The loader stays visible until the loading observer reacts to the subscriptions
            // fetched for the asset.
            setLoading(true)
            observeLoadingState()
            loadAssetSubscriptions()
        }
    }

    /**
     * Safe to call repeatedly, since most observers call it. It rebuilds the dynamic parts each
     * time from view-model state.
     */
    private fun renderScreen() {
        // Tags the host activity's intent. The payment URL observer later checks this category and
        // finishes the activity after a normal order, but not when a link was shared.
        if (arguments == null) {
            requireActivity().intent.addCategory("finishActivityAfterOrderCreated")
        }
        // Clears the summary container first, because renderOrderSummary adds a new child view on
        // each pass and the views would otherwise pile up.
        binding?.orderInfoFl?.removeAllViews()
        setLoading(false)
        // With nothing selected, only the no-data state is left visible and none of the sections
        // below are built.
        updateVisibility(renewViewModel.selectedSubscriptions.isEmpty())

        if (renewViewModel.selectedSubscriptions.isNotEmpty()) {
            // Must run before renderOrderSummary, because that method feeds line items into the
            // adapter created here.
            setupLineItemsRecycler()
            renderOrderSummary()
            renderPaymentSection()
            setupUnitSelection()
            observePaymentUrl()
            setupClickListeners()
            renderDiscount()
            applyContentMargins()
        }
    }

    /**
     * With billing profiles enabled it shows a currency total and chooses the button labels.
     * Otherwise it shows the subscription count and a create-order button with no share option.
     */
    private fun renderPaymentSection() {
        binding?.let { binding ->
            if (UserUtil.isBillingProfileEnabled) {
                binding.tvLabelTotal.text = getString(R.string.total_amount_to_pay)
                binding.tvTotalAmount.text = getString(
                    R.string.str_s_str,
                    DeviceUtils.getCurrencySymbol(renewViewModel.currency),
                    renewViewModel.totalAmountLiveData.value.toString()
                )
                val billingAddressList = billingViewModel.billingProfileList
                // With no billing address yet and billing enabled, the button reads "continue" and
                // sharing is hidden. The click handler then opens the address sheet instead of
                // ordering.
                if (billingAddressList.isNullOrEmpty() && UserUtil.isBillingEnabled) {
                    stickyButtonsBinding.sharePaymentLink.hide()
                    stickyButtonsBinding.paymentButton.text = getString(R.string.continue_camel)
                } else {
                    stickyButtonsBinding.paymentButton.setTextAndIcon(getString(R.string.proceed_to_pay), R.drawable.ic_arrow_right_white)
                    stickyButtonsBinding.sharePaymentLink.show()
                }
                // The buttons were just shown (loading ended) or changed: their height is read once
                // they are laid out again, so the content's margin clears them.
                stickyButtonsBinding.root.doOnLayout { updateContentMargin() }
            } else {
                // Sharing a payment link is only offered in the billing profile layout. The margin
                // is still updated because the button row changes height.
                stickyButtonsBinding.sharePaymentLink.hide()
                stickyButtonsBinding.root.doOnLayout { updateContentMargin() }
                binding.tvLabelTotal.text = getString(R.string.total_no_of_subscriptions_to_renew)
                binding.tvTotalAmount.text = renewViewModel.getSubscriptionCountLabel()
                stickyButtonsBinding.paymentButton.text = getString(R.string.create_order)
            }
        }
    }

    /**
     * With billing profiles enabled, the summary is a RecyclerView of line items and the framed
     * info container is hidden. Otherwise a single info view is added to orderInfoFl.
     */
    private fun renderOrderSummary() {
        if (UserUtil.isBillingProfileEnabled) {
            // lineItemAdapter was set by createLineItemsAdapter during setupLineItemsRecycler,
            // earlier in the same renderScreen pass.
            lineItemAdapter?.setData(renewViewModel.lineItems)
            binding?.let { binding ->
                binding.lineItemsRecyclerView.show()
                binding.tvHeader.text = getString(R.string.order_summary)
                binding.orderInfoFl.hide()
                // Casts to LinearLayoutCompat params, so the scroll view's parent is expected to
                // be a LinearLayoutCompat. Any other parent would throw here.
                val layoutParams =
                    binding.nestedScrollView.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_32_dp)
                binding.nestedScrollView.layoutParams = layoutParams
            }
        } else {
            binding?.orderInfoFl?.let { it.show() }
            // renderScreen only gets here with at least one subscription. One shows that
            // subscription's details under its name, and two or more show expired and expiring
            // counts.
            when (renewViewModel.selectedSubscriptions.size) {
                1 -> {
                    binding?.orderInfoFl?.addView(createSubscriptionInfoView())
                    binding?.tvHeader?.text = getString(
                        R.string.str_colon_s_str,
                        getString(R.string.order_summary),
                        renewViewModel.selectedSubscriptions.firstOrNull()?.assentName
                            ?: getString(R.string.no_value)
                    )
                }

                else -> {
                    // For example, three selected subscriptions produce a header made from
                    // order_summary and the count label joined with the subscriptions string.
                    binding?.orderInfoFl?.addView(createExpiryInfoView())
                    binding?.tvHeader?.text = getString(
                        R.string.str_colon_s_str,
                        getString(R.string.order_summary),
                        getString(
                            R.string.str_s_str,
                            renewViewModel.getSubscriptionCountLabel(),
                            getString(R.string.subscriptions)
                        )
                    )
                }
            }
            // Both layouts end with the same 32dp top margin on the scroll view.
            binding?.nestedScrollView?.let { nestedScrollView ->
                val layoutParams = nestedScrollView.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_32_dp)
                nestedScrollView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Receives true once the view model signals completion. False values are ignored, so the
     * loader stays up until then.
     */
    private fun observeLoadingState() {
        // Observers are attached only while the LiveData has none.
        renewViewModel.loadingLiveData.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner) { value ->
                    if (!value) return@observe
                    when {
                        UserUtil.isBillingProfileEnabled && renewViewModel.selectedSubscriptions.isNotEmpty() -> {
                            // Marks that the next total-amount update belongs to this summary
                            // request, so observeTotalAmount can move on to discount codes.
                            orderInProgress = true
                            observeTotalAmount()
                            renewViewModel.updateOrderSummary()
                        }

                        else -> {
                            // Without billing profiles, or with an empty result, there is nothing
                            // to price, so the screen renders directly, possibly in its empty
                            // state.
                            renderScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each delivered profile list redraws the address card and then the whole screen, so button
     * labels that depend on the list stay in step.
     */
    private fun observeBillingAddresses(){
        billingViewModel.billingProfiles.let { liveData ->
            if (!liveData.hasObservers()) {
                // The guard keeps repeated calls from observeDiscountCodes from adding one
                // observer per call.
                liveData.observe(viewLifecycleOwner) {
                    renderBillingAddress(selectedBillingAddress)
                    renderScreen()
                }
            }
        }
    }

    /**
     * Shows either the add-address prompt or the chosen address card. The choice is the given
     * address, else the first profile, and it is copied into the view model for the order.
     */
    private fun renderBillingAddress(billingAddress: BillingAddressModel?) {
        val billingAddressList = billingViewModel.billingProfileList
        // Null and empty lists both count as having no profiles, and tapping the prompt opens the
        // billing email sheet.
        if (billingAddressList.isNullOrEmpty()) {
            binding?.addNewBillingAddressLayout?.let { it.show() }
            binding?.billingAddressHeaderLayout?.let { it.hide() }
            binding?.billingAddressLayout?.root?.let { it.hide() }
            binding?.addNewBillingAddressLayout?.setOnClickListener {
                BillingEmailBottomSheet.newInstance().show(
                    childFragmentManager,
                    "BILLING_EMAIL_TAG"
                )
            }
        } else {
            binding?.addNewBillingAddressLayout?.let { it.hide() }
            binding?.billingAddressHeaderLayout?.let { it.show() }
            binding?.billingAddressLayout?.root?.let { it.show() }
            binding?.billingAddressLayout?.let { addressItemBinding ->
                (billingAddress ?: billingViewModel.billingProfileList?.get(0))?.let {
                    renewViewModel.billingAddress = it
                    addressItemBinding.addressTv.setOptionalText(it.address)
                    addressItemBinding.nameTv.setOptionalText(it.name)
                    addressItemBinding.gstNoTv.setOptionalText(it.gstin)
                    addressItemBinding.emailTv.setOptionalText(it.email)
                    addressItemBinding.useProfileBtn.hide()
                    addressItemBinding.radioBtn.hide()
                }
            }
            binding?.changeAddressTv?.setOnClickListener {
                // The current selection is located in the list so the selection sheet opens on it.
                // indexOf returns -1 when no equal element is present, and that falls back to the
                // first entry.
                val indexOfSelectedProfile = billingViewModel.billingProfileList
                    ?.indexOf(billingAddress ?: billingViewModel.billingProfileList?.get(0))
                BillingAddressSelectionSheet.newInstance(
                    if (indexOfSelectedProfile == -1) 0 else indexOfSelectedProfile
                ).show(childFragmentManager, "SELECT_BILLING_ADDRESS_TAG")
            }
        }
    }

    /**
     * Reacts only while orderInProgress is set. The first amount after a summary request clears
     * the flag and re-enters observeDiscountCodes, which now finds subscriptions to price.
     */
    private fun observeTotalAmount() {
        renewViewModel.totalAmountLiveData.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner) {
                    if (orderInProgress) {
                        orderInProgress = false
                        observeDiscountCodes()
                    }
                }
            }
        }
    }

    /**
     * In the billing profile layout with subscriptions present, it fetches billing profiles when
     * billing is enabled and discount codes in all cases, showing the loader meanwhile. Otherwise
     * it falls back to initOrRender.
     */
    private fun observeDiscountCodes() {
        if (UserUtil.isBillingProfileEnabled && renewViewModel.selectedSubscriptions.isNotEmpty()) {
            setLoading(true)
            // Profiles are only fetched when billing itself is enabled. Without it, setLoading
            // hides all address views.
            if(UserUtil.isBillingEnabled) {
                observeBillingAddresses()
                billingViewModel.fetchAllBillingProfiles()
            }
            // Attached before the fetch below, so the response is received by this observer.
            renewViewModel.discountLiveData.let { liveData ->
                if (!liveData.hasObservers()) {
                    liveData.observe(viewLifecycleOwner) { response ->
                        when {
                            // A usable discount opens the duration sheet, and the screen is
                            // re-rendered later through the order-summary observer.
                            containsValidDiscountCode(response?.subscriptionDiscountData?.discountCodesList) -> {
                                observeOrderSummary()
                                showOrderDurationSheet()
                            }

                            // A null response is skipped, so the loader stays until a real
                            // response arrives.
                            response != null -> {
                                renderScreen()
                            }
                        }
                    }
                }
            }
            // Runs on every call, including repeat calls, even though the observer above is only
            // attached once.
            renewViewModel.fetchSubscriptionsDiscounts()
        } else {
            initOrRender()
        }
    }

    /**
     * True when at least one entry is non-null and has a duration unit, a minimum duration value
     * and a code. For example, [null, {unit set, minimum null, code set}] gives false, and null or
     * empty lists give false.
     */
    private fun containsValidDiscountCode(discountCodesList: List<SubscriptionDiscountCode?>?): Boolean {
        return if (discountCodesList != null) {
            discountCodesList.filter {
                it?.durationUnit != null && it.minimumDurationValue != null && it.discountCode != null
            }.isNotEmpty()
        } else {
            false
        }
    }

    /**
     * Every delivered order summary re-renders the screen, which is how the discount block and
     * totals change after a duration is chosen.
     */
    private fun observeOrderSummary() {
        renewViewModel.orderSummaryLiveData.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner) {
                    renderScreen()
                }
            }
        }
    }

    /**
     * Keeps the summary behind the loader while the sheet is open. The loader is lifted by a later
     * renderScreen.
     */
    private fun showOrderDurationSheet() {
        setLoading(true)
        SubscriptionDiscountSheet.newInstance().apply {
            // Used when the sheet has nothing to show: it is closed and the view model is asked to
            // update the order summary, so rendering can continue without a choice.
            onEmptyCallback = {
                dismiss()
                renewViewModel.updateOrderSummary()
            }
        }.show(childFragmentManager, "Order Duration Bottom Sheet")
    }

    /**
     * Shown only in the billing profile layout when the view model holds a discount code.
     * Otherwise the container is hidden.
     */
    private fun renderDiscount() {
        (binding?.discountViewContainer ?: return).apply {
            if (UserUtil.isBillingProfileEnabled && renewViewModel.discountCode?.discountCode != null) {
                show()
                val totalDiscount = renewViewModel.orderSummaryLiveData.value?.totalDiscount ?: 0f
                // The stored total already has the discount subtracted, so the subtotal adds it
                // back. For example, a total of 900.0 with a discount of 100.0 shows 1000.0 as
                // subtotal and the discount as 100.0 in minus_str.
                val totalAmount =
                    (renewViewModel.orderSummaryLiveData.value?.totalAmount ?: 0f) + totalDiscount
                binding?.subtotalValueTv?.text = getString(
                    R.string.str_s_str,
                    DeviceUtils.getCurrencySymbol(renewViewModel.currency),
                    totalAmount.toString()
                )
                binding?.discountValueTv?.text = getString(
                    R.string.minus_str,
                    getString(
                        R.string.str_str,
                        DeviceUtils.getCurrencySymbol(renewViewModel.currency),
                        totalDiscount.toString()
                    )
                )
                // Prefers the code carried by the order summary and falls back to the generic
                // offer-applied text.
                binding?.offerAppliedTv?.text =
                    renewViewModel.orderSummaryLiveData.value?.discountCode
                        ?: getString(R.string.offer_applied)
            } else {
                hide()
            }
        }
    }

    /**
     * Used instead of the plain duration header when a discount code sets the duration. The whole
     * sub-header becomes a button that reopens the duration sheet.
     */
    private fun renderDurationText() {
        (binding?.tvSubHeader ?: return).apply {
            text = getString(
                R.string.str_s_colon,
                getString(R.string.duration_of_subscription)
            )
            val durationText = getString(
                R.string.str_s_str,
                renewViewModel.discountCode?.minimumDurationValue?.toString(),
                StaticTranslationUtil.getTranslatedLabel(
                    renewViewModel.discountCode?.durationUnit,
                    renewViewModel.translations
                )
            )
            // The minimum value and translated unit are appended in grey after the label, so only
            // that part changes color.
            val spannable = SpannableString(getString(R.string.space_str, durationText))
            spannable.applyColorSpan(
                ContextCompat.getColor(requireContext(), R.color.grey_01),
                1
            )
            append(spannable)
            // The chevron icon is shown here to signal the header is tappable. updateDurationText
            // hides it when there is no discount.
            binding?.subHeaderContainer?.setOnClickListener {
                showOrderDurationSheet()
            }
            binding?.iconTv?.let { it.show() }
        }
    }

    override fun getContainerView(): ViewGroup? = binding?.root

    /**
     * The parent sheet places this view as its sticky footer, so the payment buttons stay outside
     * the scrolling summary.
     */
    override fun createContentView(): View {
        return stickyButtonsBinding.root
    }
    /**
     * Wires both sticky buttons and the duration field. It runs on every renderScreen, replacing
     * rather than stacking the listeners.
     */
    private fun setupClickListeners() {
        stickyButtonsBinding.paymentButton.setOnClickListener {
            val billingAddressList = billingViewModel.billingProfileList
            // In the billing profile layout an order cannot go ahead without an address, so the
            // address sheet opens on the first slot instead of submitting.
            if (billingAddressList.isNullOrEmpty() && UserUtil.isBillingProfileEnabled) {
                BillingAddressSelectionSheet.newInstance(0)
                    .show(childFragmentManager, "SELECT_BILLING_ADDRESS_TAG")
            } else {
                sharePaymentLink = false
                validateAndSubmit()
            }
        }
        // Sets the flag before submitting so the payment URL observer shares the link instead of
        // opening it.
        stickyButtonsBinding.sharePaymentLink.setOnClickListener {
            sharePaymentLink = true
            validateAndSubmit()
        }
        // Once the duration field gets text, its "required" error from validateUnitInput is
        // cleared right away.
        binding?.layoutSelectOrderDuration?.setAfterTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) binding?.layoutSelectOrderDuration?.clearError()
            }
        })
    }

    /**
     * Submits only after validation passes. The outcome arrives later through paymentUrlLiveData
     * rather than as a return value.
     */
    private fun validateAndSubmit() {
        if (validateUnitInput()) {
            setLoading(true)
            if (!UserUtil.isBillingProfileEnabled) {
                // A duration that does not parse, such as "3a" or an empty field, becomes null
                // through toIntOrNull.
                renewViewModel.minimumDuration =
                    binding?.layoutSelectOrderDuration?.text?.toIntOrNull()
            }
            // An order is refused only when billing profiles are on and no total amount has been
            // delivered. It then ends with a toast and closes the sheet.
            if (!(renewViewModel.totalAmountLiveData.value == null && UserUtil.isBillingProfileEnabled)) {
                renewViewModel.createSubscriptionOrder()
            } else {
                ToastUtils.postToastResource(R.string.something_went_wrong)
                dismiss()
            }
        }
    }

    /**
     * A non-empty URL finishes the flow: with billing profiles it is shared or opened in a web
     * view, otherwise it opens the order detail. The sheet is then dismissed.
     */
    private fun observePaymentUrl() {
        renewViewModel.paymentUrlLiveData.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(viewLifecycleOwner) { url ->
                    if (url?.isNotEmpty() == true) {
                        // The share message reuses the selection size and the current total,
                        // formatted the same way as the total label.
                        if (UserUtil.isBillingProfileEnabled) {
                            if (sharePaymentLink) {
                                val subscription =
                                    renewViewModel.selectedSubscriptions.size
                                val asset =
                                    getString(R.string.str_s_str,
                                        DeviceUtils.getCurrencySymbol(renewViewModel.currency),
                                        renewViewModel.totalAmountLiveData.value.toString())
                                shareOrderPaymentLink(url,subscription,asset)
                            } else {
                                IntentNavigator.openGeneralWebView(
                                    requireContext(), url, getString(R.string.payment_txt)
                                )
                            }
                        } else {
                            activityNavigator.openOrderDetail(url, requireContext())
                        }
                        // Only for sheets opened without arguments, which tagged the intent in
                        // renderScreen. Sharing a link keeps the activity open so the user can
                        // continue.
                        if (requireActivity().intent.hasCategory("finishActivityAfterOrderCreated") && !sharePaymentLink) {
                            requireActivity().finish()
                        }
                        dismiss()
                    }
                    // Runs for null or empty values too, so a cleared or failed URL still lifts
                    // the loader shown by validateAndSubmit.
                    setLoading(false)
                }
            }
        }
    }
    /**
     * Null when the view model has no expiry. toMinutes truncates toward zero, so 90 seconds left
     * gives 1, and 30 seconds past expiry gives 0 rather than -1.
     */
    private val paymentLinkMinutesLeft: Long?
        get() = renewViewModel.paymentLinkExpiry?.let {
            TimeUnit.MILLISECONDS.toMinutes(it.toMillis() - System.currentTimeMillis())
        }

    /**
     * Builds three lines, one each for the subscription count, the amount, and the link with its
     * validity in minutes, then hands them to the system share flow.
     */
    private fun shareOrderPaymentLink(link: String, totalNoOfSubscriptions: Int, totalAmount: String) {
        val message = getString(
            R.string.str_str_str,
            getString(R.string.str_newline,
                getString(R.string.str_colon_s_str,
                    getString(R.string.total_subscriptions_to_be_renewed),
                    totalNoOfSubscriptions.toString()
                )),
            getString(R.string.str_newline,
                getString(R.string.str_colon_s_str,
                    getString(R.string.total_amount_to_pay),
                    totalAmount)),
            getString(R.string.str_newline,
                getString(R.string.str_colon_s_str,
                    getString(R.string.payment_link_with_link_valid_time_description
                        , paymentLinkMinutesLeft),link)))
        IntentNavigator().shareText(requireActivity(),message, getString(R.string.share_payment_link))
    }

    /**
     * Builds a new adapter on each render so it picks up the current duration and currency.
     */
    private fun setupLineItemsRecycler() {
        binding?.lineItemsRecyclerView?.apply {
            adapter = createLineItemsAdapter()
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * An asset_id missing from the arguments would be read as 0 by Bundle.getInt.
     * initFromArguments only calls this after checking the key.
     */
    private fun loadAssetSubscriptions() {
        renewViewModel.getAllSubscriptions(requireArguments().getInt("asset_id"))
    }

    /**
     * The typed duration and unit picker are only used without billing profiles. In the billing
     * profile layout the duration is read-only text in the sub-header.
     */
    private fun setupUnitSelection() {
        if (!UserUtil.isBillingProfileEnabled) {
            binding?.layoutSelectOrderDuration?.let { input ->
                val defaultUnit = renewViewModel.durationUnitModel?.unitText
                    ?: getString(R.string.select_entity, getString(R.string.unit))
                input.setDropDownText(defaultUnit)
            }
            binding?.layoutSelectOrderDuration?.text = renewViewModel.minimumDuration.toString()
            binding?.layoutSelectOrderDuration?.setOnDropDownClickListener(object : OnDropDownClickListener {
                override fun onDropDownClick() {
                    showUnitSheet(
                        renewViewModel.translations?.staticTranslationDataModel?.staticTranslationEnums?.timeUnitTranslations?.map {
                            UnitDataModel(
                                it.key, it.translation
                            )
                        }
                    )
                }
            })
        } else {
            updateDurationText()
        }
    }

    /**
     * Falls back to "MONTHS" when no unit text is set. A discount code replaces this text with the
     * tappable version from renderDurationText.
     */
    private fun updateDurationText() {
        val selectedDuration = renewViewModel.durationUnitModel?.unitText.isNullOrBlank().let {
            if (it) {
                "MONTHS"
            } else {
                renewViewModel.durationUnitModel?.unitText
            }
        }
        if (UserUtil.isBillingProfileEnabled) {
            if (renewViewModel.discountCode != null)
                renderDurationText()
            else {
                // Without a discount code, the header is plain text with the minimum duration and
                // unit, and the edit icon is hidden.
                binding?.tvSubHeader?.text = getString(
                    R.string.str_colon_s_str,
                    getString(R.string.duration_of_subscription),
                    getString(
                        R.string.str_s_str,
                        renewViewModel.minimumDuration?.toString(),
                        selectedDuration?.let { FileNameFormatter.format(it) }
                    )
                )
                binding?.iconTv?.let { it.hide() }
            }
        }
    }

    /**
     * A discount code's unit and minimum take priority over the user's selection. For example, a
     * code of 6 and a selected 3 gives an adapter built with 6.
     */
    private fun createLineItemsAdapter(): LineItemAdapter {
        // A blank or missing unit text becomes "MONTHS", the same fallback used by
        // updateDurationText.
        val durationUnit = renewViewModel.discountCode?.durationUnit ?: renewViewModel.durationUnitModel?.unitText.isNullOrBlank().let {
            if (it) {
                "MONTHS"
            } else {
                renewViewModel.durationUnitModel?.unitText
            }
        }
        val minimumDurationValue = renewViewModel.discountCode?.minimumDurationValue ?: renewViewModel.minimumDuration

        // The tracker callback is used here to open the detail sheet for the tapped line item, not
        // to report analytics.
        return LineItemAdapter(minimumDurationValue.toString(),durationUnit.toString(), object :
            RenewalTracker {
            override fun trackEvent(
                basePrice: String,
                duration: String,
                addOns: String,
                itemName: String,
            ) {
                showItemDetailSheet(basePrice,duration,addOns,itemName)
            }
        }).also {
            // The reference is kept so renderOrderSummary can push line items into this adapter
            // afterwards.
            it.updateCurrencySymbol(DeviceUtils.getCurrencySymbol(renewViewModel.currency))
            lineItemAdapter = it
        }
    }

    private fun showItemDetailSheet(basePrice: String, duration: String, addOns: String, title: String) {
        ItemDetailsSheet.newInstance(basePrice,duration, addOns, title).show(childFragmentManager, "Renew Subscription Item Detail Bottom Sheet")
    }

    private fun showUnitSheet(units: List<UnitDataModel>?) {
        // Preselects the current unit, or else the first entry. A selection updates the field and
        // view model and re-runs validation to clear a "required" error.
        LocoSingleSelectBottomSheet(units, object : SingleSelectListener<UnitDataModel> {
            override fun onItemSelected(selectedItem: UnitDataModel) {
                binding?.layoutSelectOrderDuration?.setDropDownText(selectedItem.title)
                renewViewModel.durationUnitModel = selectedItem
                validateUnitInput()
            }
        }, renewViewModel.durationUnitModel ?: units?.first(), getString(R.string.unit))
            .show(childFragmentManager, "LOCO_SINGLE_SELECT_BOTTOM_SHEET")
    }

    /**
     * Returns false when there is no binding. In the billing profile layout it always passes, and
     * otherwise both a duration text and a selected unit are required.
     */
    private fun validateUnitInput(): Boolean {
        binding?.layoutSelectOrderDuration?.let {
            if (!UserUtil.isBillingProfileEnabled &&
                (binding?.layoutSelectOrderDuration?.text.isNullOrEmpty() || renewViewModel.durationUnitModel == null)) {
                it.setError(getString(R.string.this_field_is_required))
                return false
            }
            it.clearError()
            return true
        }
        // Reached only when binding is null, for example after onDestroyView, so nothing is
        // submitted.
        return false
    }

    /**
     * Used only for a single selected subscription, and it reads the first element, so the
     * selection must not be empty.
     */
    private fun createSubscriptionInfoView() = SubscriptionInfoBinding.inflate(layoutInflater).apply {
        val data = renewViewModel.selectedSubscriptions.first()
        subscriptionCodeLabel.text =
            getString(R.string.str_colon, getString(R.string.subscription_code))
        subscriptionCodeValue.text = data.subscriptionCode
        expiryLabel.text = getString(R.string.str_colon,
            FileNameFormatter.format(getString(R.string.subscription_expiry)))
        expiryValue.text =
            data.orderSubscriptionDetails?.expiryDate?.toMillis()?.let {
                DateFormats.formatSlashDateTime().format(it)
            } ?: getString(R.string.no_value)
        validityLabel.text =
            getString(R.string.str_colon, getString(R.string.subscription_validity))
        validityValue.text =
            data.orderSubscriptionDetails?.validityDate?.toMillis()?.let {
                DateFormats.formatSlashDateTime().format(it)
            } ?: getString(R.string.no_value)
        remainingDaysLabel.text =
            getString(R.string.str_colon, getString(R.string.remaining_days))
        remainingDaysValue.text = data.remainingDays.toString()
        createdAtLabel.text = getString(R.string.str_colon, getString(R.string.created_at_text))
        createdAtValue.text = DateFormats.formatSlashDateTime().format(data.createdAt?.toMillis())
        updatedAtLabel.text =
            getString(R.string.str_colon, getString(R.string.last_updated_at))
        updatedAtValue.text = DateFormats.formatSlashDateTime().format(data.updatedAt?.toMillis())
    }.root

    /**
     * Used for two or more subscriptions. Index 0 of getSubscriptionCountLabel feeds the expired
     * group and index 1 the expiring group.
     */
    private fun createExpiryInfoView(): View {
        return SubscriptionSelectedBinding.inflate(layoutInflater).apply {
            expiredSeparator.setContent(ComposableSingletons.themedExpiredSeparator)
            expiringSeparator.setContent(ComposableSingletons.themedExpiringSeparator)
            // The count labels are parsed as integers, so a label that is not a plain number would
            // throw here. A group is hidden when its count is 0.
            expiredGroup.setVisible(renewViewModel.getSubscriptionCountLabel(0).toInt() > 0)
            expiringGroup.setVisible(renewViewModel.getSubscriptionCountLabel(1).toInt() > 0)
            if (UserUtil.isBillingProfileEnabled) {
                // In the billing profile layout each group shows count times the unit amount
                // through str_multiply_str. Otherwise only the count is shown.
                expiredAmountText.text = getString(R.string.str_multiply_str, renewViewModel.getSubscriptionCountLabel(0), renewViewModel.amount.toString())
                expiringAmountText.text = getString(R.string.str_multiply_str, renewViewModel.getSubscriptionCountLabel(1), renewViewModel.amount.toString())
            } else {
                expiredAmountText.text = renewViewModel.getSubscriptionCountLabel(0)
                expiringAmountText.text = renewViewModel.getSubscriptionCountLabel(1)
            }
        }.root
    }

    /**
     * Replaces the total row's layout params outright. The billing profile layout gets 8dp side
     * margins and no bottom margin, and the other layout gets no side margin and 32dp below.
     */
    private fun applyContentMargins() {
        binding?.totalAmountViewGroup?.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            val horizontalMargin = if (UserUtil.isBillingProfileEnabled){
                resources.getDimensionPixelSize(R.dimen.dimen_08_dp)
            } else {
                0
            }
            setMargins(
                horizontalMargin,
                0,
                horizontalMargin,
                if (UserUtil.isBillingProfileEnabled){
                    0
                } else {
                    resources.getDimensionPixelSize(R.dimen.dimen_32_dp)
                },
            )
        }
    }

    /**
     * With an empty selection only the no-data layout stays visible, and the billing address views
     * are hidden too.
     */
    private fun updateVisibility(isSubscriptionsEmpty: Boolean) {
        binding?.let {
            it.subHeaderContainer.setVisible(UserUtil.isBillingProfileEnabled && !isSubscriptionsEmpty)
            it.layoutSelectOrderDuration.setVisible(!UserUtil.isBillingProfileEnabled && !isSubscriptionsEmpty)
            it.noDataLayout.root.setVisible(isSubscriptionsEmpty)
            it.totalAmountViewGroup.setVisible(!isSubscriptionsEmpty)
            it.orderInfoFl.setVisible(!isSubscriptionsEmpty)
            it.discountViewContainer.setVisible(!isSubscriptionsEmpty)
        }
        // The pay button sits in the sticky footer, outside binding, so it is toggled separately.
        stickyButtonsBinding.paymentButton.setVisible(!isSubscriptionsEmpty)
        if (isSubscriptionsEmpty) {
            binding?.noDataLayout?.text?.text = getString(R.string.no_subscription_found)
            binding?.billingAddressHeaderLayout?.let { it.hide() }
            binding?.billingAddressLayout?.root?.let { it.hide() }
            binding?.addNewBillingAddressLayout?.let { it.hide() }
        }
    }
    /**
     * Swaps content for the loader. Each section's visibility still depends on the layout flags
     * and on whether billing profiles exist, so sections that do not apply stay hidden when
     * loading ends.
     */
    private fun setLoading(show: Boolean) {
        binding?.let {
            it.createOrderLoader.root.setVisible(show)
            it.tvHeader.setVisible(!show)
            it.totalAmountViewGroup.setVisible(!show)
            if (UserUtil.isBillingProfileEnabled) {
                if (UserUtil.isBillingEnabled) {
                    // Exactly one of the add-address prompt or the address card is shown after
                    // loading, depending on whether any profile exists.
                    if (billingViewModel.billingProfileList.isNullOrEmpty()) {
                        it.addNewBillingAddressLayout.setVisible(!show)
                        it.billingAddressLayout.root.hide()
                        it.billingAddressHeaderLayout.hide()
                    } else {
                        it.addNewBillingAddressLayout.hide()
                        it.billingAddressLayout.root.setVisible(!show)
                        it.billingAddressHeaderLayout.setVisible(!show)
                    }
                } else {
                    it.addNewBillingAddressLayout.hide()
                    it.billingAddressLayout.root.hide()
                    it.billingAddressHeaderLayout.hide()
                }
                it.subHeaderContainer.setVisible(!show)
                it.lineItemsRecyclerView.setVisible(!show)
                it.discountViewContainer.setVisible(!show)
            } else {
                it.layoutSelectOrderDuration.setVisible(!show)
                it.orderInfoFl.setVisible(!show)
                it.subHeaderContainer.hide()
            }
        }
        // Hiding the footer while loading changes its height, which is why renderPaymentSection
        // re-measures the content margin after layout.
        stickyButtonsBinding.root.setVisible(!show)
    }

    /**
     * The view model lives at activity scope, and LiveData delivers its latest value to each new
     * observer. Payment and order state are therefore reset here before another instance observes
     * it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pairs with the registerEventBus call in onCreateView.
        unregisterEventBus(this)
        renewViewModel.clearPaymentUrl()
        renewViewModel.paymentLinkExpiry = null
        // Passes whether this sheet was opened for an asset, since such sheets loaded their own
        // subscriptions into the shared view model.
        renewViewModel.clearOrderState(arguments != null)
    }

    companion object {
        /**
         * With an asset id the sheet loads that asset's subscriptions. Without one it renders the
         * selection already held by the activity's view model.
         */
        fun newInstance(selectedAssetId: Int? = null): RenewSubscriptionFragment {
            return RenewSubscriptionFragment().apply {
                if (selectedAssetId != null) {
                    arguments = Bundle().apply {
                        putInt("asset_id", selectedAssetId)
                    }
                }
            }
        }
    }
}
