/*
 * Runs the speed-distance report for one vehicle. A date-range event from the picker shows loading
 * and asks ReportRepository for the report. A ReportEvent with the result then either fills the
 * bar chart and the band list or shows an error in the status view. Both event handlers are
 * EventBus subscribers, so nothing arrives unless registerBus has been called and unregisterBus
 * has not been called since. The last requested range is kept so onRetry can repeat it, and before
 * any selection that range is 0 to 0. Each successful report goes through fillSpeedValues,
 * drawChart and showSpeedList in that order, since drawChart reads the map that fillSpeedValues
 * builds.
 */
package app.branoza

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import chart.ChartBuilder
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.reports.speed.BranoZaRequestResponse
import app.di2.AppComponent
import javax.inject.Inject
import app.locationlist.ReportEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.reports3.ReportRepository
import app.sheets.BaseController
import range.DateRange
import app.speed.SpeedSettings
import extensions.getString
import extensions.hide
import extensions.show
import app.viewbinding.FragmentBranoZaBinding

class BranoZaPresenter(
    private val vehicleId: Long,
    private val binding: FragmentBranoZaBinding,
    private val fragmentManager: FragmentManager
) : BaseController(binding.root), OnChartValueSelectedListener {

    @Inject
    lateinit var reportUtil: SpeedSettings

    @Inject
    lateinit var httpReportRequest: ReportRepository

    @Inject
    lateinit var chartBuilder: ChartBuilder

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: BranoZaAdapter? = null
    private var startTs: Long = 0
    private var endTs: Long = 0
    /**
     * Keyed by the localized speed label; insertion order decides the bar order in drawChart, and
     * each report replaces all entries from an earlier report.
     */
    private val speedValues = mutableMapOf<String, Float>()

    init {
        // Injection runs first so reportUtil, httpReportRequest and chartBuilder are set before
        // any event can reach this object. The status view starts with the no-internet texts, and
        // loading is shown until the first report event.
        AppComponent.getInstance().reportsComponent().inject(this)
        setupView(binding.root)
        statusView.setTexts(
            binding.root.context.getString(R.string.no_internet),
            binding.root.context.getString(R.string.speed_dis_report),
            binding.root.context.getString(R.string.connect_internet_to_view)
        )
        showLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getBranoZa(reportEventBus: ReportEvent) {
        // Any other message is ignored. A failure swaps the status texts to the generic error
        // message.
        when (reportEventBus.message) {

            "speed_report_received" -> {
                hideLoading()
                statusView.hide()
                binding.partialBranoZa.parentLayout.show()
                bindReport(reportEventBus)
            }
            "speed_report_failed" -> {
                hideLoading()
                binding.partialBranoZa.parentLayout.hide()
                statusView.setTexts(
                    binding.root.context.getString(R.string.some_err_occ),
                    binding.root.context.getString(R.string.speed_dis_report),
                    binding.root.context.getString(R.string.connect_internet_to_view)
                )
                statusView.show()
            }
            else -> {
            }
        }
    }

    private fun bindReport(reportEvent: ReportEvent) {
        // The cast checks only that the object is a List, as element types are erased. A null or
        // non-list object leaves the chart and list as they were while the layout stays shown.
        val branoZaList =
            reportEvent.`object` as? List<BranoZaRequestResponse>
        if (branoZaList != null) {
            fillSpeedValues(branoZaList)
            drawChart()
            showSpeedList(branoZaList)
        }
    }

    private fun fillSpeedValues(branoZaList: List<BranoZaRequestResponse?>?) {
        speedValues.clear()
        // Only the first element is used; an empty list leaves no values.
        val speedInfo = branoZaList?.firstOrNull() ?: return
        // Destructures the first five components of the response as the five bands in order.
        val (lowRange, midRange, highRange, higherRange, highestRange) = speedInfo
        // Iterates the configured labels, so the map, and hence the bar order, follows
        // reportUtil's order. A label matching no band string is skipped, and a band with a null
        // value gets no entry.
        reportUtil.getSpeedLabels().forEach {
            when (it) {
                getString(R.string.speed_low) ->
                    lowRange?.value?.let { value ->
                        speedValues.put(getString(R.string.speed_low), value.toFloat())
                    }
                getString(R.string.speed_mid) ->
                    midRange?.value?.let { value ->
                        speedValues.put(getString(R.string.speed_mid), value.toFloat())
                    }
                getString(R.string.speed_high) ->
                    highRange?.value?.let { value ->
                        speedValues.put(getString(R.string.speed_high), value.toFloat())
                    }
                getString(R.string.speed_higher) ->
                    higherRange?.value?.let { value ->
                        speedValues.put(getString(R.string.speed_higher), value.toFloat())
                    }
                getString(R.string.speed_highest) ->
                    highestRange?.value?.let { value ->
                        speedValues.put(getString(R.string.speed_highest), value.toFloat())
                    }
            }
        }
    }

    /**
     * Creates the adapter and layout manager on the first report and later only hands the adapter
     * the new response. Headings are read back from the adapter so they match the list.
     */
    private fun showSpeedList(branoZaList: List<BranoZaRequestResponse>) {
        val branoZa = branoZaList.firstOrNull() ?: return
        if (adapter == null) {
            adapter = BranoZaAdapter(binding.root.context, branoZa)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.partialBranoZa.branoZaRecycler.layoutManager = layoutManager
        } else {
            adapter!!.updateBranoZa(branoZa)
        }
        binding.partialBranoZa.branoZaRecycler.adapter = adapter
        binding.partialBranoZa.distanceHeading.text = adapter?.getDistanceText()
        binding.partialBranoZa.speedHeading.text = adapter?.getSpeedText()
    }

    private fun fetchReport(startTs: Long, endTs: Long) {
        setRange(startTs, endTs)
        httpReportRequest.loadBranoZa(vehicleId, startTs, endTs)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    override fun onNothingSelected() {
    }

    private fun isRTLMode() = binding.root.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL

    /**
     * Gives each key, in map order, an x position: left to right it counts up from 0, and in RTL
     * it counts down from size minus 1. With three keys, LTR places them at 0, 1, 2 and RTL at 2,
     * 1, 0, so the first band sits at the right edge. The labels list is passed in the same order.
     */
    private fun drawChart() {
        val speedData = ArrayList<BarEntry>()
        val keysList = ArrayList<String>()

        val entrySet = speedValues.keys
        // In RTL mode the bars are numbered from the right end.
        val totalSize = if (isRTLMode()) entrySet.size - 1 else 0

        val offset = if (isRTLMode()) -1 else 1

        var count = totalSize
        entrySet.forEach { key ->
            speedValues[key]?.run {
                speedData.add(BarEntry(count.toFloat(), this))
            }
            keysList.add(key)
            count += offset
        }

        // An empty map, as after an empty report list, clears the chart instead of drawing it.
        if (keysList.isEmpty())
            binding.partialBranoZa.speedChart.clear()
        else
            chartBuilder?.showBranoZaChart(binding.root.context, binding.partialBranoZa.speedChart, speedData, keysList, this)
    }

    /**
     * Repeats the last range stored by setRange.
     */
    override fun onRetry() {
        fetchReport(startTs, endTs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        // A non-range payload is ignored; start and end are used as Long timestamps and stored for
        // retry.
        val dateRange = datePickerBus.`object` as? DateRange<*, *>
        if (dateRange != null) {
            showLoading()
            fetchReport(dateRange.start as Long, dateRange.end as Long)
        }
    }

    fun registerBus() {
        EventBus.getDefault().register(this)
    }

    fun unregisterBus() {
        EventBus.getDefault().unregister(this)
    }

    private fun setRange(start: Long, end: Long) {
        startTs = start
        endTs = end
    }
}
