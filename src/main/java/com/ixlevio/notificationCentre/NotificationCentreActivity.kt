/*
 * Shows the notification centre list. The view model owns the adapter, paging, filters, vehicles
 * and selection state; the activity wires views to it and mirrors its LiveData. onCreate inflates
 * the binding, hooks up swipe refresh and click listeners, registers observers, loads vehicles and
 * then calls refreshList. Every change of tab, vehicle or swipe goes through refreshList, which
 * clears the adapter and reloads both notifications and filters. Each arriving filter list
 * rebuilds the tab bar and reselects the stored filter index.
 */
package com.ixlevio.notificationCentre

import analytics.Analytics
import app.analytics.AnalyticsEventParams
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppActivity
import app.landing.LandingViewCallbacks
import app.viewbinding.NotificationCentreBinding
import bottomsheet.LocoSingleSelectBottomSheet
import bottomsheet.SingleSelectListener
import com.ixlevio.R
import com.ixlevio.notificationCentre.model.NotificationVehicleModel
import dropdown.RightIconClickListener
import extensions.gone
import extensions.setVisible
import extensions.visible
import app.navigation.IntentNavigator
import app.notifications2.NotificationCentreViewModel
import app.notifications2.NotificationPrefs
import app.notifications2.NotificationTabBuilder
import app.notifications2.NotificationTabs
import app.sheets.CustomTabsBar as TabsBar
import app.sheets.CustomTabsBar.TabChangeListener as TabListener

class NotificationCentreActivity : AppActivity(), TabListener, LandingViewCallbacks {

    private val notificationViewModel: NotificationCentreViewModel by viewModels()
    /**
     * The binding and the tab objects are nulled in onDestroy, so every access goes through safe
     * calls and becomes a no-op afterwards.
     */
    private var binding: NotificationCentreBinding? = null
    private var filterTabsAdapter: NotificationTabs? = null
    private var filterTabController: TabsBar? = null

    /**
     * The empty text is shown and the paging loader hidden before the reload, so stale state is
     * not left on screen until emptyLive and pagingLive report again. Clearing the adapter first
     * keeps old rows from mixing with the new results. Reloading filters also causes setFilterTabs
     * to run again through the filters observer.
     */
    private fun refreshList() {
        binding?.emptyText?.visible()
        binding?.loader?.root?.gone()
        notificationViewModel.filterAdapter.clearItems()
        notificationViewModel.refresh()
        notificationViewModel.loadFilterList()
    }

    private fun setupListeners() {
        binding?.recyclerView?.apply {
            val layoutManager = LinearLayoutManager(this@NotificationCentreActivity)
            this.layoutManager = layoutManager
            this.adapter = notificationViewModel.filterAdapter
            // The view model builds the scroll listener from this same layout manager, so it reads
            // positions of this list.
            this.addOnScrollListener(notificationViewModel.createScrollListener(layoutManager))
        }
        binding?.vehicleFilterEdit?.setBackgroundResource(R.drawable.bg_white_border_grey_05_rounded_06dp)
        binding?.vehicleFilterClick?.setOnClickListener {
            trackEvent("app_notifcenter_vehicle_filter")
            showVehicleFilterDialog()
        }
        binding?.scrollToTop?.setOnClickListener {
            binding?.recyclerView?.scrollToPosition(0)
        }
        binding?.disclaimer?.setOnClickListener {
            trackEvent("app_notifcenter_push_notif_disclaimer")
            IntentNavigator.openNotificationSettings(this@NotificationCentreActivity)
        }
        // Clearing empties the field and drops the selected vehicle before reloading, so the list
        // is no longer limited to one vehicle.
        binding?.vehicleFilter?.setOnRightIconClickListener(object : RightIconClickListener {
            override fun onClear() {
                binding?.vehicleFilter?.setText("")
                notificationViewModel.selectedVehicle = null
                refreshList()
            }

            override fun onSelect() {
                trackEvent("app_notifcenter_vehicle_filter")
                showVehicleFilterDialog()
            }
        })
    }

    private fun trackEvent(eventName: String, params: AnalyticsEventParams? = null) {
        Analytics.logEvent(eventName, params, Analytics.AnalyticsProvider.FIREBASE)
    }

    private fun setFilterTabs() {
        // Old tabs are removed first; without this, each filter reload would stack a second tab
        // bar in the container.
        binding?.tabContainer?.removeAllViews()
        // The block waits until the lifecycle is at least CREATED before it builds the tab bar.
        lifecycleScope.launchWhenCreated {
            filterTabController = binding?.tabContainer?.let {
                TabsBar(
                    this@NotificationCentreActivity, it
                )
            }
            filterTabsAdapter = filterTabController?.let {
                NotificationTabs(
                    NotificationTabBuilder.buildTabs(notificationViewModel.filterList),
                    it,
                    this@NotificationCentreActivity
                )
            }
            // The selection is restored by index, so the tab chosen before a reload stays selected
            // when the tabs are rebuilt.
            filterTabsAdapter?.selectTab(notificationViewModel.selectedFilterIndex)
        }
    }

    private fun observeViewModel() {
        // Each observer is registered only if the LiveData has none yet
        val notifications = notificationViewModel.notifications
        if (!notifications.hasObservers()) {
            notifications.observe(this, {
                notificationViewModel.submitList(it.items)
            })
        }

        val filters = notificationViewModel.filters
        if (!filters.hasObservers()) {
            filters.observe(this, {
                // A null filter list is ignored, which leaves the current tabs in place.
                if (it.notificationFilterList != null) {
                    notificationViewModel.filterList = it.notificationFilterList
                    setFilterTabs()
                }
            })
        }

        val loadingLive = notificationViewModel.loadingLive
        if (!loadingLive.hasObservers()) {
            loadingLive.observe(this) {
                binding?.progressBar?.setVisible(it)
            }
        }

        val loaderLive = notificationViewModel.pagingLive
        if (!loaderLive.hasObservers()) {
            loaderLive.observe(this, {
                binding?.loader?.root?.setVisible(it)
            })
        }

        val emptyLive = notificationViewModel.emptyLive
        if (!emptyLive.hasObservers()) {
            emptyLive.observe(this, {
                binding?.emptyText?.setVisible(it)
                // The empty text and the list are always shown opposite to each other.
                binding?.recyclerView?.setVisible(!it)
            })
        }

        val refreshLive = notificationViewModel.refreshLive
        if (!refreshLive.hasObservers()) {
            // Any refresh result ends the swipe-to-refresh spinner.
            refreshLive.observe(this, {
                hideProgress()
            })
        }

        val scrollTopLive = notificationViewModel.scrollTopLive
        if (!scrollTopLive.hasObservers()) {
            scrollTopLive.observe(this, {
                // canScrollVertically(-1) is true only when the list is not at its top, so the
                // button appears after the user scrolls down. A missing binding counts as false
                // and hides it.
                binding?.scrollToTop?.setVisible(
                    binding?.recyclerView?.canScrollVertically(-1) ?: false
                )
            })
        }
    }

    private fun showVehicleFilterDialog() {
        val singleSelectBottomSheet = LocoSingleSelectBottomSheet(
            notificationViewModel.vehicleList,
            object : SingleSelectListener<NotificationVehicleModel> {
                override fun onItemSelected(selectedItem: NotificationVehicleModel) {
                    // The isSelected flag is cleared on the previously chosen vehicle, matched by
                    // equality. When no vehicle was chosen, nothing matches and nothing changes.
                    notificationViewModel.vehicleList.firstOrNull {
                        it == notificationViewModel.selectedVehicle
                    }?.isSelected = false
                    notificationViewModel.selectedVehicle = selectedItem
                    binding?.vehicleFilter?.setText(selectedItem.entityName)
                    refreshList()
                }
            },
            notificationViewModel.selectedVehicle,
            getString(R.string.vehicle)
        )
        singleSelectBottomSheet.show(supportFragmentManager, null)
    }

    override fun hideProgress() {
        binding?.swipeRefresh?.apply {
            // The flag is only reset while a refresh is showing, so calling this when idle does
            // nothing.
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun showProgress() {
        binding?.swipeRefresh?.isRefreshing = true
    }

    fun onRefresh() {
        refreshList()
    }

    fun setRefreshListener() {
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }
    }

    override fun onTabReselected(tab: TabsBar.CustomTab?) {

    }

    override fun onTabUnselected(tab: TabsBar.CustomTab?) {
    }

    /**
     * The tab id is the filter index in the view model (-1 = "All"), as NotificationTabBuilder
     * numbers the tabs.
     */
    override fun onTabSelected(tab: TabsBar.CustomTab?) {
        val params = AnalyticsEventParams()
        // A null tab counts as id -1, both for the logged filter name and for the stored index.
        params.put("filter_pill_name", notificationViewModel.getFilterName(tab?.id ?: -1))
        trackEvent("app_notifcenter_filter_pill", params)
        notificationViewModel.selectedFilterIndex = tab?.id ?: -1
        refreshList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationCentreBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        initializeChildActivityToolbar(getString(R.string.notification), true)
        setRefreshListener()
        setupListeners()
        observeViewModel()
        // The vehicle list loads once per creation; refreshList does not reload it, so the filter
        // sheet uses this list.
        notificationViewModel.loadVehicleList()
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        filterTabController = null
        filterTabsAdapter = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from notification settings updates the content
        // layout to match the current permission state.
        binding?.contentLayout?.setVisible(!NotificationPrefs.areNotificationsEnabled(this))
    }
}
