/*
 * Hosts the landing screen: it inflates the layout, puts a V3LandingPrimaryFragment into the host
 * container and adds a SecondaryTabFragment there each time the view model's tabSelection emits.
 * Tab requests by tag come in through selectTab(String), which decides on a background dispatcher
 * whether the tag names a primary tab or an overflow one, then touches fragments on
 * mainDispatcher. Throughout, viewModel.containsTabOrNull applied to currentFragment's tag is the
 * test for whether the primary fragment is the one showing. The other overrides set up the
 * floating buttons, the button-bar buttons, the alerts chip and a snackbar through the two view
 * bindings.
 */
package com.ixlevio.newNavigation.landing

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import util.applyActivityTheme
import app.landing.secondary.SecondaryTabFragment
import app.landing.secondary.V3LandingPrimaryFragment
import app.landing3.Dismissible
import app.viewbinding.LandingNavigationBinding
import app.viewbinding.ConfirmDialogBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import com.ixlevio.common.controller.LocoFragmentController
import com.ixlevio.landing.common.model.RequestDemoCtaModel
import model.landing.ThirdPartyLink
import landing.LandingNavigationViewModel
import extensions.setVisible as visibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class V3LandingNavigationActivity : BaseLandingNavigationActivity() {
    private val viewModel: LandingNavigationViewModel by viewModels()
    private var fragmentController: LocoFragmentController? = null
    private var binding: LandingNavigationBinding? = null
    /**
     * Bound onto the button bar inside the main binding, giving typed access to its confirmButton
     * and cancelText.
     */
    private var secondaryBinding: ConfirmDialogBinding? = null
    private var primaryFragment: V3LandingPrimaryFragment? = null

    /**
     * Bundle key under which onSaveInstanceState stores the primary fragment reference and
     * restoreFragmentState reads it back.
     */
    private val savedStateKey = "v3_primary_fragment_saved_state_key"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LandingNavigationBinding.inflate(layoutInflater)
        secondaryBinding = binding?.layoutButtonBar?.root?.let {
            ConfirmDialogBinding.bind(it)
        }
        setContentView(binding?.root)
        // The controller must exist before restoreFragmentState runs, because addInitialFragment
        // calls it through a safe call and would otherwise skip adding the primary fragment
        // without any error.
        initFragmentController()
        viewModel.initTabFragmentsAndLists()
        restoreFragmentState(savedInstanceState)
        startLandingTabObserver()
        applyActivityTheme(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is obtained with viewModels() and survives configuration changes, so its
        // initialized flag is cleared here instead of staying set across recreation.
        viewModel.setInitialized(false)
        fragmentController = null
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only stored when a reference exists, under the same key that restoreFragmentState reads.
        primaryFragment?.let {
            supportFragmentManager.putFragment(
                outState,
                savedStateKey,
                it
            )
        }
        super.onSaveInstanceState(outState)
    }

    private fun initFragmentController() {
        fragmentController = LocoFragmentController(supportFragmentManager).also {
            lifecycle.addObserver(it)
        }
    }

    private fun addInitialFragment() {
        primaryFragment = primaryFragment ?: V3LandingPrimaryFragment.createInstance()
        fragmentController?.addFragment(
            fragmentToAdd = primaryFragment,
            containerId = R.id.v3_landing_host_fragment
        )
    }

    private fun restoreFragmentState(savedInstanceState: Bundle?) {
        // On a fresh start the primary fragment is created and added. On restore the fragment
        // manager re-creates its fragments itself, so only the reference is recovered; if the key
        // is absent, primaryFragment stays null and setAlertsBadge does nothing.
        if (savedInstanceState == null) {
            addInitialFragment()
        } else {
            supportFragmentManager.getFragment(
                savedInstanceState,
                savedStateKey
            )?.let { primaryFragment = it as V3LandingPrimaryFragment }
        }
    }

    override fun showRequestDemoCta(requestDemoCtaModel: RequestDemoCtaModel) {
        binding?.noTrackingDeviceStickyButton?.setDeeplinkCta(requestDemoCtaModel)
    }

    private suspend fun reloadSecondaryLandingTabFromTag(tag: String) {
        withContext(mainDispatcher) {
            supportFragmentManager.fragments.filterIsInstance<SecondaryTabFragment>()
                .firstOrNull()
                ?.setTabArguments(viewModel.findOverflowTab(tag))
        }
    }

    /**
     * Expects at least one SecondaryTabFragment to be attached, because first() throws
     * NoSuchElementException when the list is empty.
     */
    private fun refreshSecondaryTabs() {
        fragmentController?.hideFragment(
            supportFragmentManager.fragments.filterIsInstance<SecondaryTabFragment>()
                .first()
        )
    }

    private fun observeLandingTabs() {
        viewModel.tabSelection.run {
            // Registers only when the LiveData has no active observer, so a repeated call does not
            // attach a second handler.
            if (!hasActiveObservers()) observe(this@V3LandingNavigationActivity) {
                setLandingTabListItem(it)
                // Each emission adds a fresh SecondaryTabFragment built from the tab's tag and
                // title into the same host container.
                fragmentController?.addFragment(
                    fragmentToAdd = SecondaryTabFragment.newInstance(
                        it.tabTag,
                        it.tabTitle
                    ),
                    containerId = R.id.v3_landing_host_fragment
                )
            }
        }
    }

    private fun startLandingTabObserver() {
        observeLandingTabs()
    }

    private suspend fun setPrimaryLandingTabFromSecondaryTab(tabTag: String) {
        // When the current fragment's tag is not a known tab, a secondary tab is showing, so it is
        // hidden first and the primary fragment then gets the selection.
        if (!viewModel.containsTabOrNull(currentFragment?.tag))
            withContext(mainDispatcher) { refreshSecondaryTabs() }
        setPrimaryLandingTabFromTag(tabTag)
    }

    private suspend fun setPrimaryLandingTabFromTag(tabTag: String) {
        withContext(mainDispatcher) {
            supportFragmentManager.fragments.filterIsInstance<V3LandingPrimaryFragment>()
                .firstOrNull()?.setSelectedTab(tabTag)
        }
    }

    override fun selectTab(tabTag: String) {
        setPrimaryOrSecondaryTabFromTag(tabTag)
    }

    private fun selectTab(tab: TabLayout.Tab) {
        // A null tab tag turns into the string "null" through toString(), and that string is what
        // reaches the view model lookup.
        onTabSelected(
            tab,
            tag = tab.tag.toString(),
            viewModel.getTabFragment(tab.tag.toString())
        )
    }

    private fun selectCurrentTabs() {
        with(viewModel) {
            // The pending tab is applied before the selected one, so the selected tab's
            // onTabSelected runs last.
            pendingTab?.let(::selectTab)
            selectedTab?.let(::selectTab)
        }
    }

    override fun setSubscriptionFabClickListener(createSubscriptionClickListener: View.OnClickListener) {
        binding?.createSubscriptionFab?.setOnClickListener(createSubscriptionClickListener)
    }

    override fun setAddVehicleFabClickListener(allVehicleMapClicklistener: View.OnClickListener) {
        binding?.mapOpen?.setOnClickListener(allVehicleMapClicklistener)
    }

    override fun setPrimaryFab(
        addServiceString: String,
        serviceRecordButtonClickListener: View.OnClickListener
    ) {
        secondaryBinding?.confirmButton?.apply {
            text = addServiceString
            this.setOnClickListener(serviceRecordButtonClickListener)
            isAllCaps = false
        }
    }

    override fun setSecondaryFab(
        serviceScheduleString: String,
        serviceScheduleButtonClickListener: View.OnClickListener
    ) {
        secondaryBinding?.cancelText?.apply {
            text = serviceScheduleString
            this.isAllCaps = false
            this.setOnClickListener(serviceScheduleButtonClickListener)
        }
    }

    override fun showSnackBar(
        snackBarTitle: String,
        actionTextRes: Int,
        actionCallback: () -> Unit
    ) {
        // Deferred until the lifecycle reaches at least CREATED. LENGTH_INDEFINITE keeps the
        // snackbar up until its action runs or it is dismissed.
        lifecycleScope.launchWhenCreated {
            binding?.root?.let {
                Snackbar.make(it, snackBarTitle, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionTextRes) { actionCallback.invoke() }.show()
            }
        }
    }

    override fun showCreateSubscriptionFab(enabled: Boolean) {
        binding?.createSubscriptionFab?.visibleOrGone(enabled)
    }

    override fun showMaintenanceFab(isVisible: Boolean) {
        binding?.serviceButtonBarCv?.visibleOrGone(isVisible)
    }

    override fun showHideMapFab(isVisible: Boolean) {
        if (isVisible) binding?.mapOpen?.show()
        else binding?.mapOpen?.hide()
    }

    override fun showTrackingFab(isVisible: Boolean) {
        binding?.noTrackingDeviceStickyButton?.visibleOrGone(isVisible)
    }

    override fun setNewAlertsButtonVisibility(isVisible: Boolean) {
        binding?.cvNewAlerts?.visibleOrGone(isVisible)
    }

    override fun showAddServiceFab(isVisible: Boolean) {
        secondaryBinding?.confirmButton?.visibleOrGone(isVisible)
    }


    override fun isOnHomeTab(): Boolean? {
        return if (viewModel.containsTabOrNull(currentFragment?.tag)) {
            // Only position 0 counts as home. A null selectedTab compares unequal to 0 and gives
            // false.
            viewModel.selectedTab?.position == 0
        } else {
            false
        }
    }

    override fun setUpTabs(thirdPartyLink: ThirdPartyLink) {
        viewModel.updateThirdPartyLinks(thirdPartyLink)
    }

    private fun getCurrentV3LandingFragment(): Dismissible {
        val fragments = supportFragmentManager.fragments
        // Both branches use first(), so the matching fragment type must be attached. The secondary
        // branch also re-selects the view model's pending and selected tabs before returning.
        return if (viewModel.containsTabOrNull(currentFragment?.tag))
            fragments.filterIsInstance<V3LandingPrimaryFragment>().first()
        else {
            selectCurrentTabs()
            fragments.filterIsInstance<SecondaryTabFragment>().first()
        }
    }

    override fun openHomeTab() {
        getCurrentV3LandingFragment().isSelectable()
    }

    override fun setNewAlertsButtonIcon(icon: Int) {
        binding?.tvNewAlerts?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    private fun setPrimaryOrSecondaryTabFromTag(tabTag: String) {
        lifecycleScope.launchWhenCreated {
            // The tag is classified off the main thread. Every branch reaches mainDispatcher
            // before it touches fragments: reloadSecondaryLandingTabFromTag and
            // setPrimaryLandingTabFromTag switch to it themselves.
            withContext(Dispatchers.Default) {
                with(viewModel) {
                    when {
                        // The tag names a primary tab: any showing secondary tab is hidden, then
                        // the primary fragment selects it.
                        containsTab(tabTag) -> {
                            setPrimaryLandingTabFromSecondaryTab(tabTag)
                        }

                        containsTabOrNull(currentFragment?.tag) -> {
                            withContext(mainDispatcher) { selectTab(tabTag) }
                        }

                        else -> {
                            // Neither the tag nor the current fragment is a known tab. The first
                            // attached SecondaryTabFragment receives the overflow tab found for
                            // the tag, and nothing happens if none is attached.
                            reloadSecondaryLandingTabFromTag(tabTag)
                        }
                    }
                }
            }
        }
    }

    override fun setAlertsBadge(countString: String) {
        // Suspends until the activity is resumed before updating the count, and does nothing when
        // primaryFragment is null.
        lifecycleScope.launchWhenResumed {
            primaryFragment?.updateNotificationCount(countString)
        }
    }
}
