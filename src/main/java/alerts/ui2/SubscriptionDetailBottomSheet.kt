/*
 * Shows the subscription selected in an activity-shared view model in a bottom sheet, with a chip
 * group for the topic's entities. onCreateView builds the binding and a lifecycle-bound
 * ChipGroupController; onViewCreated then expands the sheet, wires the buttons and starts
 * observing the selection. The action button opens subscription creation for the shown
 * subscription and closes the sheet.
 */
package alerts.ui2

import alerts.viewmodel.SubscriptionSelectionViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.sheets.ThemedSheetFragment
import app.viewbinding.BottomSheetSubscriptionDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.solsaRel.model.Subscription
import com.ixlevio.maintenanceReminders.ChipGroupController
import javax.inject.Inject
import utils.ViewUtils
import utils.bindVisibility

class SubscriptionDetailBottomSheet : ThemedSheetFragment() {

    private var binding: BottomSheetSubscriptionDetailBinding? = null
    /**
     * Readable from outside but assigned only here; null before onCreateView and after
     * onDestroyView.
     */
    var chipGroupController: ChipGroupController? = null
        private set

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Scoped to the activity, so this sheet reads the selection other screens of that activity
     * set.
     */
    private val viewModel: SubscriptionSelectionViewModel by activityViewModels()

    init {
        // Injection runs at construction, so activityNavigator is set before any click handler can
        // use it.
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun setDefaultBackground() {
        applyBackground(R.drawable.bg_savings_calculator_white)
    }

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_subscription_detail

    override fun initViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflater is cloned with a LocoThemeMaterial wrapper, so the sheet's views inflate
        // with that theme.
        binding = BottomSheetSubscriptionDetailBinding.inflate(
            inflater.cloneInContext(ContextThemeWrapper(requireActivity(), R.style.LocoThemeMaterial))
        )
        setView(binding?.root)
        // The controller is created only when the chip group exists, and it observes the
        // fragment's lifecycle.
        chipGroupController = binding?.chipGroup?.let {
            ChipGroupController(it).also { controller ->
                lifecycle.addObserver(controller)
            }
        }
        chipGroupController?.initChipGroup()
        setDefaultBackground()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these releases the destroyed views; the callbacks use null-checked access.
        binding = null
        chipGroupController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.expandBottomSheet()
        bindClickListeners()
        observeSubscription()
    }

    private fun observeSubscription() {
        val selectedSubscription = viewModel.selectedSubscription
        // For each emitted subscription the text fields are filled, and the details label shows
        // only when alertDetails is non-empty.
        val subscriptionObserver = Observer<Subscription> { subscription ->
            binding?.alertName?.text = subscription.alertName
            binding?.alertDetails?.let { ViewUtils.setTextOrHide(it, subscription.alertDetails) }
            binding?.alertDetailsLabel?.bindVisibility(!subscription.alertDetails.isNullOrEmpty())
            binding?.alertTopicType?.let { ViewUtils.setTextOrHide(it, subscription.alertNotificationTopic?.entityType) }
            (subscription.alertNotificationTopic?.entities as? ArrayList<String>)?.let {
                chipGroupController?.updateChips(it)
            }
        }
        // The observer is added only when the shared LiveData has none, so repeated calls never
        // register a second one; it is tied to the view lifecycle.
        if (!selectedSubscription.hasObservers()) {
            selectedSubscription.observe(viewLifecycleOwner, subscriptionObserver)
        }
    }

    private fun bindClickListeners() {
        binding?.closeButton?.setOnClickListener { dismiss() }
        // Each argument comes from the current selection and is null when nothing is selected.
        binding?.actionButton?.setOnClickListener {
            activityNavigator.openCreateSubscription(
                requireContext(),
                viewModel.selectedSubscription.value?.subscriptionId,
                viewModel.selectedSubscription.value?.alertName,
                viewModel.selectedSubscription.value?.alertKind,
                viewModel.selectedSubscription.value?.alertId,
            )
            dismiss()
        }
    }

    private fun View.expandBottomSheet() {
        // Requires the parent to carry a BottomSheetBehavior; the sheet opens fully expanded.
        BottomSheetBehavior.from(this.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun applyBackground(backgroundId: Int) {
        // Does nothing without a view or context, so requireView and requireContext are never
        // reached when they would throw.
        if (view != null && context != null) {
            requireView().background =
                ContextCompat.getDrawable(requireContext(), backgroundId)
        }
    }

    companion object Factory {
        fun create() = SubscriptionDetailBottomSheet()
    }
}
