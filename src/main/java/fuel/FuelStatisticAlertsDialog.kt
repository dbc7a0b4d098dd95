/*
 * Shows refuel and theft alerts in a bottom sheet with two tabs, one shared set of column headers,
 * a list and an empty-state view. The caller passes both alert lists and their summaries through
 * setAlertData and picks the starting tab with setSelectedTab. Both calls must come before the
 * view is created, because setupTabs reads these values once to build the tab titles and the first
 * list. Selecting a tab swaps the headers, the empty message and currentAlerts, then feeds the
 * single adapter. Tapping a location in a row opens a map query through the injected navigator.
 */
package fuel

import app.sensor.composables.AlertsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.ixlevio.R
import com.ixlevio.sensor.model.AlertsDataModel
import app.common.KeyboardUtils
import app.di2.AppComponent
import extensions.hide
import extensions.show
import app.navigation.IntentNavigator
import app.sheets.ThemedSheetFragment
import viewbinding.DialogFuelStatisticAlertsBinding
import javax.inject.Inject

class FuelStatisticAlertsDialog : ThemedSheetFragment() {

    private lateinit var binding: DialogFuelStatisticAlertsBinding

    @Inject
    lateinit var activityNavigator: IntentNavigator

    private var adapter: AlertsAdapter? = null

    /**
     * Handed to the adapter for row taps; requireActivity throws if the sheet is no longer
     * attached when a row is tapped.
     */
    private val locationPickListener: (LatLng) -> Unit = { latLang ->
        activityNavigator.openMapQuery(requireActivity(), latLang)
    }

    private var refuelAlerts: List<AlertsDataModel>? = null
    private var theftAlerts: List<AlertsDataModel>? = null
    /**
     * Points at whichever of the two lists the shown tab uses and is reassigned on every tab
     * change.
     */
    private var currentAlerts: List<AlertsDataModel>? = null

    private var refuelSummary: String? = null
    private var theftSummary: String? = null

    /**
     * 0 means the refuel tab and 1 the theft tab.
     */
    private var selectedTab: Int = 0

    /**
     * Stores the lists and summaries only. A later call changes no tab title, and the new lists
     * appear only at the next tab switch.
     */
    fun setAlertData(
        refuelAlerts: List<AlertsDataModel>?,
        theftAlerts: List<AlertsDataModel>?,
        refuelSummary: String?,
        theftSummary: String?
    ) {
        this.refuelAlerts = refuelAlerts
        this.theftAlerts = theftAlerts
        this.refuelSummary = refuelSummary
        this.theftSummary = theftSummary
    }

    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }

    init {
        // Injection runs at construction, so activityNavigator is set before any lifecycle
        // callback.
        AppComponent.getInstance().getComponent().inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_fuel_statistic_alerts

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFuelStatisticAlertsBinding.inflate(inflater)
        setView(binding.root)
        // Starts empty; showAlertsForTab replaces the data once a tab has alerts.
        adapter = AlertsAdapter(emptyList(), locationPickListener)
        initViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.fuelEventRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FuelStatisticAlertsDialog.adapter
        }
    }

    private fun setupTabs() {
        binding.refuelTabLayout.apply {
            val refuelTitle = String.format(
                getString(R.string.str_braces),
                getString(R.string.refuel),
                refuelSummary
            )
            val theftTitle = String.format(
                getString(R.string.str_braces),
                getString(R.string.fuel_theft),
                theftSummary
            )

            // Passing true selects the refuel tab before the listener is attached, so this
            // selection fires no callback.
            addTab(newTab().setText(refuelTitle), true)
            addTab(newTab().setText(theftTitle))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    showAlertsForTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // With selectedTab 1, select() fires onTabSelected and shows the theft alerts. With 0
            // the tab is already selected, so only the empty onTabReselected runs, and the
            // explicit call below is what fills the list.
            getTabAt(selectedTab)?.select()
            showAlertsForTab(selectedTab)
        }
    }

    private fun showAlertsForTab(position: Int) {
        // Change column headers and data source
        if (position == 0) { // Refuel tab
            binding.columnHeaders.dateTimeText.text = getString(R.string.date_and_time)
            binding.columnHeaders.quantityText.text = getString(R.string.fuel_quantity)
            binding.columnHeaders.locationText.text = getString(R.string.location)
            binding.noEventDataView.messageText.text = getString(R.string.no_refuel_detected)
            currentAlerts = refuelAlerts
        } else { // Theft tab
            binding.columnHeaders.dateTimeText.text = getString(R.string.possible_date_and_time_text)
            binding.columnHeaders.quantityText.text = getString(R.string.possible_fuel_quantity)
            binding.columnHeaders.locationText.text = getString(R.string.possible_location)
            binding.noEventDataView.messageText.text = getString(R.string.no_theft_detected)
            currentAlerts = theftAlerts
        }

        // Handle empty state
        if (currentAlerts.isNullOrEmpty()) {
            // On an empty or null list the adapter keeps the previous tab's rows; only the
            // visibility of the list and the empty view changes.
            binding.noEventDataView.root.show()
            binding.fuelEventRecycler.hide()
        } else {
            adapter?.setData(currentAlerts)
            binding.noEventDataView.root.hide()
            binding.fuelEventRecycler.show()
        }
    }

    private fun setBackgroundRes(rDrawableID: Int) {
        // Returns early only when a view exists without a context; in every other case requireView
        // and requireContext throw if either is missing.
        if (view != null && context == null) return
        requireView().background = ContextCompat.getDrawable(requireContext(), rDrawableID)
    }

    override fun initViews() {
        // When a dialog window exists, sets it to resize for the soft keyboard.
        dialog?.window?.let { KeyboardUtils.setAdjustResize(it) }
        setBackgroundRes(R.drawable.bg_location_bottom_sheet)
    }

    companion object
}
