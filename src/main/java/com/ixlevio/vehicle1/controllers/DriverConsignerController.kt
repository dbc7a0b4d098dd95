/*
 * Shows an expandable card with a vehicle's assigned driver and its active duty company, built on
 * a view binding that it shares with a DutyController. loadVehicleData fetches the vehicle on the
 * main dispatcher and stores its id, first driver id and active duty. It then redraws the driver
 * and duty sections, and PermissionsManager read and write flags decide which rows appear. Driver
 * details come either straight from DriversDataManager's cache or later through EventBus events.
 * The event handlers also turn a driver selection into change or remove requests on the driver
 * repository. Event subscription for this controller and the DutyController starts in onCreate and
 * ends in onDestroy, so no events arrive until a lifecycle delivers onCreate to this observer.
 */
package com.ixlevio.vehicle1.controllers

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.access.PermissionsManager
import app.common.ToastUtils
import app.di2.AppComponent
import app.drivers.DriversDataManager
import app.navigation.IntentNavigator
import app.notice.NoticeEvent
import app.vehicle.history.VehicleHistoryRepository
import app.viewbinding.DriverConsignerBinding
import com.ixlevio.R
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.drivers.model.creation.ChangeDriverRequest
import com.ixlevio.initlializer.notify.DriverManagerNotifier
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.vehicle1.duty.DutyController
import com.ixlevio.vehicle1.duty.model.Company
import drivers.api.DriverRepository
import duty.DutyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vehicle.manager.VehicleFragmentDataManager
import utils.ViewUtils

/**
 * Lifecycle observer that owns the card's views and whatever state it last loaded or received from
 * events.
 */
class DriverConsignerController(
    private val inflater: LayoutInflater
) : DefaultLifecycleObserver {

    /**
     * Set by the injection call in init, so the first line of init must run before any method
     * reads this or the other lateinit fields.
     */
    lateinit var driversHttpApiService: DriverRepository
    lateinit var activityNavigator: IntentNavigator
    lateinit var vehicleHistoryRepository: VehicleHistoryRepository
    lateinit var mainCoroutineDispatcher: MainCoroutineDispatcher
    /**
     * Null means no driver is known. The remove-driver event sets it to 0L instead.
     */
    private var driverId: Long? = null
    private var vehicleId: Long? = null


    private var driverModel: DriverModel? = null
    private var company: Company? = null

    private val binding: DriverConsignerBinding = DriverConsignerBinding.inflate(inflater)
    private var dataJob: Job? = null
    private var dutyController: DutyController? = null
    /**
     * True only when an id is set and the cached DriversDataManager returned a model for it.
     */
    private var hasDriver: Boolean = false

    init {
        AppComponent.instance.component().inject(this)
        // The listener stores the chosen company, redraws the duty rows and opens the card
        // content, so a completed duty assignment is always visible.
        dutyController = DutyController(
            binding,
            object : DutyListener {
                override fun onDutyAssigned(company: Company?) {
                    this@DriverConsignerController.setCompany(company)
                    this@DriverConsignerController.refreshCompanyState()
                    ViewUtils.setVisible(binding.clDriverConsignerLayout, true)
                }
            }
        ).also {
            // observe the lifecycle of the view's owner
            binding.root.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(it)
        }

        // Both sections start hidden, so nothing shows until loadVehicleData and the permission
        // checks decide what to draw.
        setClickListeners()
        hideDriverViews()
        hideDutyViews()
    }

    fun getRootView(): View = binding.root

    private fun hideDriverViews() {
        ViewUtils.hide(binding.tvAssignDriverInactive)
        ViewUtils.hide(binding.rlAssignDriverActive)
    }

    private fun hideDutyViews() {
        ViewUtils.hide(binding.tvAssignDutyInactive)
        ViewUtils.hide(binding.viewDriverConsignerDivider)
        ViewUtils.hide(binding.rlAssignDutyActive)
    }

    private fun setClickListeners() {
        binding.ibExpandCollapse.setOnClickListener {
            toggleCard()

        }
        binding.tvAssignTitle.setOnClickListener {
            toggleCard()
        }
        binding.ibCallDriver.setOnClickListener {
            callDriver()
        }
        binding.ibEditDriver.setOnClickListener {
            openDriverEdit()

        }
        binding.endDutyTv.setOnClickListener {
            openDutyDetail()

        }
        binding.tvAssignDriverInactive.setOnClickListener {
            openDriverView()

        }
        binding.tvAssignDutyInactive.setOnClickListener {
            openDutyEnd()

        }
    }

    private fun showCompanyName() {
        binding.tvCompanyName.text = this.company?.name
    }

    /**
     * Picks the title from read permissions. Consigners and drivers both readable gives
     * driver_and_consignor, consigners alone gives consignor, and every other combination,
     * including neither readable, falls back to driver.
     */
    private fun updateAssignTitle() {
        binding.tvAssignTitle.text = if (
            PermissionsManager.consignersPermissions?.isReadable == true &&
            PermissionsManager.driversPermissions?.isReadable == true
        ) {
            binding.root.context.getString(R.string.driver_and_consignor)
        } else if (PermissionsManager.consignersPermissions?.isReadable == true) {
            binding.root.context.getString(R.string.consignor)
        } else {
            binding.root.context.getString(R.string.driver)
        }
    }

    private fun showActiveDriver() {
        ViewUtils.hide(binding.tvAssignDriverInactive)
        ViewUtils.show(binding.rlAssignDriverActive)
        binding.tvDriverName.text = driverModel?.name
    }

    private fun openDutyDetail() {
        dutyController?.endDuty()
    }

    /**
     * The end-duty action is shown only when consigner data is writable, so read-only users can
     * see the company but cannot end the duty.
     */
    private fun showActiveDuty() {
        ViewUtils.hide(binding.tvAssignDutyInactive)
        ViewUtils.show(binding.viewDriverConsignerDivider)
        ViewUtils.show(binding.rlAssignDutyActive)
        showCompanyName()
        if (PermissionsManager.consignersPermissions?.isWritable == true) {
            ViewUtils.show(binding.endDutyTv)
        } else {
            ViewUtils.hide(binding.endDutyTv)
        }
    }

    private fun refreshDriver() {
        // Looks the driver up in the in-memory DriversDataManager. This gives null when the cache
        // has no such id, and the driver then shows as unassigned.
        driverModel = driverId?.let { DriversDataManager.getInstance().getDriverById(it) }
        hasDriver = driverId != null && driverModel != null
        if (PermissionsManager.driversPermissions?.isReadable == true) {
            if (hasDriver) {
                showActiveDriver()
                // Opened, not toggled: refreshDriver may run twice with a driver present (on load
                // and on the data-initialised event).
                expandCard()
            } else {
                showInactiveDriver()
            }
        } else {
            hideDriverViews()
        }
    }

    private fun showInactiveDriver() {
        ViewUtils.show(binding.tvAssignDriverInactive)
        ViewUtils.hide(binding.rlAssignDriverActive)
    }

    private fun showInactiveDuty() {
        ViewUtils.show(binding.tvAssignDutyInactive)
        ViewUtils.hide(binding.rlAssignDutyActive)
    }

    fun setCompany(company: Company?) {
        this.company = company
    }

    fun loadVehicleData(vehicleId: Long) {
        // The job is kept so onDestroy can cancel it. Each call cancels the earlier load first, so
        // only the most recent load can write the ids and views.
        dataJob?.cancel()
        // The scope is created per call and runs on the main dispatcher, so the await below
        // suspends without blocking the UI and the view updates after it run on the main thread.
        dataJob = CoroutineScope(mainCoroutineDispatcher).launch {
            var vehicleModel: VehicleDataModel? =
                VehicleFragmentDataManager.getInstance().getVehicleByIdAsync(vehicleId).await()
            setVehicleId(vehicleId)
            // Only the first id in the vehicle's driver list is used. An empty or null list leaves
            // driverId null.
            setDriverId(vehicleModel?.driverIdList?.firstOrNull())
            setCompany(vehicleModel?.activeDuty)

            // Collapsing before the driver and duty views are refreshed makes every newly loaded
            // vehicle start collapsed. A driver that is then found expands it through
            // refreshDriver.
            if (binding.clDriverConsignerLayout.visibility == View.VISIBLE) {
                collapseCard()
            }

            loadDriverData()
            refreshCompanyState()
            updateAssignTitle()
        }
    }

    /**
     * When the driver cache is not ready yet, this only starts initialisation. refreshDriver then
     * runs later, from the notify_driver_data_initialised event in onDriversEvent.
     */
    private fun loadDriverData() {
        val dataManager = DriversDataManager.getInstance()
        if (dataManager.isInitialised) {
            refreshDriver()
        } else {
            dataManager.initialise()
        }
    }

    fun setDriverId(driverId: Long?) {
        this.driverId = driverId
    }

    fun setVehicleId(vehicleId: Long?) {
        this.vehicleId = vehicleId
    }

    /**
     * Runs on the main thread and matches messages by exact string. Any message not listed is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDriversEvent(event: DriverManagerNotifier) {
        when (event.message) {
            "notify_driver_data_initialised" -> refreshDriver()
            "notify_single_driver_updated_failure" -> hideDriverViews()
            "notify_single_driver_updated_success" -> {
                // A null payload leaves the model null, so the run block below is skipped and the
                // views stay as they were.
                driverModel = event.`object` as DriverModel?
                driverModel?.run {
                    // Takes the id from the updated model so later edit and call actions use the
                    // driver just received.
                    this@DriverConsignerController.driverId = uniqueId.toLong()
                    showActiveDriver()
                    ViewUtils.setVisible(binding.clDriverConsignerLayout, true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDriverModel(driversEventBus: NoticeEvent) {
        when (driversEventBus.message) {
            "change_vehicle_success" -> {
                // The id from the event replaces the current one before the fetch, and
                // openDriverAssignment uses that new id from then on.
                driverId = driversEventBus.`object` as Long?
                driversHttpApiService.fetchDriver(driverId)
            }
            "remove_driver_success" -> {
                // Marks the driver as removed with 0L, not null, and shows the unassigned row
                // without consulting the cache.
                driverId = 0L
                showInactiveDriver()
                ViewUtils.setVisible(binding.clDriverConsignerLayout, true)
            }
            "remove_driver_failure" -> {
                ToastUtils.postShortToast(driversEventBus.`object` as String?)
            }
            "Select_driver" -> {
                // The selected driver's id. The value -1 is reserved for unassigning.
                val uniqueId = driversEventBus.`object` as Long?
                // -1 unassigns the current driver
                if (uniqueId == -1L) {
                    // The remove request uses the vehicle id and unique id stored on the currently
                    // shown driver model, not the vehicleId field.
                    driversHttpApiService.removeDriver(
                        driverModel?.vehicleId,
                        ChangeDriverRequest(driverModel?.uniqueId?.toLong())
                    )
                } else {
                    // With a driver already shown, the change targets that driver's vehicle.
                    // Otherwise it falls back to the vehicleId stored by loadVehicleData.
                    if (driverModel != null) driversHttpApiService.changeDriverVehicle(
                        driverModel?.vehicleId,
                        ChangeDriverRequest(driversEventBus.`object` as Long?)
                    )
                    else {
                        driversHttpApiService.changeDriverVehicle(
                            vehicleId,
                            ChangeDriverRequest(driversEventBus.`object` as Long?)
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the DutyController's vehicle id in step first. Then readable with a non-blank company
     * name shows the active duty, readable and writable without a name shows the assign prompt,
     * and every other case hides the duty rows.
     */
    private fun refreshCompanyState() {
        vehicleId?.let { dutyController?.setVehicleId(it) }

        if (PermissionsManager.consignersPermissions?.isReadable == true) {
            if (!company?.name.isNullOrBlank()) {
                showActiveDuty()
            } else if (PermissionsManager.consignersPermissions?.isWritable == true) {
                showInactiveDuty()
            } else {
                hideDutyViews()
            }
        } else {
            hideDutyViews()
        }
    }

    private fun openDutyEnd() {
        // Tapping the unassigned duty row asks the DutyController to fetch companies.
        dutyController?.fetchCompanies()
    }

    private fun openDriverView() {
        openDriverAssignment(false)
    }

    /**
     * Edit mode opens only with driver write permission. Otherwise a no-permission toast appears
     * and nothing is opened.
     */
    private fun openDriverEdit() {
        if (PermissionsManager.driversPermissions?.isWritable == true) {
            openDriverAssignment(true)
        } else {
            ToastUtils.postShortToast(binding.root.context.resources?.getString(R.string.you_do_not_have_permission))
        }
    }

    /**
     * Passes the current driverId, which may be null, 0L or a real id depending on earlier loads
     * and events.
     */
    private fun openDriverAssignment(isEditMode: Boolean) {
        activityNavigator.openVehicleAssets(
            binding.root.context,
            isEditMode,
            driverId
        )
    }

    private fun callDriver() {
        // The phone number is null when no driver model is loaded, and it is passed on as null.
        activityNavigator.dialNumber(binding.root.context, driverModel?.phoneNumber)
    }

    /**
     * The card's state is read from the content view's visibility rather than stored in a field.
     */
    private fun toggleCard() {
        if (binding.clDriverConsignerLayout.visibility == View.VISIBLE) collapseCard()
        else expandCard()
    }

    private fun collapseCard() {
        ViewUtils.setVisible(binding.clDriverConsignerLayout, false)
        // Collapse rotates the arrow from 180 to 0 degrees and expand does the opposite, so the
        // arrow matches the content only when every visibility change goes through these two
        // methods.
        ViewUtils.rotate(binding.ibExpandCollapse, 180f, 0f)
    }

    private fun expandCard() {
        ViewUtils.setVisible(binding.clDriverConsignerLayout, true)
        ViewUtils.rotate(binding.ibExpandCollapse, 0f, 180f)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Subscribes both this controller and the DutyController, so their handlers receive events
        // only between onCreate and onDestroy.
        ViewUtils.registerEventBus(this)
        dutyController?.register()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels any pending vehicle load before unsubscribing, so a late result cannot write to
        // views after destruction.
        dataJob?.cancel()
        ViewUtils.unregisterEventBus(this)
        dutyController?.unregister()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
