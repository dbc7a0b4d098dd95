/*
 * Shows the user's subscriptions in a vertical RecyclerView whose adapter and paging scroll
 * listener both come from SubscriptionListViewModel. onCreateView inflates the binding and gets
 * the view model. onViewCreated then wires the list, registers observers and starts a refresh.
 * Paged results clear the list on refresh, are submitted to the adapter, and show the no-data view
 * when nothing is left. A separate boolean stream swaps the loader and the list. With order
 * permission, a "my orders" toolbar action is added to the parent tab.
 */
package renewsubscription.fragments

import app.landing.managers.FeatureManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.access.PermissionsManager
import app.base.PagedResult
import app.billing.email.SubscriptionListViewModel
import app.common.UserUtil
import app.di2.AppComponent
import app.landing.secondary.SecondaryTabFragment
import app.navigation.IntentNavigator
import extensions.show
import extensions.setVisible
import app.viewbinding.SubscriptionListBinding
import com.ixlevio.R
import com.ixlevio.renewSubscription.dataModels.OrderSubscriptionsData
import javax.inject.Inject
import landing2.LandingBaseFragment

/**
 * description: Subscriptions List Screen where subscriptions are displayed in a list
 */
class SubscriptionListFragment : LandingBaseFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; each use goes through a safe call, so
     * later callbacks do nothing.
     */
    private var binding: SubscriptionListBinding? = null
    /**
     * Cleared with the binding in onDestroyView and fetched again in onCreateView.
     */
    private var viewModel: SubscriptionListViewModel? = null

    /**
     * Filled by the injection in the init block, so it is ready before any lifecycle callback.
     */
    @Inject
    lateinit var activityNavigator: IntentNavigator

    companion object {

        fun newInstance(): SubscriptionListFragment {
            return SubscriptionListFragment()
        }

        // The landing adds the subscriptions tab only with the new subscriptions UI switched on.
        fun isEnabled(): Boolean {
            return FeatureManager.getInstance().isFeatureEnabled("fms_subscriptions_newui")
        }
    }

    init {
        AppComponent.getInstance().getComponent().inject(this)
    }

    private fun setupToolbarAction() {
        // The method reference adapts openOrderList(View) to a click listener.
        val openOrderList = View.OnClickListener(::openOrderList)
        // The action is set only when the parent fragment is a SecondaryTabFragment; otherwise
        // nothing is added.
        val secondaryTabFragment = parentFragment as? SecondaryTabFragment
        secondaryTabFragment?.setToolbarAction(getString(R.string.my_orders), openOrderList)
    }

    private fun openOrderList(view: View) {
        activityNavigator.openRenewSubscription(requireContext(), "order_list")
    }

    private fun loadSubscriptions() {
        viewModel?.refreshList()
    }

    private fun observeData() {
        viewModel?.subscriptionsLiveData?.let { liveData ->
            val observer = Observer<PagedResult<OrderSubscriptionsData>> {
                // A null isRefresh counts as false, so the existing items are kept.
                if (it.isRefresh == true) viewModel?.pageList?.clearItems()
                viewModel?.submitList(it.items)
                // Only a loaded, empty list counts as empty
                if (viewModel?.pageList?.items?.isEmpty() == true) {
                    // The no-data view is only ever shown here and is never hidden again.
                    binding?.noData?.root?.let { view -> view.show() }
                }
            }
            // Observers are registered only once per live data
            if (!liveData.hasActiveObservers()) {
                liveData.observe(viewLifecycleOwner, observer)
            }
        }
        viewModel?.refreshLive?.let { liveData ->
            val observer = Observer<Boolean> {
                // True shows the loader and hides the list; false does the reverse.
                setLoadingState(it)
            }
            if (!liveData.hasActiveObservers()) liveData.observe(viewLifecycleOwner, observer)
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.let {
            // The same manager instance is also handed to the view model's scroll listener.
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = manager
            it.adapter = viewModel?.pageList
            // The listener is added only when the view model returns one.
            viewModel?.createScrollListener(manager)?.let { scrollListener ->
                it.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so a recreated view gets the same view model while the fragment
        // lives.
        viewModel = ViewModelProvider(this).get(SubscriptionListViewModel::class.java)
    }

    private fun setLoadingState(isLoading: Boolean) {
        binding?.let {
            it.llLoader.setVisible(isLoading)
            it.recyclerView.setVisible(!isLoading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscriptionListBinding.inflate(inflater)
        initViewModel()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize your Views and other UI components with data
        val permissions = PermissionsManager.orderManagementPermissions
        // Null permissions count as no order permission.
        if (permissions?.orders == true) {
            setupToolbarAction()
        }
        // The adapter must be attached before observeData, so that submitted results have a list
        // to show in.
        setupRecyclerView()
        observeData()
        // The refresh runs last, after both observers are registered.
        loadSubscriptions()
        binding?.noData?.text?.text = getString(R.string.no_subscription_found)
    }

    override fun getScreenViewName(): String {
        return "SUBSCRIPTION_LIST_FRAGMENT"
    }

}
