/*
 * Drives the hourly report screen for one vehicle. On creation it injects dependencies, sets the
 * offline texts on the status view and shows loading. A date range from a picker event starts a
 * repository load. The result arrives later as a ReportEvent on the main thread and is shown
 * through the adapter or as an error or empty state. The last requested range is kept so a retry
 * repeats it. Events are delivered only between registerBus and unregisterBus.
 */
package app.injection.members

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import range.DateRange
import app.locationlist.ReportEvent
import app.reports3.ReportRepository
import app.sheets.BaseController
import app.speed.SpeedSettings
import utils.ViewUtils
import app.viewbinding.HourlyReportBinding
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.reports.hourly.HourlyReportRequestResponse
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HourlyReportController(
    binding: HourlyReportBinding,
    private val fragmentManager: FragmentManager,
    private val vehicleId: Long
) : BaseController(binding.root) {

    private val binding = binding

    @Inject lateinit var httpReportRequest: ReportRepository
    @Inject lateinit var speedSettings: SpeedSettings
    @Inject lateinit var mapUtils: VehicleMarkerHelper

    /**
     * Created on the first result; later results go through setData on the same instance.
     */
    private var adapter: HourlyReportAdapter? = null

    // Last requested time range, reused when the report is refreshed
    private var startTs: Long = 0
    /**
     * Both values stay 0 until the first picker event, so a retry before then requests the range 0
     * to 0.
     */
    private var endTs: Long = 0

    init {
        // Injection must run before showReportData reads mapUtils or loadReport reads
        // httpReportRequest.
        AppComponent
            .get()
            .injector()
            .inject(this)
        setupView(binding.root)
        this.statusView.setTexts(
            binding.root.context.getString(R.string.no_internet),
            binding.root.context.getString(R.string.hourly_report_display),
            binding.root.context.getString(R.string.connect_internet_to_view)
        )
        // Loading stays visible until a received or failed event calls hideLoading.
        showLoading()
    }

    /**
     * A null list is treated as empty. For an empty list this switches to the no-data texts, shows
     * the status view and hides the list. For a non-empty list it relies on the caller having
     * already shown the list. The totals labels take their units from the adapter, which fixed
     * them from the list that first created it.
     */
    private fun showReportData(data: MutableList<HourlyReportRequestResponse>?) {
        val hourlyReports = data ?: mutableListOf()
        adapter?.run {
            setData(hourlyReports)
        } ?: run {
            adapter = HourlyReportAdapter(mapUtils, hourlyReports, fragmentManager)
            val linearLayoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.partialHourlyReport.hourlyReportRecyclerview.layoutManager =
                linearLayoutManager
        }
        // Assigned after both branches so the first-created adapter is attached; re-assigning the
        // same instance on later results keeps it attached.
        binding.partialHourlyReport.hourlyReportRecyclerview.adapter = adapter
        if (hourlyReports.isEmpty()) {
            statusView.setTexts(
                binding.root.context.getString(R.string.no_data_avl),
                binding.root.context.getString(R.string.hourly_report_display),
                ""
            )
            this.statusView.show()
            ViewUtils.hide(binding.partialHourlyReport.hourlyReportRecyclerview)
        }
        binding.partialHourlyReport.distanceTotal.text = adapter?.distanceUnit
        binding.partialHourlyReport.avgSpeedTotal.text = adapter?.avgSpeedUnit
    }

    /**
     * The range is stored before the request so onRetry can repeat it. The result is not returned
     * here; it arrives as a ReportEvent.
     */
    private fun loadReport(start: Long, end: Long) {
        saveTimeRange(start, end)
        httpReportRequest.loadHourlyReport(vehicleId, start, end)
    }

    private fun saveTimeRange(start: Long, end: Long) {
        startTs = start
        endTs = end
    }

    override fun onRetry() {
        loadReport(startTs, endTs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getHourlyReportData(reportEventBus: ReportEvent) {
        // Messages are matched by exact string, and any other message is ignored. The list is
        // shown before binding, and showReportData hides it again if the result is empty.
        if (reportEventBus.message == "hourly_report_received") {
            this.statusView.hide()
            ViewUtils.show(binding.partialHourlyReport.hourlyReportRecyclerview)
            val responseList = reportEventBus.`object` as MutableList<HourlyReportRequestResponse>?
            showReportData(responseList)
            hideLoading()
        } else if (reportEventBus.message == "hourly_report_failed") {
            hideLoading()
            // The failure state replaces the texts and hides the list, leaving the previous
            // adapter data in place.
            this.statusView.setTexts(
                binding.root.context.getString(R.string.some_err_occ),
                binding.root.context.getString(R.string.hourly_report_display),
                binding.root.context.getString(R.string.pull_to_refresh)
            )
            this.statusView.show()
            ViewUtils.hide(binding.partialHourlyReport.hourlyReportRecyclerview)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // Events whose payload is not a DateRange are ignored. The start and end values are passed
        // on as millisecond timestamps.
        val dateRange = datePickerBus.`object` as? DateRange<*, *>
        dateRange?.let {
            val startTs = it.start as Long?
            val endTs = it.end as Long?


                showLoading()
                loadReport(startTs!!, endTs!!)
        }
    }

    /**
     * The fragment calls this in onPause and registerBus in onResume, so results and picker events
     * are handled only while the screen is resumed.
     */
    fun unregisterBus() {
        ViewUtils.unregisterEventBus(this)
    }

    fun registerBus() {
        ViewUtils.registerEventBus(this)
    }
}
