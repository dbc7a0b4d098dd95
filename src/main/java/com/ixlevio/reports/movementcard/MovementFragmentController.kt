/*
 * Runs the movement report screen by asking the report repository for a report by id and then
 * handling report events on the main thread. A received event is filtered down to speed-distance,
 * hourly, stoppage and trip cards and shown in a two-column grid. A failed event shows an error
 * status view instead. After each received report, the out-of-order banner is shown or hidden from
 * a counter and a time kept in a preference store. The constructor injects dependencies and
 * registers for events, so release must be called to stop receiving them.
 */
package com.ixlevio.reports.movementcard

import app.movement.report.MovementCardAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlevio.R
import com.ixlevio.reports.model.ReportCardData
import app.viewbinding.MovementReportBinding
import app.di2.AppComponent
import app.locationlist.ReportEvent
import dagger.Lazy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore
import app.reports3.ReportRepository
import app.speed.SpeedSettings
import status.ReportStatusView
import utils.ViewUtils

class MovementFragmentController(
    private val binding: MovementReportBinding,
    private var reportId: Long,
    private val stopRefreshingCallback: () -> Unit,
) : DefaultLifecycleObserver {

    private val context = binding.root.context

    private var adapter: MovementCardAdapter? = null

    lateinit var reportUtil: SpeedSettings

    /**
     * Set only in getMiCards just before updateViews, so the filters and adapter code must not run
     * before a report event has arrived.
     */
    private lateinit var reportCardDataList: List<ReportCardData>

    lateinit var nonDeletingSharedPref: Lazy<PreferenceStore>
    lateinit var httpReportRequest: ReportRepository

    private var statusView: ReportStatusView? = null

    init {
        // The lateinit fields below are read by fetchReportData and setupOutOfOrderView, so they
        // must be set by the time a fetch or event happens.
        AppComponent.getInstance().reportsComponent().inject(this)
        AppComponent.getInstance().eventBus().register(this)
        initStatusView()
        ViewUtils.registerEventBus(this)
    }

    /**
     * Function to getMiCards calls from the eventBus for the
     * recycler view.
     * @param [reportEventBus] of type [ReportEvent]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMiCards(reportEventBus: ReportEvent) {
        // Events with any other message are ignored; both handled branches hide the progress bar
        // and invoke the callback so the caller can stop its refreshing state.
        if (reportEventBus.message == "mi_report_received") {
            ViewUtils.hide(binding.progressBar)
            reportId = reportEventBus.timestamp
            stopRefreshingCallback.invoke()
            statusView?.hide()
            ViewUtils.show(binding.movementReportRecycler)
            val data = reportEventBus.`object` as List<ReportCardData>
            reportCardDataList = data
            updateViews()
        } else if (reportEventBus.message == "mi_report_failed") {
            ViewUtils.hide(binding.progressBar)
            reportId = reportEventBus.timestamp
            stopRefreshingCallback.invoke()
            statusView?.setMessage(
                context.getString(R.string.some_err_occ),
                "",
                context.getString(R.string.pull_to_refresh)
            )
            statusView?.show()
            ViewUtils.hide(binding.movementReportRecycler)
        }
    }

    /**
     * Removes unwanted card types.
     */
    private fun filterCardTypes() {
        val filteredList: MutableList<ReportCardData> = ArrayList()

        for (pos in reportCardDataList.indices) {
            val reportCardData: ReportCardData = reportCardDataList[pos]
            // Keeps a card only if its type is one of these four, preserving order; for example,
            // trip, hourly and any other type become trip and hourly.
            if (reportCardData.cardType == ReportCardData.SPEED_DISTANCE_REPORT
                || reportCardData.cardType == ReportCardData.HOURLY_REPORT
                || reportCardData.cardType == ReportCardData.STOPPAGE_REPORT ||
                reportCardData.cardType == ReportCardData.TRIP_REPORT
            ) {
                filteredList.add(reportCardData)
            }
        }
        reportCardDataList = filteredList
    }

    /**
     * Applies the same card type filter once more.
     */
    private fun filterCardTypesCopy() {
        val filteredList: MutableList<ReportCardData> = ArrayList()

        for (pos in reportCardDataList.indices) {
            val reportCardData: ReportCardData = reportCardDataList[pos]
            if (reportCardData.cardType == ReportCardData.SPEED_DISTANCE_REPORT
                || reportCardData.cardType == ReportCardData.HOURLY_REPORT
                || reportCardData.cardType == ReportCardData.STOPPAGE_REPORT ||
                reportCardData.cardType == ReportCardData.TRIP_REPORT
            ) {
                filteredList.add(reportCardData)
            }
        }
        reportCardDataList = filteredList
    }

    private fun updateRecyclerView() {
        if (adapter == null) {
            // The grid and adapter are built for the first report only; later reports reuse the
            // adapter and just pass it the new id and list.
            val layoutManager = GridLayoutManager(context, 2)
            binding.movementReportRecycler.layoutManager = layoutManager
            adapter = MovementCardAdapter(
                context,
                reportCardDataList,
                reportId
            ).also { binding.movementReportRecycler.adapter = it }
        } else {
            adapter?.apply {
                this.setReportId(reportId)
                this.setData(reportCardDataList)
            }
        }

        // Runs after the success branch has shown the recycler, so an empty filtered list replaces
        // it with the no-report message.
        if (reportCardDataList.isEmpty()) {
            statusView?.setMessage(context.getString(R.string.no_movement_report), "", "")
            statusView?.show()
            ViewUtils.hide(binding.movementReportRecycler)
        }
    }

    private fun initStatusView() {
        statusView = ReportStatusView(
            layout = binding.root,
            noInternetMessageHeading = context.getString(R.string.no_internet),
            noInternetMessageBody = context.getString(R.string.movement_report_display),
            noInternetMessageFooter = context.getString(R.string.connect_internet_to_view)
        )
    }

    /**
     * Shows the out of order view when due; dismissing it stores the time and raises the view count.
     */
    private fun setupOutOfOrderView() {
        // If the time key was never written, the current time is used as the default, so the check
        // runs as if the banner had just been dismissed.
        val prefs = nonDeletingSharedPref.get()
        val outOfOrderViewCount =
            prefs.getInt("mov_report_out_of_order_view_count", 0)
        val showOutOfOrderView = reportUtil.isRefreshDue(
            outOfOrderViewCount,
            prefs.getLong(
                "mov_report_out_of_order_view_time",
                System.currentTimeMillis()
            )
        )
        // The count is read once here; the click handler below writes that value plus one (2
        // becomes 3) and the current time, and each new report replaces the previous handler.
        ViewUtils.setVisible(binding.outOfOrderView.outOfOrderView, showOutOfOrderView)

        binding.outOfOrderView.closeButton.setOnClickListener {
            prefs.putLong(
                "mov_report_out_of_order_view_time",
                System.currentTimeMillis()
            )
            prefs.putInt(
                "mov_report_out_of_order_view_count",
                outOfOrderViewCount + 1
            )
            ViewUtils.hide(binding.outOfOrderView.outOfOrderView)
        }
    }

    /**
     * Filtering must finish before the adapter receives the list, and the empty check in
     * updateRecyclerView sees only the filtered size.
     */
    private fun updateViews() {
        filterCardTypes()
        filterCardTypesCopy()
        updateRecyclerView()
        setupOutOfOrderView()
    }

    fun release() {
        // Undoes the registrations made in init; without it the controller keeps receiving report
        // events.
        AppComponent.getInstance().eventBus().unregister(this)
        ViewUtils.unregisterEventBus(this)
    }

    fun fetchReportData() {
        // The progress bar is hidden again only in getMiCards, on a received or failed event.
        ViewUtils.show(binding.progressBar)
        httpReportRequest.loadMiReport(reportId)
    }
}
