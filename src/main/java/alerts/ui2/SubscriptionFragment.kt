/*
 * Shows a paged list of alert subscriptions and keeps it in step with two view models. The list
 * model is scoped to this fragment; it loads pages and exposes loading, paging, empty, total-count
 * and filter-count state. The selection model is scoped to the activity and holds the chosen
 * subscription and the alert filters. onViewCreated wires the filter button, the RecyclerView and
 * the LiveData observers, then hands the current filters to the list model. Pages and reload
 * requests arrive as EventBus events on the main thread. Row menus either navigate to edit a
 * subscription or delete it after a confirmation dialog, then reload with the same filters.
 */
package alerts.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.access.PermissionsManager
import app.base.BaseFragment
import app.base.PagedResult
import app.common.ToastUtils
import app.di2.AppComponent
import app.landing.LandingViewCallbacks
import app.navigation.IntentNavigator
import app.viewbinding.FragmentSubscriptionsBinding
import alerts.ui.SubscriptionAdapter
import alerts.viewmodel.SubscriptionSelectionViewModel
import alerts.viewmodel.SubscriptionsListViewModel
import com.ixlevio.R
import com.ixlevio.solsaRel.model.Subscription
import com.ixlevio.solsaRel.model.SubscriptionListEvents
import dialogs.AlertDialogHelper
import dialogs.AssignDialogListener
import javax.inject.Inject
import com.skydoves.powermenu.OnMenuItemClickListener
import app.menu.MenuItemModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils

class SubscriptionFragment : BaseFragment() {

    /**
     * Set by the injection in init, so it is available before any lifecycle callback or menu click
     * uses it.
     */
    @Inject
    lateinit var activityNavigator: IntentNavigator

    private var binding: FragmentSubscriptionsBinding? = null
    private var filterDialog: SubscriptionFilterBottomSheet? = null
    private var detailsSheet: SubscriptionDetailBottomSheet? = null
    private var listAdapter: SubscriptionAdapter? = null
    private val subscriptionViewModel: SubscriptionsListViewModel by viewModels()
    /**
     * Activity scope means any fragment of the same activity sees the same selected subscription
     * and filter list.
     */
    private val selectionViewModel: SubscriptionSelectionViewModel by activityViewModels()

    companion object {
        // A null permission flag counts as disabled.
        fun isEnabled(): Boolean = PermissionsManager.alertsSubscription ?: false
    }

    /**
     * Runs during construction, before onCreate, so instances recreated by the fragment manager
     * are injected too.
     */
    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private val menuListener =
        OnMenuItemClickListener<MenuItemModel> { _, menuItem ->
            val subscription = selectionViewModel.selectedSubscription.value
            subscriptionViewModel.refreshListController()
            // Actions are matched case-insensitively. Any other action only triggers the
            // refreshListController call above.
            when {
                "SUBSCRIPTION_EDIT".equals(menuItem.action, true) ->
                    activityNavigator.openCreateSubscription(
                        requireContext(),
                        subscription?.subscriptionId,
                        subscription?.alertName,
                        subscription?.alertKind,
                        subscription?.alertId,
                    )

                "SUBSCRIPTION_DELETE".equals(menuItem.action, true) ->
                    subscription?.let { sub ->
                        val name = sub.alertName
                        val id = sub.subscriptionId
                        // If either the name or the id is null, no dialog is shown and nothing is
                        // deleted.
                        if (name != null && id != null) confirmDelete(name, id)
                    }
            }
        }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSubscriptionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroyView, so list events are handled only while
        // a view exists.
        ViewUtils.registerEventBus(this)
        setupFilterClick()
        setupRecyclerView()
        observeRefreshRequest()
        observeHeaderVisibility()
        observeEmptyState()
        observeParentHide()
        observeProgress()
        observeTotalCount()
        // Handing the shared filters to the list model is the same call every reload path here
        // uses, so this starts the first load.
        subscriptionViewModel.setSelectedAlertFilters(selectionViewModel.alertFilterList)
        observeFilterCount()
    }

    private fun observeParentHide() {
        // Only a true value reaches the parent. A false value does not re-show the parent's
        // progress.
        subscriptionViewModel.loadingLive.observe(viewLifecycleOwner) { hide ->
            if (hide) (parentFragment as? LandingViewCallbacks)?.hideProgress()
        }
    }

    private fun observeFilterCount() =
        subscriptionViewModel.selectedCount.unsafeObserve(viewLifecycleOwner) {
            // The badge is hidden at zero but its text is still updated. For example, a count of 0
            // leaves "0" set in a hidden view.
            binding?.filterCountText?.let { badge -> ViewUtils.setVisible(badge, it > 0) }
            binding?.filterCountText?.text = it.toString()
        }

    private fun observeProgress() =
        subscriptionViewModel.pagingLive.unsafeObserve(viewLifecycleOwner) { visible ->
            binding?.progressBar?.let { ViewUtils.setVisible(it, visible) }
        }

    private fun setupRecyclerView() {
        // The context comes from the binding root, so this must run after onCreateView has set
        // binding.
        val layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.VERTICAL, false)
        binding?.subscriptionsRecyclerView?.layoutManager = layoutManager
        binding?.subscriptionsRecyclerView?.adapter = createAdapter(menuListener)
        // The list model builds the scroll listener from the same layout manager the list uses.
        binding?.subscriptionsRecyclerView?.addOnScrollListener(subscriptionViewModel.createScrollListener(layoutManager))
    }

    private fun createAdapter(listener: OnMenuItemClickListener<MenuItemModel>): SubscriptionAdapter? {
        // The adapter is reused when this fragment's view is recreated; a new fragment instance
        // builds its own, so click callbacks and the menu listener reach the current fragment.
        val subscriptionAdapter = listAdapter ?: SubscriptionAdapter(
            { selectionViewModel.setSelectedSubscription(it) },
            {
                selectionViewModel.setSelectedSubscription(it)
                showDetailsSheet()
            },
            listener
        ).also {
            listAdapter = it
            // This is the same object the menu listener reaches through refreshListController.
            subscriptionViewModel.listController = it
        }
        return subscriptionAdapter
    }


    private fun observeHeaderVisibility() =
        subscriptionViewModel.refreshLive.observe(viewLifecycleOwner) { visible ->
            binding?.headerLayout?.let { ViewUtils.setVisible(it, visible) }
        }

    private fun observeEmptyState() {
        subscriptionViewModel.emptyLive.unsafeObserve(viewLifecycleOwner) {
            updateEmptyState(it)
        }
    }

    private fun observeTotalCount() {
        subscriptionViewModel.totalCount.unsafeObserve(viewLifecycleOwner) {
            binding?.totalCountText?.text = it.toString()
        }
    }


    private fun observeRefreshRequest() =
        selectionViewModel.selectionLoading.unsafeObserve(viewLifecycleOwner) {
            // A true value is a reload request. It is reset to false so the LiveData does not hand
            // the same request again to a later observer and reload twice.
            if (it) {
                subscriptionViewModel.setSelectedAlertFilters(selectionViewModel.alertFilterList)
                selectionViewModel.setSelectionLoading(false)
            }
        }

    private fun showDetailsSheet() {
        // The sheet is created once and reused. The isAdded check stops a second show, such as
        // from a double tap, while it is already attached.
        if (detailsSheet == null) detailsSheet = SubscriptionDetailBottomSheet.create()
        if (detailsSheet?.isAdded == true) return
        detailsSheet?.show(childFragmentManager, "SUBSCRIPTION_DETAILS_BOTTOM_SHEET_DIALOG")
    }

    private fun showFilterDialog() {
        // Same lazy-create and isAdded guard as the details sheet. Both references are cleared in
        // onDestroyView.
        if (filterDialog == null) filterDialog = SubscriptionFilterBottomSheet.newInstance()
        if (filterDialog?.isAdded == true) return
        filterDialog?.show(childFragmentManager, "SUBSCRIPTION_FILTER_DIALOG")
    }

    private fun setupFilterClick() = binding?.filterButton?.setOnClickListener { showFilterDialog() }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionListEventReceived(event: SubscriptionListEvents) {
        when (event.message) {
            "subscriptions_list_received_success" -> {
                // This is an unchecked cast. Any other payload type for this message fails here.
                val pagedResult = event.`object` as PagedResult<Subscription>
                // The refresh flag from the page result is passed through unchanged to the list
                // model.
                subscriptionViewModel.onSubscriptionsLoaded(pagedResult.items, pagedResult.isRefresh)
            }
            "subscriptions_list_received_failed" -> ToastUtils.postShortToast(event.`object` as? String)
            "refresh_subscriptions_list" -> subscriptionViewModel.setSelectedAlertFilters(selectionViewModel.alertFilterList)
        }
    }

    private fun confirmDelete(alertName: String, subscriptionId: Long) {
        AlertDialogHelper(
            requireContext(),
            "",
            getString(R.string.delete_subscription_confirmation_title),
            getString(R.string.yes_delete),
            getString(R.string.cancel_text),
            object : AssignDialogListener {
                // Deletion runs only on confirm. Cancel closes the dialog with no other effect.
                override fun onConfirm() = deleteSubscription(alertName, subscriptionId)
                override fun onCancel() {}
            },
        )
    }

    private fun deleteSubscription(alertName: String, subscriptionId: Long) {
        // The loader is shown before the request and hidden in the callback whether the response
        // carries a value or an error.
        binding?.loaderLayout?.root?.let { ViewUtils.show(it) }
        subscriptionViewModel.fetchRequestSuccess(subscriptionId).unsafeObserve(this) { response ->
            if (response.value != null) {
                subscriptionViewModel.setSelectedAlertFilters(
                    selectionViewModel.alertFilterList
                )
                ToastUtils.postLongToast(getString(R.string.deleted_message, alertName))
            }
            // This is checked separately from the value, so a response carrying both shows both
            // toasts.
            response.error?.message?.let { ToastUtils.postLongToast(it) }
            binding?.loaderLayout?.root?.let { ViewUtils.hide(it) }
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding?.noDataLayout?.root?.let { ViewUtils.setVisible(it, isEmpty) }
        binding?.subscriptionsRecyclerView?.let { ViewUtils.setVisible(it, !isEmpty) }
        // The icon is set the same way in both branches.
        binding?.noDataLayout?.iconImage?.setImageResource(R.drawable.ic_bell_add)
        if (subscriptionViewModel.selectedAlertFilters.isNotEmpty()) {
            binding?.noDataLayout?.titleText?.text = getString(R.string.no_subscription_applied_filter_heading)
            binding?.noDataLayout?.subtitleText?.text = getString(R.string.no_subscription_applied_filter_subheading)
            // With filters applied, the filter bar stays visible even when the list is empty, so
            // the filters can still be changed.
            binding?.filterLayout?.let { ViewUtils.show(it) }
        } else {
            binding?.noDataLayout?.titleText?.text = getString(R.string.no_subscription_occured)
            binding?.noDataLayout?.subtitleText?.text = getString(R.string.add_new_subscription)
            // Without filters, the filter bar is hidden only when the list is empty. For example,
            // isEmpty true gives a hidden bar and the "add new" text.
            binding?.filterLayout?.let { ViewUtils.setVisible(it, !isEmpty) }
        }
    }

    fun refreshIfNeeded() {
        // Only an explicit false stops the reload. A null value, before any loading state is
        // posted, still reloads.
        if (subscriptionViewModel.loadingLive.value == false) return
        subscriptionViewModel.setSelectedAlertFilters(selectionViewModel.alertFilterList)
    }

    override fun getScreenViewName() = "Subscription fragment"

    override fun getLayoutId() = R.layout.fragment_subscriptions

    override fun setupViews() {}

    /**
     * Clearing the sheets and binding here keeps them from outliving the view. listAdapter stays
     * for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.unregisterEventBus(this)
        filterDialog = null
        detailsSheet = null
        binding = null
    }
}

// Attaches the observer only while the LiveData has no observers yet.
private inline fun <T> LiveData<T>.unsafeObserve(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) {
    // hasObservers counts observers from any owner. If one is already attached, this call
    // registers nothing and onChanged never runs for it.
    if (!hasObservers()) observe(owner, Observer { onChanged(it) })
}
