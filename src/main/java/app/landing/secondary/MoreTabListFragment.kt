/*
 * Shows the overflow landing tabs and, when any exist, third-party links, each in its own
 * four-column grid. Both lists read from a LandingNavigationViewModel shared with the host
 * activity. Picking a tab publishes it through that model, and picking a link shows a toast. The
 * binding and adapters live only while the view exists. onCreateView must run before
 * onViewCreated, which builds the lists from that binding.
 */
package app.landing.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.di2.AppComponent
import app.navigation.IntentNavigator
import app.viewbinding.FragmentMoreTabListBinding
import landing.LandingNavigationViewModel
import landing.tabs.MoreTabListAdapter
import landing2.LandingBaseFragment
import extensions.setVisible

/**
 * [MoreTabListFragment]: A fragment to show all the overflow Tabs
 */
class MoreTabListFragment : LandingBaseFragment() {
    /**
     * Filled by the dependency injection in init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityNavigator: IntentNavigator

    private var binding: FragmentMoreTabListBinding? = null
    private var tabListAdapter: MoreTabListAdapter? = null
    private var secondaryListAdapter: MoreTabListAdapter? = null

    /**
     * Scoped to the activity, so this fragment and the activity's other fragments share one
     * instance.
     */
    private val viewModel: LandingNavigationViewModel by activityViewModels()

    init {
        AppComponent
            .getInstance()
            .getComponent()
            .inject(this)
    }

    /**
     * Column count used by both the tab grid and the link grid.
     */
    private val spanCount = 4

    private fun getViewModelInstance() = viewModel

    private fun createGridLayoutManager() = GridLayoutManager(requireContext(), spanCount)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMoreTabListBinding.inflate(layoutInflater)
        // Both dividers are Compose content hosted inside the view layout, so they need the themed
        // variants.
        binding.tabDivider.setContent(MoreTabComposables.themedTabSeparator)
        binding.linkDivider.setContent(MoreTabComposables.themedLinkSeparator)
        this.binding = binding
        return binding.root
    }

    /**
     * The fragment can outlive its view, so the binding and adapters are dropped here, and the
     * next view builds fresh ones from current model data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tabListAdapter = null
        secondaryListAdapter = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupLists()
        setupClickListener()
    }

    override fun getScreenViewName(): String? = null

    private fun setupLists() {
        setupTabList()
        updateListVisibility()
    }

    private fun setupTabList() {
        binding?.tabList?.apply {
            layoutManager = createGridLayoutManager()
            // The elvis keeps an adapter already built for this view; since onDestroyView clears
            // it, each new view builds one from the current overflow tabs.
            tabListAdapter =
                tabListAdapter ?: MoreTabListAdapter(
                    viewModel.getOverflowTabs(),
                    tabSelectionCallback = { getViewModelInstance().publishTab(it) },
                )
            adapter = tabListAdapter
        }
    }

    private fun updateListVisibility() {
        // The link list and its divider are shown only when links exist; with none, no layout
        // manager or adapter is set.
        binding?.linkList?.setVisible(viewModel.getThirdPartyLinks().isNotEmpty())

        binding?.linkDivider?.setVisible(viewModel.getThirdPartyLinks().isNotEmpty())
        if (viewModel.getThirdPartyLinks().isNotEmpty()) {
            binding?.linkList?.apply {
                layoutManager = createGridLayoutManager()
                secondaryListAdapter =
                    secondaryListAdapter ?: MoreTabListAdapter(
                        viewModel.getThirdPartyLinks(),
                        tabSelectionCallback = { activityNavigator.showToast(requireContext(), it.deeplinkUrl, false) },
                    )
                adapter = secondaryListAdapter
            }
        }
    }

    private fun setupClickListener() {
        binding?.root?.apply {
            // Clicks on empty space in the root mark the tabs as loaded in the shared model.
            isClickable = true
            setOnClickListener { viewModel.markTabsLoaded() }
        }
    }

    companion object {
        /**
         * Method to get instance of fragment
         * @return [MoreTabListFragment]
         */
        fun create() = MoreTabListFragment()
    }
}
