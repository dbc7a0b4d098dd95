package com.ixlevio.vehicle1.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.access.PermissionsManager
import app.viewbinding.ActivityVehicleDetailBinding
import app.base.AppActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlevio.R
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import reportcharts.ChartFormatter
import vehicle.viewmodel.VehicleDetailsActivityViewModel
import javax.inject.Inject

/**
 * One vehicle: its live view, history, reports and documents as bottom tabs. Opened by
 * IntentNavigator with the vehicle id stored under the key named by "vehicle_detail_fragment"
 * (also the tab to open). A vehicle without GPS shows NoGpsFragment, an expired one
 * ExpiredVehicleFragment, whatever tab is picked.
 */
class VehicleDetailActivity : AppActivity() {

    @Inject
    lateinit var chartFormatter: ChartFormatter

    val viewModel: VehicleDetailsActivityViewModel by viewModels()
    lateinit var bottomNavigationView: BottomNavigationView
    var vehicleId: Long? = null
    var vehicleDataModel: VehicleDataModel? = null
    var locationMenuItem: MenuItem? = null
    var historyMenuItem: MenuItem? = null
    var reportsMenuItem: MenuItem? = null
    var reportTab: Int = 0
    val tabManager = TabManager()

    /** The tabs by their fragment tags, as the deep links and the navigation name them. */
    inner class TabManager {
        fun getFragment(tag: String): Fragment? = viewModel.getFragment(tag)

        fun getSelectedTab(): String = viewModel.getSelectedTab()

        fun selectTab(name: String) {
            selectBottomNavItem(getNavItemIdFor(name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVehicleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bottomNavigationView = binding.bottomNavigation
        locationMenuItem = bottomNavigationView.menu.findItem(R.id.location)
        historyMenuItem = bottomNavigationView.menu.findItem(R.id.history)
        reportsMenuItem = bottomNavigationView.menu.findItem(R.id.reports)

        val tab = intent.getStringExtra("vehicle_detail_fragment")
        vehicleId = intent.extras?.getLong(tab)?.takeIf { it != 0L }
        val id = vehicleId ?: return finish()
        viewModel.setVehicleId(id)

        bottomNavigationView.setOnItemSelectedListener { item -> onTabSelected(item); true }
        lifecycleScope.launch {
            // The tabs take the id when built, so once setVehicleId's posted value has arrived.
            viewModel.vehicleIdLiveData.asFlow().first()
            viewModel.populateFragments(intent.getStringExtra("trip_id"), intent.getIntExtra("report_type", 0))
            vehicleIdObserverCoroutine(this@VehicleDetailActivity)
            when (tab) {
                null, "location_fragment", "no_gps_fragment" -> liveViewNavigationCoroutine(this@VehicleDetailActivity)
                "expired_fragment" -> showFragment("expired_fragment")
                else -> processDeepLinkCoroutine(true, tab, this@VehicleDetailActivity)
            }
        }
    }

    private fun onTabSelected(item: MenuItem) {
        lifecycleScope.launch {
            when (item.itemId) {
                R.id.history -> historyNavigationCoroutine(this@VehicleDetailActivity, item)
                R.id.reports -> reportsNavigationCoroutine(this@VehicleDetailActivity)
                R.id.documents -> {
                    viewModel.setSelectedTab("Documents")
                    viewModel.setCurrentFragmentTag("Documents")
                    showFragment("Documents")
                }
                R.id.dvr -> {
                    viewModel.setCurrentFragmentTag("DVR")
                    showFragment("DVR")
                    notifyFragmentActivated(viewModel.getFragment("DVR"))
                }
                else -> liveViewNavigationCoroutine(this@VehicleDetailActivity)
            }
        }
    }

    fun showFragment(tag: String) {
        val fragment = viewModel.getFragment(tag) ?: return
        supportFragmentManager.beginTransaction()
            .replace(R.id.vehicle_detail_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    /** The shown tab is counted once it is on screen; a vehicle tab then follows the shared id (once its view exists). */
    fun notifyFragmentActivated(fragment: Fragment?) {
        if (fragment != null) viewModel.trackSelectedTab()
        supportFragmentManager.executePendingTransactions()
        (fragment as? app.base.BaseVehicleDetailFragment)?.startObserving()
    }

    /** Puts every tab back to its plain icon before the picked one is highlighted. */
    fun refreshBottomNavigation() {
        locationMenuItem?.icon = ContextCompat.getDrawable(this, R.drawable.ic_live_blue)?.mutate()?.apply { alpha = 128 }
        historyMenuItem?.icon = ContextCompat.getDrawable(this, R.drawable.ic_history_blue)?.mutate()?.apply { alpha = 128 }
        reportsMenuItem?.icon = ContextCompat.getDrawable(this, R.drawable.ic_reports_blue)?.mutate()?.apply { alpha = 128 }
    }

    fun selectBottomNavItem(itemId: Int) {
        if (bottomNavigationView.selectedItemId != itemId) bottomNavigationView.selectedItemId = itemId
    }

    fun getNavItemIdFor(tab: String): Int = when (tab) {
        "History", "Performance" -> R.id.history
        "Reports" -> R.id.reports
        "Documents" -> R.id.documents
        "DVR" -> R.id.dvr
        else -> R.id.location
    }

    fun getFilters(): String? = viewModel.filterText

    /** Tabs the account may not open are taken off the bar. */
    suspend fun initAccessControlAsync() {
        val tabs = PermissionsManager.permissions.navigationTabsPermissions
        bottomNavigationView.menu.findItem(R.id.reports)?.isVisible = tabs?.reports == true
        bottomNavigationView.menu.findItem(R.id.documents)?.isVisible = tabs?.documents == true
    }

    /** The vehicle number heads the screen. */
    suspend fun initializeCustomPopupMenuAsync() {
        title = viewModel.getVehicleNo().await()
    }

    /** An electric vehicle keeps its data for the EV screens the tabs open. */
    suspend fun setUpEvViewsAsync() {
        vehicleDataModel = viewModel.getVehicleDataAsync().await()
    }

    @Deprecated("Places picked for ETA come back here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch { placeSelectedCoroutine(resultCode, data, this@VehicleDetailActivity) }
    }

    companion object {
        /** Extras VehicleIconDetailActivity returns: the chosen icon kind and the display number. */
        const val iconKindKey = "icon_kind"
        const val displayNameKey = "display_name"
    }
}
