/*
 * Loads and shows the stoppage report for one vehicle. A date picker event supplies a range, which
 * is stored before a loading state is shown and ReportRepository is asked to load. The result
 * arrives later as a ReportEvent whose message is either "stoppage_report_received" or
 * "stoppage_report_failed". The first fills the list and the second shows an error. Both
 * subscribers run only between registerBus and unregisterBus. The stored range lets onRetry send
 * the last request again.
 */
package app.brarotia

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.reports.stoppage.BraroTiaRequestResponse
import app.common.VehicleMarkerHelper
import range.DateRange
import app.di2.AppComponent
import app.locationlist.ReportEvent
import app.reports3.ReportRepository
import app.sheets.BaseController
import app.speed.SpeedSettings
import utils.ViewUtils
import app.viewbinding.FragmentBraroTiaBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class BraroTiaPresenter(
    private val binding: FragmentBraroTiaBinding,
    private val fragmentManager: FragmentManager,
    private val vehicleId: Long
) : BaseController(binding.root) {

    /**
     * These are filled by the inject call in init, before anything else in the class runs.
     */
    lateinit var httpReportRequest: ReportRepository
    lateinit var analytics: VehicleMarkerHelper
    lateinit var pagination: SpeedSettings
    private var adapter: BraroTiaAdapter? = null
    /**
     * Both values stay 0 until a range is chosen, so a retry before then asks for the range 0 to
     * 0.
     */
    private var startTs: Long = 0
    private var endTs: Long = 0

    init {
        AppComponent.getInstance().reportsComponent().inject(this)
        setupView(binding.root)
        // This sets the default status text, which is shown if the status view appears before any
        // report result changes it.
        statusView.setMessage(
            binding.root.context.getString(R.string.no_internet),
            binding.root.context.getString(R.string.stoppage_report),
            binding.root.context.getString(R.string.connect_internet_to_view)
        )
        showLoading()
    }

    fun registerBus() {
        ViewUtils.registerEventBus(this)
    }

    fun unregisterBus() {
        ViewUtils.unregisterEventBus(this)
    }

    private fun updateReportList(list: List<BraroTiaRequestResponse>?) {

        // The first non-null list creates the adapter and layout manager once, and later lists are
        // pushed in through setData. A null list before any adapter exists leaves the adapter
        // null.
        if (adapter == null && list != null) {
            adapter = BraroTiaAdapter(list, fragmentManager)
            val layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            binding.partialBraroTia.braroTiaRecycler.layoutManager = layoutManager
        } else if (adapter != null)
            adapter!!.setData(list)

        binding.partialBraroTia.braroTiaRecycler.adapter = adapter

        // Only an empty list shows the no-data message, with a blank third line. A null list takes
        // the else branch and shows the recycler.
        if (list != null && list.isEmpty()) {
            statusView.setMessage(
                binding.root.context.getString(R.string.no_data_avl),
                binding.root.context.getString(R.string.stoppage_report),
                ""
            )
            statusView.show()
            ViewUtils.hide(binding.partialBraroTia.braroTiaRecycler)
        } else {
            statusView.hide()
            ViewUtils.show(binding.partialBraroTia.braroTiaRecycler)
        }
        // Loading is hidden on every path through this method.
        hideLoading()
    }

    override fun onRetry() {
        requestReport(startTs, endTs)
    }

    private fun requestReport(startTime: Long, endTime: Long) {
        // The range is stored first, so a retry after a failure repeats the same dates.
        setRange(startTime, endTime)
        httpReportRequest
            .loadBraroTia(vehicleId, startTime, endTime)
    }

    private fun setRange(startTime: Long, endTime: Long) {
        startTs = startTime
        endTs = endTime
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBranoZa(reportEventBus: ReportEvent) {
        // The message strings must match exactly what the repository posts, and any other message
        // is ignored.
        if (reportEventBus.message == "stoppage_report_received") {
            // The payload has to be a list of entries or null for this cast to succeed.
            val list = reportEventBus.`object` as List<BraroTiaRequestResponse>?
            updateReportList(list)
        } else if (reportEventBus.message == "stoppage_report_failed") {
            // On failure the status view tells the user to pull to refresh, and the list is
            // hidden.
            hideLoading()
            statusView.setMessage(
                binding.root.context.getString(R.string.some_err_occ),
                binding.root.context.getString(R.string.stoppage_report),
                binding.root.context.getString(R.string.pull_to_refresh)
            )
            statusView.show()
            ViewUtils.hide(binding.partialBraroTia.braroTiaRecycler)

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedBraroTia(datePickerBus: DatePickerEvent) {
        // Events whose payload is not a DateRange are ignored.
        val dateRange = datePickerBus.`object` as? DateRange<*, *>
        if (dateRange != null) {
            // Both ends are cast to Long, so the picker must send Long timestamps.
            val startTime = dateRange.start as Long
            val endTime = dateRange.end as Long
            showLoading()
            requestReport(startTime, endTime)
        }
    }
}
