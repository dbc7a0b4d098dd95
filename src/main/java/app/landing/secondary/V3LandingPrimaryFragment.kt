/*
 * Hosts the landing screen's primary tab strip and swaps tab fragments in one container as tabs
 * change. Tabs come from an activity-scoped view model, either its current visible list or, when
 * that is empty, a collected flow. Each becomes a TabLayout tab with a tag and custom view, and
 * then the saved position or the view model's selected tab is selected. The selection callbacks
 * record the selected and pending tabs in the view model, restyle tab views, and drive a fragment
 * controller; "more_tab" is added to the back stack and shown or hidden separately. All view work
 * goes through the binding, which exists only between onCreateView and onDestroyView.
 */
package app.landing.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.base.BaseLegacyFragment
import app.base.BaseNavigationFragment
import app.base.ToolbarActivity
import app.common.DeviceUtils
import app.common.UserUtil
import app.di2.AppComponent
import landing.LandingNavigationViewModel
import app.landing.navigation.V3LandingNavigationUtil
import app.landing3.Dismissible
import app.landing3.LandingTabListItem
import app.landing3.TabSelectionHandler
import app.navigation.IntentNavigator
import prefs.PrefsStore
import app.common.ColorHelper
import app.utils.formatBrandingName
import extensions.loadImage
import extensions.setBrandTint
import extensions.setVisible
import landing2.LandingBaseFragment
import app.viewbinding.FragmentLandingPrimaryBinding
import app.viewbinding.MoreTabItemBinding
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import com.ixlevio.common.controller.LocoFragmentController
import com.ixlevio.common.newWidgets.LocoImageView
import com.ixlevio.common.newWidgets.LocoTextView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class V3LandingPrimaryFragment : BaseNavigationFragment(), TabLayout.OnTabSelectedListener,
    Dismissible {
    /**
     * Scoped to the activity, so the selected, pending and visible tabs outlive this fragment's
     * view and are shared with the activity's other fragments.
     */
    private val tabViewModel by activityViewModels<LandingNavigationViewModel>()
    /**
     * Bundle keys for the positions of the selected and pending tabs, written in
     * onSaveInstanceState.
     */
    private val currentTabPositionKey = "current_tab_position_key"
    private val previousTabPositionKey = "previous_tab_position_key"
    /**
     * Filled by the inject call at the start of setupCreatedViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var mainDispatcher: MainCoroutineDispatcher
    /**
     * Set from the saved state in onCreateView; null on a first creation, and then setTabSelection
     * falls back to the view model's selected tab.
     */
    private var selectedTabPosition: Int? = null
    private var binding: FragmentLandingPrimaryBinding? = null

    /**
     * The last non-more tab fragment shown, hidden when the next non-more tab is selected.
     */
    private var lastTabFragment: BaseLegacyFragment? = null
    private var defaultTabIndex: Int = 0
    /**
     * Built once per view by createFragmentController and set to null in onDestroyView.
     */
    private var fragmentController: LocoFragmentController? = null


    companion object {
        fun createInstance() = V3LandingPrimaryFragment()
    }

    /**
     * The tag, icon and title come from tabViewModel.visibleTabs at the same index, not from the
     * list item, so the list passed in must not be longer than visibleTabs.
     */
    private fun addTabsToLayout(visibleTabList: List<LandingTabListItem>) {
        visibleTabList.forEachIndexed { idx, item ->
            binding?.header?.primaryTabLayout?.apply {
                val tab = this.newTab()
                val tabTag = tabViewModel.visibleTabs[idx].tabTag
                tab.tag = tabTag
                tab.setIcon(V3LandingNavigationUtil.getTabIcon(tabTag))
                // The custom view carries the title, icon and separator, which the style methods
                // below look up by id.
                tab.customView =
                    createTabView(idx)
                this.addTab(tab)
            }
        }
        // Marks the view model initialized after the loop, even when the list is empty.
        setTabsReady()
    }

    private fun createTabView(position: Int): View {
        val itemBinding = MoreTabItemBinding.inflate(layoutInflater)
        itemBinding.composeView.apply {
            setContent(V3LandingComposables.themedSeparator)
        }
        val curItem = tabViewModel.visibleTabs[position]
        itemBinding.tabTitle.text = curItem.tabTitle
        itemBinding.tabIcon.setImageResource(V3LandingNavigationUtil.getTabIcon(curItem.tabTag))
        return itemBinding.root
    }

    /**
     * Returns null when the binding is gone or the position is out of range, so callers' select()
     * calls then do nothing.
     */
    private fun findTabAt(position: Int) = binding?.header?.primaryTabLayout?.getTabAt(position)

    private fun getMoreTab() = tabViewModel.getTabFragment("more_tab")

    /**
     * The null check stops a second controller being made while one exists; it observes the
     * fragment's lifecycle, not the view's.
     */
    private fun createFragmentController() {
        if (fragmentController == null) {
            fragmentController = LocoFragmentController(childFragmentManager)
            lifecycle.addObserver(fragmentController!!)
        }
    }

    private fun setupTabLayout() {
        binding?.header?.primaryTabLayout?.apply {
            addOnTabSelectedListener(this@V3LandingPrimaryFragment)
            tabGravity = TabLayout.GRAVITY_FILL
        }
    }

    /**
     * The feature flag picks the toolbar icon, and the notification icon shows only for a
     * logged-in user.
     */
    private fun setupToolbar() {
        val drawable = if (DeviceUtils.isFeatureEnabled()) {
            R.drawable.bg_toolbar_icon_and_text
        } else {
            R.drawable.ic_v3_toolbar_ixlevio_logo
        }
        binding?.header?.toolbarIcon?.setImageResource(drawable)
        updateBranding()
        binding?.header?.notificationIcon?.apply {
            setVisible(UserUtil.instance.isLoggedIn())
        }
        binding?.header?.notificationIcon?.setOnClickListener {
            with(Analytics) {
                logEvent("app_notifcenter_open", null, Analytics.AnalyticsProvider.FIREBASE)
            }
            IntentNavigator.openNotificationCentre(requireContext())
        }
    }

    /**
     * False when no tab is selected, because the null tag does not equal "more_tab".
     */
    private fun isMoreTabSelected() = tabViewModel.selectedTab?.tag == "more_tab"


    /**
     * Registers only if tabsLoaded has no active observer, so recreating the view does not stack
     * observers. On each load event with the more tab selected and its fragment added, the
     * fragment is toggled and the pending tab is selected again.
     */
    private fun observeMoreTab() {
        if (!tabViewModel.tabsLoaded.hasActiveObservers()) {
            tabViewModel.tabsLoaded.observe(viewLifecycleOwner) {
                if (isMoreTabSelected()) {
                    getMoreTab()?.let {
                        if (it.isAdded) {
                            fragmentController?.showOrHideFragment(it)
                            tabViewModel.pendingTab?.select()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null position falls back to defaultTabIndex.
     */
    private fun selectTab(position: Int?) {
        findTabAt(position ?: defaultTabIndex)?.select()
    }

    /**
     * If indexOfTab returns -1 for an unknown tag, findTabAt(-1) gives null and nothing is
     * selected.
     */
    fun setSelectedTab(tabTag: String) = selectTab(tabViewModel.indexOfTab(tabTag))

    private fun reselectDefaultTab() {
        selectTab(defaultTabIndex)
    }

    private fun setTabsReady() {
        tabViewModel.apply { this.initialized = true }
    }

    /**
     * An empty stored name hides the branding text. Otherwise the name is formatted with the
     * stored unicode value and the placeholder string. An empty URL hides the whole branding
     * container, while a null URL changes nothing.
     */
    private fun updateBranding() {
        val branding = PrefsStore.getInstance().getString(
            "ENTITY_BRANDING_NAME",
            ""
        )
        if (branding.isEmpty()) {
            binding?.header?.brandingText?.apply {
                setVisible(false)
            }
        } else {
            binding?.header?.brandingText?.apply {
                val brandingUnicode = PrefsStore.getInstance()
                    .getString("ENTITY_BRANDING_UNICODE", "")
                text = formatBrandingName(
                    branding,
                    brandingUnicode,
                    this@V3LandingPrimaryFragment.context?.getString(R.string.unicode_placeholder)
                )
            }
        }
        val brandingUrl = PrefsStore.getInstance().getString(
            "ENTITY_BRANDING_URL",
            ""
        )
        brandingUrl?.let { url ->
            if (url.isNotEmpty()) {
                binding?.header?.brandingImage?.let { view ->
                    view.loadImage(url)
                }
            } else binding?.header?.brandingContainer?.apply {
                setVisible(false)
            }
        }
    }

    /**
     * @param tab TabLayout.Tab
     * Restores the default icon tint and title style of the tab's custom view and updates its separator.
     */
    private fun clearTabStyle(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            findViewById<LocoImageView>(R.id.tab_icon)?.drawable?.setTintList(null)
            findViewById<LocoTextView>(R.id.tab_title)?.setTextColor(ColorHelper.getPrimaryColor())
            findViewById<View>(R.id.selection_bottom_separator_compose_view)?.setVisible(false)
        }
    }

    /**
     * @param tab TabLayout.Tab
     * Tints the icon and title of the tab's custom view grey and updates its separator.
     */
    private fun highlightTab(tab: TabLayout.Tab?) {
        // Called from onTabUnselected, so tabs that lose selection turn grey, while onTabSelected
        // clears the style of the new tab.
        tab?.customView?.apply {
            val color = ContextCompat.getColor(requireContext(), R.color.grey_02)
            findViewById<LocoImageView>(R.id.tab_icon)?.drawable?.setBrandTint(color)
            findViewById<LocoTextView>(R.id.tab_title)?.setTextColor(color)
            findViewById<View>(R.id.selection_bottom_separator_compose_view)?.setVisible(true)
        }
    }

    /**
     * A restored position takes priority over the view model's selected tab; if neither exists,
     * nothing is selected.
     */
    private fun setTabSelection() {
        this.lifecycleScope.launch {
            if (selectedTabPosition != null) {
                val tab = findTabAt(selectedTabPosition ?: 0)
                tab?.select()
            } else
                tabViewModel.selectedTab?.select()
        }
    }

    /**
     * Every emission appends tabs for the emitted list and then reselects, without removing tabs
     * added earlier.
     */
    private fun collectPrimaryList() {
        lifecycleScope.launch {
            tabViewModel.tabFlow.collect { list ->
                addTabsToLayout(list)
                setTabSelection()
            }
        }
    }

    /**
     * Injection comes first because the dispatchers are lateinit. The controller must exist before
     * observeMoreTab and any tab selection, since both call it through a null-safe reference. Tabs
     * are built straight away if visible tabs already exist; otherwise they come from the flow.
     */
    override fun setupCreatedViews() {
        AppComponent.getInstance().fragmentComponent()
            .inject(this)
        tabViewModel.resetTabs()
        setupToolbar()
        setupTabLayout()
        createFragmentController()
        observeMoreTab()
        if (tabViewModel.visibleTabs.isEmpty()) collectPrimaryList()
        else {
            addTabsToLayout(tabViewModel.visibleTabs)
            setTabSelection()
        }
    }

    /**
     * The unselected tab becomes pendingTab, which the more-tab paths later select again to return
     * to it. If the more tab itself loses selection, its fragment is toggled by the controller.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tabViewModel.pendingTab = tab
        highlightTab(tab)
        if (tab?.tag == "more_tab") {
            getMoreTab()?.let {
                fragmentController?.showOrHideFragment(it)
            }
        }
        (requireActivity() as? TabSelectionHandler)?.whenTabUnselected(tab)
    }


    /**
     * Calling this has side effects: it either re-shows the more tab and reselects the
     * pending tab, or falls back to the default tab. It always returns true.
     */
    override fun isSelectable(): Boolean {
            if (isMoreTabSelected()) {
                getMoreTab()?.let {
                    if (it.isAdded) {
                        fragmentController?.showOrHideFragment(it)
                        tabViewModel.pendingTab?.select()
                    } else {
                        // The more fragment has not been added yet, so the default tab is selected
                        // instead.
                        reselectDefaultTab()
                    }
                }
            } else {
                reselectDefaultTab()
            }
            return true
        }


    override val screenTitle: String = ""

    /**
     * Reselecting the more tab toggles its fragment and returns to the pending tab when the
     * fragment is added. Otherwise it puts the fragment into the container with replace, passing
     * null and false to replaceFragment.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tabViewModel.apply { this.selectedTab = tab }
        if (isMoreTabSelected()) {
            getMoreTab()?.let {
                if (it.isAdded) {
                    fragmentController?.showOrHideFragment(it)
                    tabViewModel.pendingTab?.select()
                } else {
                    fragmentController?.replaceFragment(
                        it,
                        R.id.landing_primary_tabs_fragment_container,
                        null,
                        false
                    )
                }
            }
        }
    }

    /**
     * The index lookup runs on defaultDispatcher, and the selection switches to mainDispatcher
     * because it changes TabLayout views. A result of -1 is dropped.
     */
    fun setLandingTabFromTag(tabTag: String) {
        lifecycleScope.launch(defaultDispatcher) {
            tabViewModel.indexOfTab(tabTag).takeIf { it != -1 }?.let { tabIndex ->
                withContext(mainDispatcher) {
                    selectTab(tabIndex)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A Bundle without the key still gives 0 here, so a saved state that lacks a selected tab
        // restores position 0.
        selectedTabPosition = savedInstanceState?.getInt(currentTabPositionKey)
        binding = FragmentLandingPrimaryBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Clearing the controller makes createFragmentController build a new one for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        fragmentController = null
    }

    /**
     * Positions are written before super; a null selected or pending tab leaves its key absent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        tabViewModel.selectedTab?.apply {
            outState.putInt(currentTabPositionKey, this.position)
        }
        tabViewModel.pendingTab?.apply {
            outState.putInt(previousTabPositionKey, this.position)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * An empty count string hides the badge; any other value is shown as given.
     */
    fun updateNotificationCount(countString: String) {
        lifecycleScope.launch {
            binding?.header?.notificationCount?.apply {
                setVisible(countString.isNotEmpty())
            }
            binding?.header?.notificationCount?.text = countString
        }
    }

    /**
     * Each selection is saved in the view model and clears the new tab's grey style. When the
     * state is not yet saved, a non-more tab hides the previous tab fragment and becomes
     * lastTabFragment. The more tab leaves the previous fragment in place and is added with the
     * back stack. The activity is told only when a fragment exists for the tag.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tabViewModel.apply { this.selectedTab = tab }
        // The header's toolbar is the landing's action bar again (a secondary tab sets its own),
        // where the host's menu (search) shows.
        (requireActivity() as? ToolbarActivity)?.setToolbar(binding?.header?.toolbar, "", false)
        clearTabStyle(tab)
        // For a null tab or tag, toString() gives "null", so the result is false and
        // getTabFragment is asked for "null".
        val isMoreTabSelected = tab?.tag.toString() == "more_tab"
        val selectedFragment: LandingBaseFragment? =
            tabViewModel.getTabFragment(tab?.tag.toString())
        fragmentController?.let { controller ->
            if (!isMoreTabSelected && !isStateSaved) {
                controller.hideFragment(lastTabFragment)
                lastTabFragment = selectedFragment
            }
            controller.addFragment(
                fragmentToAdd = selectedFragment,
                containerId = R.id.landing_primary_tabs_fragment_container,
                tag = tab?.tag?.toString(),
                isAddToBackStack = isMoreTabSelected
            )
        }
        selectedFragment?.let {
            (requireActivity() as? TabSelectionHandler)?.whenTabSelected(tab, fragment = it)
        }

    }
}
