/*
 * Drives an asset report screen that combines a line chart and a list for one asset. The
 * constructor injects its dependencies, shows the loader and derives the chart mode from
 * reportType. A DatePickerEvent carrying a DateRange stores the range and asks ReportRepository to
 * load the report. The result arrives later as a ReportEvent on the main thread: on success the
 * chart is cleared, its data is built on a background dispatcher and drawn back on Main, and the
 * list is filled; on failure an error message replaces the report. Events reach this object only
 * between registerBus and unregisterBus, and onRetry reuses the last stored range.
 */
package app.report.asset

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asset.response.AssetInputResponseData
import app.di2.AppComponent
import app.locationlist.ReportEvent
import app.report.adapter.ReportAdapter
import app.reports3.ReportRepository
import app.sheets.BaseController
import app.speed.SpeedSettings
import app.viewbinding.AssetReportBinding
import asset.AssetReportUtil
import chart.ChartBuilder
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.reports.asset.model.AssetInputResponse
import range.DateRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import javax.inject.Inject

class AssetReportController(val reportType: String?,
                            val binding: AssetReportBinding,
                            private val fragmentManager: FragmentManager?,
                            private val assetId: Long?) : BaseController(binding.root), OnChartValueSelectedListener {

    /**
     * Filled by the inject call in init, which must run before anything reads these fields, since
     * init itself calls getString on mContext.
     */
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var httpReportRequest: ReportRepository

    @Inject
    lateinit var chartBuilder: ChartBuilder

    @Inject
    lateinit var assetReportUtil: AssetReportUtil

    @Inject
    lateinit var reportHelper: SpeedSettings

    /**
     * Holds the last requested range, stored only when assetId is non-null; stays 0 until the
     * first date-picker event, so an earlier onRetry requests the range 0 to 0.
     */
    private var startTs: Long = 0
    private var endTs: Long = 0
    /**
     * Sent with every report request and set once from reportType by initChartMode.
     */
    private var chartMode: Int = 0
    /**
     * Set once from reportType: "fuel_report" gives 4, "temperature_report" gives 6 and anything
     * else gives 0.
     */
    private var reportCode: Int = 0
    /**
     * Created on the first non-empty list and reused for later lists.
     */
    private var adapter: ReportAdapter? = null

    private val fuelReportCode: Int = 4
    private val temperatureReportCode: Int = 6


    init {
        // Must come first, because setupView and the getString calls below depend on injected
        // fields.
        AppComponent.getInstance().component.inject(this)
        setupView(binding.root)
        statusView.setMessage(
                mContext.getString(R.string.hrs),
                mContext.getString(R.string.vehicle_report_display),
                mContext.getString(R.string.connect_internet_to_view))
        // The loader stays visible until showReportList or a failure event hides it.
        showLoading()
        initChartMode()
        initReportCode()
    }

    private fun initChartData(list: List<AssetInputResponseData>) {
        // Building the map runs on Dispatchers.Default, and the chart is only touched back on
        // Main, since views must be changed on the UI thread.
        CoroutineScope(Dispatchers.Default).launch {
            val assetReportMap = assetReportUtil.getAssetReportMap(reportType.orEmpty(), list)
            withContext(Dispatchers.Main) {
                // Passing this controller as the listener routes chart taps to onValueSelected.
                chartBuilder.prepareAssetLineChart(mContext, binding.partialAssetReport.assetChart, this@AssetReportController, assetReportMap)
            }
        }
    }

    private fun initReportCode() {
        // Todo If new asset report added integrate it here
        reportCode = when (reportType) {
            "fuel_report" -> fuelReportCode
            "temperature_report" -> temperatureReportCode
            else -> 0
        }
    }

    private fun initChartMode() {
        // Todo If new asset report added integrate it here
        // Chart mode sent with the asset report request
        chartMode = when (reportType) {
            "temperature_report" -> 2
            "fuel_report" -> 0
            else -> 0
        }
    }

    private fun showReportList(list: List<AssetInputResponseData>) {
        // An empty result shows the no-data message and hides the list.
        if (list.isEmpty()) {
            statusView.setMessage(
                    mContext.getString(R.string.no_data_avl),
                    mContext.getString(R.string.stoppage_report), "")
            statusView.show()
            ViewUtils.hide(binding.partialAssetReport.assetReportRecycler)
        } else {
            // The first list creates the adapter from a mutable copy and sets the layout manager
            // once; later lists replace the data through setData.
            if (adapter == null) {
                adapter = ReportAdapter(list.toMutableList(), reportType.orEmpty())
                val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                binding.partialAssetReport.assetReportRecycler.layoutManager = linearLayoutManager
            } else adapter?.setData(list)
            binding.partialAssetReport.assetReportRecycler.adapter = adapter
            statusView.hide()
            ViewUtils.show(binding.partialAssetReport.assetReportRecycler)
        }
        // Runs on both branches, so any received list ends the loading state.
        hideLoading()
    }


    private fun requestReport(startTs: Long, endTs: Long) {
        // With a null assetId nothing is stored and no request is made.
        assetId?.let {
            setDateRange(startTs, endTs)
            // Returns nothing here; the outcome comes back as a ReportEvent handled by
            // getMovementReport.
            httpReportRequest.loadAssetReport(it, chartMode, startTs, endTs)
        }
    }

    private fun handleReportResponse(assetReportResponse: AssetInputResponse?) {
        // A null response or null list changes nothing, not even the loader.
        assetReportResponse?.assetInputResponseDataList?.let {
            // Cleared at once, because the new chart data is drawn later, after the background
            // work ends.
            binding.partialAssetReport.assetChart.clear()
            initChartData(it)
            showReportList(it)
        }
    }

    private fun setDateRange(startTs: Long, endTs: Long) {
        this.startTs = startTs
        this.endTs = endTs
    }

    override fun onRetry() {
        requestReport(startTs, endTs)
    }

    // Scrolls the list to the row of the selected chart point
    override fun onValueSelected(entry: Entry, highlight: Highlight) {
        // The x value is truncated to an Int and used as the row position.
        binding.partialAssetReport.assetReportRecycler.scrollToPosition(entry.x.toInt())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMovementReport(reportEventBus: ReportEvent) {
        // Messages other than these two are ignored.
        when (reportEventBus.message) {
            "asset_report_received" -> {
                statusView.hide()
                ViewUtils.show(binding.partialAssetReport.parentLayout)
                handleReportResponse(reportEventBus.`object` as AssetInputResponse?)
            }
            "asset_report_failed" -> {
                hideLoading()
                ViewUtils.hide(binding.partialAssetReport.parentLayout)
                statusView.setMessage(
                        mContext.getString(R.string.some_err_occ),
                        mContext.getString(R.string.vehicle_report_display),
                        mContext.getString(R.string.connect_internet_to_view))
                statusView.show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        (datePickerBus.`object` as? DateRange<*, *>)?.let { range ->
            val startTs = range.start as Long
            val endTs = range.end as Long
            // The loader shows before the request that uses the picked range.
            showLoading()
            requestReport(startTs, endTs)
        }
    }

    /**
     * Left empty; nothing happens when a selection is cleared.
     */
    override fun onNothingSelected() {

    }

    fun registerBus() = ViewUtils.registerEventBus(this)

    fun unregisterBus() = ViewUtils.unregisterEventBus(this)
}
