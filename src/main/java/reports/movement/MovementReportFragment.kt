/*
 * Shows a vehicle's movements for a chosen time window as a list in a bottom sheet, and draws the
 * selected movement's route on a Google map with a history player. A date-picker event sets the
 * window and calls observeMovements. The list results go through onResponseReceived, which
 * reverses them off the main thread; showMovements then fills the adapter and selects the first
 * entry. Selecting an entry, either that first one or one picked through the event bus, calls
 * observeHistoryData, which loads the trip's locations into polylineList and calls
 * setupMapsForTraceRoute to draw the path and markers. The view model is created and dependencies
 * are injected in onCreateView, before onViewCreated reads the arguments and starts setup.
 */
package reports.movement

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLegacyFragment
import app.base.MapProvider
import app.common.DateUtils
import app.common.DeviceUtils
import app.common.DimensionUtils
import app.common.ToastUtils
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import app.network.NetworkUtils
import app.playback.CoordinateInfoDialog
import app.playback.MarkerTag
import app.vehicle.report.getPolylineCoordinates
import app.speed.SpeedSettings
import app.viewbinding.TripReportBinding
import utils.ViewUtils
import analytics.AnalyticsTracker
import range.DateRange
import app.movementreport.MovementListAdapter
import app.movementreport.event.MovementReportEventBus
import app.movementreport.viewmodel.MovementReportViewModel
import app.passbook.error.PassbookException
import vehicle.manager.VehicleFragmentDataManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.widget.ImprovedBottomSheetBehavior
import com.ixlevio.common.widget.TouchSupportMapFragment
import com.ixlevio.common.widget.date_time_picker.DatePickerEvent
import com.ixlevio.common.widget.date_time_picker.DatePickerFragment
import com.ixlevio.reports.movement.model.MovementRequestResponse
import com.ixlevio.vehicle1.history.HistoryPlayerController
import com.ixlevio.vehicle1.history.PolylineList
import com.ixlevio.vehicle1.location.fragment.MapConfigFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import javax.inject.Inject

/**
 * Serves the map to MapProvider callers through getGoogleMap. It receives list selections, date
 * ranges and coordinate dialog requests as EventBus events, which arrive only between onStart and
 * onStop.
 */
class MovementReportFragment : BaseLegacyFragment(), MapProvider {


    /**
     * Filled by the AppComponent injection in onCreateView. Used only in setupMapsForTraceRoute,
     * for camera padding, zooming and the start and end markers.
     */
    @Inject
    lateinit var mapUtils: VehicleMarkerHelper

    /**
     * Supplies the default window, from the day's start to the current timestamp, that
     * initArguments hands to the view model.
     */
    @Inject
    lateinit var reportUtil: SpeedSettings

    lateinit var binding: TripReportBinding

    /**
     * Read from the "vehicle_id" argument in initArguments and 0 until then. It is passed to every
     * report fetch and to the player setup.
     */
    private var vehicleId: Long = 0
    /**
     * Set only when the vehicle lookup in initViews returns a vehicle. Until then the list header
     * and its tooltip get null.
     */
    private var vehicleNumber: String? = null
    /**
     * Created by setupRecyclerView the first time showMovements runs. Later calls reuse it through
     * updateData.
     */
    private var adapter: MovementListAdapter? = null
    /**
     * Kept so initMapConfigFragment reuses one instance across map-ready callbacks instead of
     * creating a new one. It is also asked to hide its FAB on map touches and on the back key.
     */
    private var configFragment: MapConfigFragment? = null

    /* BOTTOM SHEET SECTION */
    private lateinit var bottomSheetBehavior: ImprovedBottomSheetBehavior<CardView>
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Index of the highlighted row. Together with previousPosition it lets the adapter
     * un-highlight the old row and highlight the new one in a single updateSelection call.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var previousPosition = RecyclerView.NO_POSITION
    /**
     * True while scrollToPosition's extra bottom padding is on the list. It is reset when the
     * sheet reaches the expanded state, so the next scroll adds the padding again.
     */
    private var paddingApplied = false
    /**
     * The collapsed sheet height: 230 dp converted to pixels once, when the fragment is built. It
     * is applied again in showMovements after data arrives.
     */
    private val peekHeight = DimensionUtils.dpToPx(230f)

    private var mapFragment: TouchSupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private var playerController: HistoryPlayerController? = null
    /**
     * Holds the trip currently drawn. observeHistoryData overwrites it, and setupMapsForTraceRoute
     * and the player read it, so only one trip is shown at a time.
     */
    private val polylineList = PolylineList()
    private val coordinateDialogTag = "coordinate_dialog_movement"

    /**
     * Set in onStart and compared in onStop to decide whether the visit lasted long enough to be
     * tracked.
     */
    private var startTimeMillis: Long = 0

    private var movementViewModel: MovementReportViewModel? = null


    /**
     * Wires the scroll button to jump the list back to row 0, and the toggle button to flip the
     * sheet. Called from initArguments during onViewCreated.
     */
    private fun setupListeners() {
        binding.partialTripReport.scroll.setOnClickListener {
            binding.partialTripReport.movementList.scrollToPosition(0)
        }
        binding.partialTripReport.buttonToggle.setOnClickListener {
            bottomSheetBehavior.let {
                // Only the collapsed and expanded states toggle between each other. A tap in any
                // other state does nothing.
                if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                    it.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
    }

    companion object {
        /**
         * Stores the id under "vehicle_id", the key that initArguments reads back with
         * requireArguments. The fragment must be built here or otherwise given that key.
         */
        fun newInstance(vehicleId: Long): MovementReportFragment {
            val fragment = MovementReportFragment()
            val bundle = Bundle()
            bundle.putLong("vehicle_id", vehicleId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Routes the async map callback to onMapReady. getMapAsync in initMapFragment registers it.
     */
    private val mapReadyCallback =
        OnMapReadyCallback { googleMap -> onMapReady(googleMap) }

    /**
     * Marks row 0 as selected and loads its route. previousPosition is left unchanged, so after
     * resetSelection the adapter receives NO_POSITION as the old row.
     */
    private fun showFirstMovement(movement: MovementRequestResponse) {
        selectedPosition = 0
        adapter?.updateSelection(previousPosition, selectedPosition)
        observeHistoryData(movement)
        ViewUtils.show(binding.progressBarMap)
    }

    /**
     * When offline it only shows a toast. Otherwise it attaches one observer to the report
     * LiveData. After the first call, later calls attach nothing, and new windows reach the list
     * through that same observer. Each non-null result refreshes the list, the total distance and
     * the count.
     */
    private fun observeMovements() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.postToastResource(R.string.no_internet)
            return
        } else {
            movementViewModel?.getReportLiveData()?.let { liveData ->
                if (!liveData.hasObservers()) {
                    // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
                    liveData.observe(viewLifecycleOwner) {
                        val list = it.value
                        if (list != null) {
                            showMovementListAndCount(list)
                            movementViewModel?.showTotalDistance(list)
                            updateMovementCount(list.size)
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the location history between the movement's tripStartTs and tripEndTs. A null payload
     * hides the map spinner and shows a toast. An empty or null location list also shows the
     * toast, but the code then still stores and draws whatever polyline list the history holds.
     */
    private fun observeHistoryData(response: MovementRequestResponse) {
        if (NetworkUtils.isNetworkAvailable()) {
            val data = movementViewModel?.fetchReport(
                vehicleId,
                response.tripStartTs,
                response.tripEndTs
            )
            // Skipped when the returned LiveData already has an observer, so repeated calls that
            // get the same LiveData do not stack handlers.
            if (data != null && !data.hasObservers()) {
                data.observe(viewLifecycleOwner) { dataWrapper ->
                    val historyData = dataWrapper.value
                    if (historyData != null) {
                        if (historyData.getLocationList().isNullOrEmpty()) {
                            Toast.makeText(
                                requireContext(),
                                R.string.sorry_no_path_found,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        val locationData = historyData.getLocationList()
                        if (locationData != null) {
                            // Rebuilds the polyline data from the location list before the next
                            // lines read it.
                            historyData.invalidateAndSetPolyLineDataList(locationData)
                        }
                        val points = historyData.getPolyLineDataList()
                        // setupMapsForTraceRoute reads these fields, so they must be set before it
                        // is called.
                        polylineList.success = true
                        polylineList.movements = points
                        setupMapsForTraceRoute()
                        ViewUtils.hide(binding.progressBarMap)
                    } else {
                        ViewUtils.hide(binding.progressBarMap)
                        Toast.makeText(
                            requireContext(),
                            R.string.sorry_no_path_found,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else {
            ToastUtils.postToastResource(R.string.no_internet)
        }
    }

    /**
     * Suspends until the vehicle lookup finishes. A null result leaves vehicleNumber unchanged.
     */
    private suspend fun getVehicleNoForBottomSheet() {
        VehicleFragmentDataManager.getInstance()
            .getVehicleByIdAsync(vehicleId = vehicleId)
            .await()?.let {
                vehicleNumber = it.vehicleNumber
            }
    }

    /**
     * Builds the list once. stackFromEnd makes the rows fill from the bottom of the list view
     * rather than the top.
     */
    private fun setupRecyclerView(movementRequestResponse: List<MovementRequestResponse>) {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = MovementListAdapter(movementRequestResponse)
        binding.partialTripReport.movementList.layoutManager = layoutManager
        layoutManager?.apply {
            stackFromEnd = true
        }
        binding.partialTripReport.movementList.adapter = adapter
        binding.partialTripReport.movementList.itemAnimator = DefaultItemAnimator()
    }

    //INITIALIZATION FUNCTIONS
    private fun initMapFragment() {
        // The cast requires a TouchSupportMapFragment at map_fragment. Any other result, null
        // included, throws.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as TouchSupportMapFragment
        mapFragment?.getMapAsync(mapReadyCallback)
    }

    private fun initMapConfigFragment() {
        // Waits until the fragment is started before touching the child fragment manager. An
        // already added fragment is left alone, so the back-key handler is set up only when the
        // config fragment is newly placed.
        lifecycleScope.launchWhenStarted {
            var fragment: MapConfigFragment? = configFragment
            if (fragment == null) {
                fragment = MapConfigFragment.newInstance()
                configFragment = fragment
            }
            fragment?.let {
                if (!it.isAdded) {
                    childFragmentManager.beginTransaction()
                        .replace(R.id.map_config_container, it)
                        .commit()
                    setupBackKey()
                }
            }

        }
    }

    /**
     * Runs once the fragment is started. It sets up the hidden sheet, shows both spinners, then
     * waits for the vehicle number used as the list header.
     */
    private fun initViews() {
        lifecycleScope.launchWhenStarted {
            initBottomSheetState()
            ViewUtils.show(binding.progressBarContent)
            ViewUtils.show(binding.progressBarMap)
            getVehicleNoForBottomSheet()
        }
    }

    private fun initBottomSheetState() {
        bottomSheetBehavior =
            ImprovedBottomSheetBehavior.from(binding.bottomSheetCardview)
        // The sheet is asked to settle (which ImprovedBottomSheetBehavior ignores) and hidden. It
        // becomes visible only once showMovements has data.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_SETTLING
        bottomSheetBehavior.peekHeight = peekHeight
        ViewUtils.hide(binding.bottomSheetCardview)
        // Lowers the recenter button to its 16 dp margin while the sheet is hidden.
        setBottomSheetVisible(false)
        binding.partialTripReport.scroll.hide()
        bottomSheetBehavior.addBottomSheetCallback(object :
            ImprovedBottomSheetBehavior.BottomSheetCallback() {
            // 4 and 3 are the values of BottomSheetBehavior.STATE_COLLAPSED and STATE_EXPANDED.
            // The player card and recenter button show only while collapsed, and expanding removes
            // the scroll padding that scrollToPosition added.
            override fun onStateChanged(bottomSheetCardview: View, newState: Int) {
                ViewUtils.setVisible(
                    binding.playerCard.root,
                    newState == 4
                )
                ViewUtils.setVisible(
                    binding.recenter,
                    newState == 4
                )
                if (newState == 3) {
                    binding.partialTripReport.movementList.setPaddingRelative(0, 0, 0, 0)
                    paddingApplied = false
                }
            }

            override fun onSlide(bottomSheetCardview: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Stores the map first, because getGoogleMap serves it to the config fragment that
     * initMapConfigFragment adds right after. Any touch that starts on the map hides the config
     * fragment's FAB.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        setGoogleMap(googleMap)
        mapFragment?.setTouchListener(object : TouchSupportMapFragment.TouchListener {
            override fun onTouch(event: MotionEvent?): Boolean {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    configFragment?.hideFabIfShown()
                }
                return true
            }
        })
        initMapConfigFragment()
    }


    /**
     * Works off the main thread and waits for the started state. For example, [a, b, c] is
     * reversed to [c, b, a] before the view model builds the display list. An empty response, or a
     * missing view model, shows the no-data view instead. UI work switches back to Main.
     */
    private fun onResponseReceived(response: List<MovementRequestResponse>) {
        lifecycleScope.launch(Dispatchers.Default) {
            whenStarted {
                if (response.isEmpty()) {
                    setNoDataMovementReportView(Dispatchers.Main)
                } else {
                    // Reverses the received list itself rather than a copy, so the list the
                    // observer passed in changes too.
                    Collections.reverse(response)
                    movementViewModel?.getListAsync(response)?.let { deferred ->
                        withContext(Dispatchers.Main) {
                            showMovements(deferred.await().orEmpty())
                            ViewUtils.show(binding.playerCard.root)
                        }
                    } ?: setNoDataMovementReportView(Dispatchers.Main)
                }
            }
        }
    }

    /**
     * Empties the list while a new window loads. The adapter object is kept for reuse.
     */
    private fun clearAdapterData() {
        adapter?.setData(arrayListOf())
    }

    /**
     * Called after a date change, so the next selection starts with no old row to un-highlight.
     */
    private fun resetSelection() {
        previousPosition = RecyclerView.NO_POSITION
        selectedPosition = RecyclerView.NO_POSITION
    }

    /**
     * Adds bottom padding of the list height divided by 1.2, once; for example, 1200 px gives 1000
     * px. This lets even the last rows snap to the top under the smooth scroller. It then moves
     * selectedPosition into previousPosition, and the caller passes both to the adapter.
     */
    private fun scrollToPosition(position: Int) {
        if (!paddingApplied) {
            val padding = (binding.partialTripReport.movementList.height / 1.2f).toInt()
            binding.partialTripReport.movementList.setPaddingRelative(0, 0, 0, padding)
            paddingApplied = true
        }
        previousPosition = selectedPosition
        selectedPosition = position
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Makes the root view focusable and focused so it receives key events. Back is consumed only
     * when hideFabIfShown returns true. Otherwise returning false lets normal back handling
     * continue.
     */
    private fun setupBackKey() {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    return@setOnKeyListener configFragment?.hideFabIfShown() == true
                }
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Works only with FrameLayout params. Any other layout params type leaves the margin
     * unchanged.
     */
    private fun setBottomMargin(margin: Float, view: View?) {
        (view?.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.bottomMargin = margin.toInt()
            binding.recenter.requestLayout()
        }

    }

    /**
     * Reveals the sheet, raises the recenter button to the 280 dp margin and shows the list. An
     * empty list is accepted: the sheet shows with no selection and no route load.
     */
    private fun showMovements(movements: List<MovementRequestResponse>) {
        ViewUtils.hide(binding.progressBarContent)
        ViewUtils.show(binding.bottomSheetCardview)
        setBottomSheetVisible(true)
        binding.partialTripReport.scroll.show()

        adapter?.updateData(movements) ?: setupRecyclerView(movements)
        bottomSheetBehavior.peekHeight = peekHeight
        if (movements.isNotEmpty()) {
            showFirstMovement(movements[0])
        }
    }

    /**
     * Lets the background coroutine in onResponseReceived switch to the main thread before
     * touching views.
     */
    private suspend fun setNoDataMovementReportView(dispatcher: MainCoroutineDispatcher) {
        withContext(dispatcher) {
            showNoMovementsView()
        }
    }

    /**
     * Used for an empty result. It hides the sheet, both spinners and the player, while the scroll
     * button stays visible.
     */
    private fun showNoMovementsView() {
        ViewUtils.hide(binding.bottomSheetCardview)
        setBottomSheetVisible(false)
        ViewUtils.show(binding.partialTripReport.scroll)
        ViewUtils.hide(binding.progressBarContent)
        ViewUtils.hide(binding.progressBarMap)
        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.no_mv_found),
            Toast.LENGTH_SHORT
        ).show()
        ViewUtils.hide(binding.playerCard.root)
    }

    /**
     * A 280 dp margin keeps the recenter button above the visible sheet. 16 dp is the gap when the
     * sheet is hidden.
     */
    private fun setBottomSheetVisible(visible: Boolean) {
        setBottomMargin(
            margin = if (visible)
                DeviceUtils.dpToPx(280f, requireContext())
            else
                DeviceUtils.dpToPx(16f, requireContext()),
            view = binding.recenter
        )
    }

    /**
     * Clears the old rows and sets the vehicle number as header before the new list is processed.
     */
    private fun showMovementListAndCount(result: List<MovementRequestResponse>) {
        clearAdapterData()
        binding.partialTripReport.movementListHeader.text = vehicleNumber
        TooltipCompat.setTooltipText(
            binding.partialTripReport.movementListHeader,
            vehicleNumber
        )
        onResponseReceived(result)
    }

    /**
     * Fills the int_s_str format with the count and the movements_count label, for example 5
     * followed by that label.
     */
    private fun updateMovementCount(count: Int) {
        ViewUtils.show(binding.partialTripReport.movementCountTv)
        binding.partialTripReport.movementCountTv.text =
            String.format(
                requireContext().getString(R.string.int_s_str),
                count,
                requireContext().getString(R.string.movements_count)
            )
    }

    /**
     * Must run after onCreateView, since it uses the view model and the binding. The message
     * observer uses the fragment itself as owner and is attached only if none exists yet. Null
     * messages are skipped; others are shown as the total distance text.
     */
    private fun initArguments() {
        vehicleId = requireArguments().getLong("vehicle_id")
        movementViewModel?.vehicleId = vehicleId
        movementViewModel?.updateStartEndTime(
            reportUtil.getDayStartMillis(),
            reportUtil.getTimestamp()
        )
        initViews()
        initMapFragment()
        setupListeners()
        movementViewModel?.getMessage()?.let { liveData ->
            if (!liveData.hasObservers()) {
                liveData.observe(this) {
                    if (it == null) return@observe
                    ViewUtils.show(binding.partialTripReport.totalMovementDistance)
                    binding.partialTripReport.totalMovementDistance.text = it
                }
            }
        }
    }

    override fun getGoogleMap(): GoogleMap {
        // Asked only once the map is ready (the map config fragment is added in onMapReady).
        return googleMap!!
    }

    private fun setGoogleMap(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    /**
     * Clears the map, then draws the route from polylineList once the fragment is started. It
     * stops early if there are no movements or no coordinates. The camera zooms to the route with
     * 300 px of bottom padding, and the recenter button re-zooms to that same route. The last
     * coordinate gets the red end icon and the first gets the green start icon.
     */
    private fun setupMapsForTraceRoute() {
        googleMap?.apply {
            uiSettings?.isMapToolbarEnabled = false
            clear()
            lifecycleScope.launchWhenStarted {
                polylineList.movements?.let { movements ->
                    if (movements.isEmpty()) {
                        return@launchWhenStarted
                    }
                    playerController?.setup(
                        map = this@apply,
                        polylineList = polylineList,
                        vehicleId = vehicleId
                    )
                    val polylineCoordinatesList: ArrayList<LatLng> =
                        movements.getPolylineCoordinates()
                    if (polylineCoordinatesList.isEmpty()) return@launchWhenStarted
                    // show the complete player
                    binding.playerCard.root.let { ViewUtils.show(it) }
                    val polyline = playerController?.drawPolyline(
                        polylineList = polylineCoordinatesList,
                        googleMap = this@apply
                    )
                    playerController?.setPolyline(polyline)
                    polyline?.let { route ->
                        binding.recenter.show()
                        mapUtils.setCameraPadding(this@apply, 0, 0, 0, 300)
                        mapUtils.zoomToPolyline(route, this@apply)
                        binding.recenter.setOnClickListener {
                            mapUtils.zoomToPolyline(route, this@apply)
                        }
                    }

                    mapUtils.addVehicleMarker(
                        source = polylineCoordinatesList[polylineCoordinatesList.size - 1],
                        iconId = R.drawable.ic_trip_end_red,
                        map = this@apply
                    )?.apply { tag = MarkerTag("start_tag", 1) }
                    mapUtils.addVehicleMarker(
                        source = polylineCoordinatesList[0],
                        iconId = R.drawable.ic_trip_start_green,
                        map = this@apply
                    )?.apply {
                        tag = MarkerTag("end_tag", 1)
                    }
                }
            }
        }
    }

    private fun showCoordinateDialog(coordinateInfoDialog: CoordinateInfoDialog?) {
        coordinateInfoDialog?.show(childFragmentManager, coordinateDialogTag)
    }

    /**
     * Forwards every result to each child fragment, so children such as the map config and date
     * picker receive results started from this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the message string is checked. The attached object is shown only if it is a
     * CoordinateInfoDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCoordinateDialogEventReceived(eventBus: PassbookException) {
        if (eventBus.message == "show_coordinate_info_dialog") {
            showCoordinateDialog(eventBus.`object` as? CoordinateInfoDialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment through ViewModelProvider, so the same view model outlives
        // configuration changes while the fragment lives.
        movementViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(
                LocoApplication.instance
            )
        )[MovementReportViewModel::class.java]
        // Injection must come before initArguments uses reportUtil.
        AppComponent.getInstance().getComponent().inject(this)
        binding = TripReportBinding.inflate(inflater)
        playerController = HistoryPlayerController(binding.playerCard)
        // It holds this view's binding, so it follows the view's lifecycle and is released with it.
        playerController?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        return createContentView(inflater, container, R.layout.fragment_trip_report)
    }

    /**
     * Handles a tapped row. It collapses the sheet, scrolls to and highlights the row, stops any
     * running playback and loads the new trip. The event object is cast without a check, so it
     * must be a MovementRequestResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedListener(event: MovementReportEventBus) {
        when (event.message) {
            "individual_movement_selected" -> {
                ViewUtils.show(binding.progressBarMap)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val response = event.`object` as MovementRequestResponse
                scrollToPosition(response.position)
                adapter?.updateSelection(previousPosition, selectedPosition)
                playerController?.pausePlayback()
                playerController?.cancelPlayback()
                observeHistoryData(response)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop confine the event handlers to the started
        // state.
        ViewUtils.registerEventBus(this)
        startTimeMillis = System.currentTimeMillis()
        playerController?.hideControls()
    }

    override fun onStop() {
        super.onStop()
        // The screen event is tracked only for visits longer than MIN_SCREEN_TIME_MILLIS.
        if (System.currentTimeMillis() - startTimeMillis > DateUtils.MIN_SCREEN_TIME_MILLIS) {
            AnalyticsTracker.trackScreenEvent("VEHICLE_DETAIL")
        }
        ViewUtils.unregisterEventBus(this)
        playerController?.refreshControls()
        playerController?.pausePlayback()
    }

    override fun getScreenViewName(): String = "Reports_Movements_report"

    override fun getCustomView(): View = binding.root

    /**
     * Tells the date picker child that it sits on the movements screen. Tapping the header
     * triggers a long click, which shows the tooltip set to the vehicle number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments()
        val frag = childFragmentManager.findFragmentById(R.id.date_time_picker)
        if (frag is DatePickerFragment) {
            frag.setHost(DatePickerFragment.HostScreen.MOVEMENTS)
        }
        val title = binding.partialTripReport.movementListHeader
        title.setOnClickListener { title.performLongClick() }
    }

    override fun onSearchViewReady(searchView: SearchView) {}


    /**
     * Handles a new date range. It stops playback, clears the map, hides the player and totals,
     * shows the spinners, then stores the window and requests the list. The object is cast to
     * DateRange without a check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSpinnerSelectedItem(datePickerBus: DatePickerEvent) {
        datePickerBus.`object`?.let { distanceRange ->
            distanceRange as DateRange<Long, Long>
            val startTs = distanceRange.start
            val endTs = distanceRange.end

            playerController?.pausePlayback()
            playerController?.cancelPlayback()
            googleMap?.clear()
            ViewUtils.invisible(binding.playerCard.root)
            ViewUtils.show(binding.progressBarContent)
            ViewUtils.show(binding.progressBarMap)
            ViewUtils.invisible(binding.partialTripReport.totalMovementDistance)
            ViewUtils.invisible(binding.partialTripReport.movementCountTv)

            movementViewModel?.updateStartEndTime(startTs, endTs)
            observeMovements()
            clearAdapterData()
            resetSelection()
        }
    }
}
