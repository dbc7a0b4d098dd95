/*
 * Drives the input report screen: a date range from the event bus starts a repository request, the
 * result comes back as another bus event, is grouped on a worker thread and reposted, and is then
 * drawn into the expandable list and the chart. The controller is on the bus only between resume
 * and pause, so events posted while paused do not reach it. Each result rebuilds the base class
 * groupStates and keyList; the adapter is created once and then updated in place. rangeStart and
 * rangeEnd keep the last requested range so onRetry can repeat it.
 */
package com.ixlevio.reports.input

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.AbsListView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import chart.ChartBuilder
import com.ixlevio.R
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import app.viewbinding.InputReportBinding
import range.DateRange
import app.di2.AppComponent
import app.locationlist.ReportEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.reports.input.InputReportEvent
import app.reports.input.InputReportExpandableAdapter
import app.reports.input.InputReportGrouper
import app.reports.input.InputRequestResponseData
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import app.reports3.ReportRepository
import app.data.ListState
import kotlin.concurrent.thread
import extensions.hide
import extensions.show

class InputReportFragmentController(
    private val type: String,
    val binding: InputReportBinding,
    private val inflater: LayoutInflater,
    private val entityId: Long
) : InputReportBaseController(binding), LifecycleObserver {
  /**
   * Both stay 0 until a range is requested, so an early retry asks for the range 0 to 0.
   */
  private var rangeStart = 0L
  private var rangeEnd = 0L
  private var adapter: InputReportExpandableAdapter? = null
  /**
   * Filled by the inject call in init; none of these may be used before it.
   */
  @Inject lateinit var chartsBuilder: ChartBuilder
  @Inject lateinit var inputReportUtil: InputReportGrouper
  @Inject lateinit var httpReportRequest: ReportRepository
  private var context: Context

  /**
   * A null or empty list shows the no-data status and hides the list; otherwise the grouped data
   * feeds both list and chart, and the group click handler is bound to the chart.
   */
  private fun renderList(inputRequestResponse: List<InputRequestResponseData>?) {
    when {
      inputRequestResponse.isNullOrEmpty() -> {
        statusView.setTexts(
            context.getString(R.string.no_data_avl),
            context.getString(R.string.vehicle_report_display),
            "")
        statusView.show()
        binding.partialInputReport.inputReportExpandList.hide()
      }
      else -> {
        prepareData(inputRequestResponse)
        updateChart()
        setGroupClickListener(binding.partialInputReport.inputReportChart)
        hideLoading()
        binding.partialInputReport.inputReportExpandList.show()
        showList()
      }
    }
  }

  /**
   * Replaces the grouping and starts a fresh SparseIntArray, so any earlier open state is dropped;
   * keyList takes the map's key order, which sets group order in both list and chart.
   */
  private fun prepareData(inputRequestResponse: List<InputRequestResponseData>) {
    groupStates = inputReportUtil.groupReports(inputRequestResponse)
    keyList = ArrayList(groupStates.keys)
    flatPositions = SparseIntArray()
    recalculatePositions()
  }

  private fun requestReport(reportType: String, start: Long, end: Long) {
    setRange(start, end)
    // Maps report names to the numeric codes sent to the repository; any unknown name is sent as
    // 0.
    val type =
        when (reportType) {
          "engine_report" -> {
            1
          }
          "compressor_report" -> {
            3
          }
          "ac_report" -> {
            4
          }
          "door_report" -> {
            5
          }
          "drum_report" -> {
            6
          }
          else -> {
            0
          }
        }
    // Nothing is returned here; results are handled only through the ReportEvent subscriber.
    httpReportRequest.loadInputReport(entityId, type, start, end)
  }

  /**
   * Runs on a worker thread: it assigns groupStates there, then posts the raw list, which
   * renderList groups again through prepareData on the main thread.
   */
  private fun postInternalList(list: List<InputRequestResponseData>) {
    if (list.isNotEmpty()) {
      groupStates = inputReportUtil.groupReports(list)
      EventBus.getDefault().post(InputReportEvent("internal_bus", list))
    }
  }

  private fun updateChart() {
    // The first render creates the adapter and attaches it; later renders only swap in the new
    // grouping.
    when (adapter) {
      null -> {
        adapter = InputReportExpandableAdapter(context, inflater, groupStates, type)
        binding.partialInputReport.inputReportExpandList.setAdapter(adapter)
      }
      else -> {
        adapter!!.updateConfigMap(groupStates)
      }
    }
    // Passing this controller, an OnChartValueSelectedListener, lets chart selections reach
    // onValueSelected in the base class.
    chartsBuilder.showInputReportChart(
        context,
        binding.partialInputReport.inputReportChart,
        groupStates,
        keyList,
        this)
  }

  private fun showList() {
    statusView.hide()
    binding.partialInputReport.inputReportExpandList.show()
  }

  override fun onRetry() {
    requestReport(type, rangeStart, rangeEnd)
  }

  private fun setRange(start: Long, end: Long) {
    rangeStart = start
    rangeEnd = end
  }

  private fun showMessage(title: String, subtitle: String, message: String) {
    with(statusView) {
      setTexts(title, subtitle, message)
      show()
    }
    binding.partialInputReport.inputReportExpandList.hide()
    hideLoading()
  }

  /**
   * A non-empty list goes to a worker thread; an empty list clears the adapter and shows a no-data
   * message; a null or non-InputRequestResponse object is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun getInputReport(reportEventBus: ReportEvent) {
    when (reportEventBus.message) {
      "input_report_received" -> {
        (reportEventBus.`object` as? InputRequestResponse)?.inputRequestResponseDataList?.let {
          if (it.isNotEmpty()) {
            // The result returns to the main thread through the bus, since onEventMainThread uses
            // ThreadMode.MAIN.
            thread { postInternalList(it) }
          } else {
            adapter?.updateConfigMap(HashMap())
            showMessage(
                context.getString(R.string.no_data_avl),
                context.getString(R.string.stoppage_report),
                context.getString(R.string.pull_to_refresh))
          }
        }
      }
      "input_report_failed" -> {
        showMessage(
            context.getString(R.string.some_err_occ),
            context.getString(R.string.movement_report_display),
            context.getString(R.string.pull_to_refresh))
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
    (datePickerBus.`object` as? DateRange<*, *>)?.let {
      showLoading()
      with(it) {
        // Both bounds are cast to Long, so a DateRange holding other types throws
        // ClassCastException here.
        requestReport(type, start as Long, end as Long)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(inputEventBus: InputReportEvent) {
    if (inputEventBus.message == "internal_bus") {
      // Unchecked cast of the list posted by postInternalList.
      renderList(inputEventBus.`object` as List<InputRequestResponseData>?)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun registerBus() {
    EventBus.getDefault().register(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun unregisterBus() {
    EventBus.getDefault().unregister(this)
  }

  /**
   * Injection runs before anything that reads the injected fields, and setupView runs before
   * statusView is given its texts; the first status shown is the no-internet message while
   * loading.
   */
  init {
    context = binding.root.context
    AppComponent.get().component.inject(this)
    setupView(binding.root)
    this.statusView.setTexts(
        context.getString(R.string.no_internet),
        context.getString(R.string.vehicle_report_display),
        context.getString(R.string.connect_internet_to_view))
    showLoading()
    binding.partialInputReport.inputReportExpandList.setOnScrollListener(
        object : AbsListView.OnScrollListener {
          override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
          override fun onScroll(
              listView: AbsListView,
              firstVisibleItem: Int,
              visibleItemCount: Int,
              totalItemCount: Int
          ) {
            // An empty list counts as top 0; a missing first child leaves swipe refresh as it was.
            val topRowVerticalPosition: Int? =
                when (listView.childCount) {
                  0 -> 0
                  else -> binding.partialInputReport.inputReportExpandList.getChildAt(0)?.top
                }
            if (topRowVerticalPosition != null) {
              // Pull-to-refresh works only when the first attached row starts at or below the
              // list's top edge, so pulling mid-list scrolls instead of refreshing.
              binding.partialInputReport.swipeRefresh.isEnabled = topRowVerticalPosition >= 0
            }
          }
        })
  }
}
