package com.ixlevio.reports.controller

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import app.di2.AppComponent
import app.reports3.ReportRepository
import app.suggestions.TabPagerAdapter
import app.viewbinding.FragmentReportBinding
import javax.inject.Inject

/**
 * The vehicle reports screen: the pager of [TabPagerAdapter] ("Movement" report cards, "Inputs"
 * report cards of one vehicle) under its tabs.
 */
class ReportFragmentController(
    private val binding: FragmentReportBinding,
    private var vehicleId: Long,
    fragmentManager: FragmentManager,
    tab: Int,
) : DefaultLifecycleObserver {

    @Inject
    lateinit var httpReportRequest: ReportRepository

    private val adapter = TabPagerAdapter(fragmentManager, vehicleId)

    val currentTabName: String?
        get() = adapter.getPageTitle(binding.reportPager.currentItem).toString()

    init {
        AppComponent.getInstance().reportsComponent().inject(this)
        binding.reportPager.adapter = adapter
        binding.reportTabs.setupWithViewPager(binding.reportPager)
        selectTab(tab)
    }

    /** An index out of range keeps the current tab. */
    fun selectTab(tab: Int) {
        if (tab in 0 until adapter.count) binding.reportPager.currentItem = tab
    }

    /** Another vehicle: the pages are built again for it and its report cards are asked for. */
    fun refreshVehicle(vehicleId: Long) {
        this.vehicleId = vehicleId
        adapter.setVehicleId(vehicleId)
        adapter.notifyDataSetChanged()
        refresh()
    }

    /**
     * Asks for the vehicle's report cards and OBD fuel card again, as the Inputs page's pull does;
     * the shown tab updates when they arrive.
     */
    fun refresh() {
        httpReportRequest.loadObdReport(vehicleId)
        httpReportRequest.loadMiReport(vehicleId)
    }
}
