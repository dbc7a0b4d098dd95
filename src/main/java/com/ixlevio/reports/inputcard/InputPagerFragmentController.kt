/*
 * Shows a two-column grid of sensor report cards for one vehicle and updates it from report events
 * handled on the main thread. refreshReports shows the progress bar, empties the card list and
 * asks the repository for the OBD and movement reports. Each answer comes back as a ReportEvent to
 * getMiCards: a card list replaces reportCards, and an OBD answer becomes pendingCard. Either path
 * then calls rebuildCards, which filters the list, merges the pending card, updates the adapter
 * and sets up the out-of-order notice. The instance registers with both event buses when built and
 * unregisters on ON_DESTROY.
 */
package com.ixlevio.reports.inputcard

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import app.locationlist.ReportEvent
import app.di2.AppComponent
import dagger.Lazy
import app.movement.report.MovementCardAdapter
import app.reports3.ReportRepository
import app.speed.SpeedSettings
import status.ReportStatusView
import utils.ViewUtils
import app.viewbinding.MovementReportBinding
import com.ixlevio.R
import com.ixlevio.reports.model.ReportCardData
import com.ixlevio.reports.model.ReportCardInnerData
import com.ixlevio.reports.obd_fuel.model.LanriVoSensorCardResponse
import com.ixlevio.sensor.model.SensorData
import fuel.SensorUtil
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preferences.PreferenceStore

/**
 * vehicleId is overwritten with the timestamp of each handled event, so the next refreshReports
 * asks for that id.
 */
class InputPagerFragmentController(
    private val binding: MovementReportBinding,
    private var vehicleId: Long,
    private val stopRefreshingCallback: () -> Unit
) :
    LifecycleObserver {
    private val context: Context
    /**
     * Stays null until the first updateAdapter call, which creates it; later calls reuse it.
     */
    private var adapter: MovementCardAdapter? = null
    private var statusView: ReportStatusView? = null

    @Inject
    lateinit var httpReportRequest: ReportRepository

    @Inject
    lateinit var nonDeletingSharedPref: Lazy<PreferenceStore>

    @Inject
    lateinit var reportUtil: SpeedSettings
    private var reportCards: ArrayList<ReportCardData> = ArrayList()
    /**
     * The OBD fuel card is never cleared here, so after refreshReports empties reportCards it is
     * added again on the next rebuild.
     */
    private var pendingCard: ReportCardData? = null

    init {
        // Set before initStatusView, which reads strings through it.
        context = binding.root.context
        AppComponent.getInstance().reportsComponent().inject(this)
        // Registered on two buses; onDestroy undoes both.
        AppComponent.get().eventBus().register(this)
        initStatusView()
        ViewUtils.registerEventBus(this)
    }

    private fun removeBasicReports() {
        // A card with a null cardType passes this filter but is dropped by keepSensorCards.
        reportCards = reportCards.filterTo(ArrayList()) { card ->
            card.cardType != ReportCardData.HOURLY_REPORT &&
                    card.cardType != ReportCardData.STOPPAGE_REPORT &&
                    card.cardType != ReportCardData.TRIP_REPORT &&
                    card.cardType != ReportCardData.SPEED_DISTANCE_REPORT
        }
    }

    /**
     * Keeps only the sensor types, codes 4 to 11; any other or null type is removed.
     */
    private fun keepSensorCards() {
        reportCards = reportCards.filterTo(ArrayList()) { card ->
            card.cardType == ReportCardData.FUEL_REPORT ||
                    card.cardType == ReportCardData.OBD_FUEL_REPORT ||
                    card.cardType == ReportCardData.DRUM_REPORT ||
                    card.cardType == ReportCardData.AC_REPORT ||
                    card.cardType == ReportCardData.COMPRESSOR_REPORT ||
                    card.cardType == ReportCardData.TEMPERATURE_REPORT ||
                    card.cardType == ReportCardData.IGNITION_REPORT ||
                    card.cardType == ReportCardData.DOOR_REPORT
        }
    }

    private fun updateAdapter() {
        // contains compares by data-class equality, so an equal card already in the list is not
        // added twice.
        if (pendingCard != null && !reportCards.contains(pendingCard)) {
            reportCards.add(pendingCard!!)
        }
        // An existing adapter only gets the new id and list; otherwise one is created once with a
        // span of 2.
        adapter?.apply {
            setVehicleId(vehicleId)
            setData(reportCards)
        } ?: run {
            adapter = MovementCardAdapter(context, reportCards, vehicleId)
            binding.movementReportRecycler.layoutManager =
                GridLayoutManager(context, 2)
            binding.movementReportRecycler.adapter = adapter
        }

        // Only the empty case changes visibility here; callers show the recycler before
        // rebuilding.
        if (reportCards.size == 0) {
            statusView?.setMessage(context.getString(R.string.no_input_report), "", "")
            statusView?.show()
            ViewUtils.hide(binding.movementReportRecycler)
        }
    }

    private fun initStatusView() {
        // Starts with the no-internet texts; event handlers later overwrite the message.
        statusView = ReportStatusView(
            binding.root,
            context.getString(R.string.no_internet),
            context.getString(R.string.input_report_display),
            context.getString(R.string.connect_internet_to_view)
        )
    }

    private fun setupOutOfOrderView() {
        val sharedPref = nonDeletingSharedPref.get()
        // When no time is stored, the current time is passed, together with a count of 0.
        val outOfOrderViewCount = sharedPref.getInt("input_report_out_of_order_view_count", 0)
        val outOfOrderView = binding.outOfOrderView.outOfOrderView
        ViewUtils.setVisible(
            outOfOrderView,
            reportUtil.isRefreshDue(
                outOfOrderViewCount,
                sharedPref.getLong("input_report_out_of_order_view_time", System.currentTimeMillis())
            )
        )
        // Dismissing records the time and raises the shown count
        binding.outOfOrderView.closeButton.setOnClickListener {
            // Uses the count read when this listener was set, e.g. a stored 2 becomes 3; each
            // rebuild installs a fresh listener.
            val newCount = outOfOrderViewCount + 1
            sharedPref.putLong("input_report_out_of_order_view_time", System.currentTimeMillis())
            sharedPref.putInt("input_report_out_of_order_view_count", newCount)
            ViewUtils.hide(outOfOrderView)
        }
    }

    /**
     * The filters run before updateAdapter, so the pending card is merged into the already
     * filtered list.
     */
    private fun rebuildCards() {
        removeBasicReports()
        keepSensorCards()
        updateAdapter()
        setupOutOfOrderView()
    }

    /**
     * Runs on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMiCards(reportEventBus: ReportEvent) {
        when (reportEventBus.message) {
            "mi_report_failed" -> {
                ViewUtils.hide(binding.progressBar)
                // The event's timestamp field carries the vehicle id.
                vehicleId = reportEventBus.timestamp
                stopRefreshingCallback.invoke()
                statusView?.setMessage(
                    context.getString(R.string.some_err_occ),
                    "",
                    context.getString(R.string.pull_to_refresh)
                )
                statusView?.show()
                ViewUtils.hide(binding.movementReportRecycler)
            }
            "mi_report_received" -> {
                ViewUtils.hide(binding.progressBar)
                vehicleId = reportEventBus.timestamp
                stopRefreshingCallback.invoke()
                statusView?.hide()
                ViewUtils.show(binding.movementReportRecycler)
                // The payload replaces any earlier cards instead of being merged with them.
                reportCards = reportEventBus.`object` as ArrayList<ReportCardData>
                rebuildCards()
            }
            "obd_input_card_data_received" -> {
                vehicleId = reportEventBus.timestamp
                // Any other payload type casts to null, and the event is then ignored.
                val reportResponse: LanriVoSensorCardResponse? =
                    reportEventBus.`object` as? LanriVoSensorCardResponse
                val sensorData: SensorData? = reportResponse?.data
                sensorData?.apply {
                    val configurationRequired = configurationRequired
                    // This return leaves getMiCards, so no card is built while configuration is
                    // required.
                    if (!configurationRequired.isNullOrEmpty()) return

                    // sensorId is set before the display value is computed from this SensorData.
                    this.apply { sensorId = "fuel" }
                    val newCard = ReportCardData(
                        ReportCardData.OBD_FUEL_REPORT,
                        ReportCardInnerData(
                            sensorData = SensorUtil.getSensorDisplayValue(this)
                        )
                    )
                    // Kept so that a later card-list answer still includes this card.
                    pendingCard = newCard
                    // The card shows whether it comes before or after the report cards' answer.
                    statusView?.hide()
                    ViewUtils.show(binding.movementReportRecycler)
                    rebuildCards()
                }
            }
        }
    }

    fun refreshReports() {
        ViewUtils.show(binding.progressBar)
        // The pending card is kept, so it is shown again once the new lists arrive.
        reportCards.clear()
        httpReportRequest.loadObdReport(vehicleId)
        httpReportRequest.loadMiReport(vehicleId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppComponent.get().eventBus().unregister(this)
        ViewUtils.unregisterEventBus(this)
    }
}
