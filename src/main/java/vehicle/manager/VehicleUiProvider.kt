/*
 * Builds the filter tabs for the vehicle list. getFilterUiItems awaits all stored vehicles from
 * VehicleFragmentDataManager, counts those matching each movement-status filter, reads the no-GPS
 * and expired counts, and appends tabs in a fixed order, some only when UserUtil.isHidden() is
 * false. Vehicle states from VehicleStateDataManager close the list as a header tab plus one tab
 * per state. getSpanCount gives a grid width fixed when the object is first used.
 */
package vehicle.manager

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.common.UserUtil
import app.drivers.VehicleStateDataManager
import app.vehicle.filters.NotExpiredGpsMovementStatus10Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus11Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus1Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus3Filter
import app.vehicle.filters.NotExpiredGpsMovementStatus6Filter
import com.ixlevio.R
import com.ixlevio.common.model.ActionableTab
import com.ixlevio.vehicle1.model.VehicleState

object VehicleUiProvider {

    /**
     * Read once when the object is first used; later changes to UserUtil.isVehicleIdleStateEnabled do not
     * change it.
     */
    private val spanCount: Int = if (UserUtil.isVehicleIdleStateEnabled) 4 else 3

    /**
     * Sets the tab's fields, with the count shown as subTitle text, appends the tab to tabs and
     * returns it so the caller can set more fields.
     */
    private fun addActionableTab(
        context: Context,
        @StringRes stringResourceId: Int,
        id: Int,
        subTitle: Int,
        type: Byte,
        @ColorRes color: Int,
        tabs: ArrayList<ActionableTab>
    ): ActionableTab = ActionableTab().apply {
        this.id = id
        this.name = context.getString(stringResourceId)
        this.type = type
        this.subTitle = subTitle.toString()
        this.color = color
    }.also { tabs.add(it) }

    suspend fun getFilterUiItems(
        context: Context,
    ): ArrayList<ActionableTab> {

        val vehicles = VehicleFragmentDataManager.getInstance().getDataList().await()

        var allVehicles = 0
        var moving = 0
        var gpsSignalLow = 0
        var stopped = 0
        var deviceOffline = 0
        var iddle = 0

        val notExpiredGpsMovementStatus6Filter = NotExpiredGpsMovementStatus6Filter()
        val notExpiredGpsMovementStatus11Filter = NotExpiredGpsMovementStatus11Filter()
        val notExpiredGpsMovementStatus1Filter = NotExpiredGpsMovementStatus1Filter()
        val notExpiredGpsMovementStatus3Filter = NotExpiredGpsMovementStatus3Filter()
        val notExpiredGpsMovementStatus10Filter = NotExpiredGpsMovementStatus10Filter()

        // Each filter is tested on its own, so one vehicle can raise several counters; null
        // entries are counted nowhere, not even in the All count.
        vehicles.forEach {
            if (it != null) {
                allVehicles++
                if (notExpiredGpsMovementStatus3Filter.matches(it)) {
                    moving++
                }
                if (notExpiredGpsMovementStatus1Filter.matches(it)) {
                    stopped++
                }
                if (notExpiredGpsMovementStatus6Filter.matches(it)) {
                    deviceOffline++
                }
                if (notExpiredGpsMovementStatus10Filter.matches(it)) {
                    iddle++
                }
                if (notExpiredGpsMovementStatus11Filter.matches(it)) {
                    gpsSignalLow++
                }
            }
        }

        // The no-device count is the size of a DAO list, while the expired count comes from the
        // manager's in-memory summaries, which stay at 0 until they are built.
        val noDeviceCount = VehicleFragmentDataManager.getInstance().getVehiclesWithNoGps().await().size

        val expiredCount = VehicleFragmentDataManager.getInstance().getExpiredVehiclesCount().await()

        val tabs = arrayListOf<ActionableTab>()
        // The All tab always comes first and is added whatever isHidden returns.
        addActionableTab(
            context,
            R.string.all_text,
            3,
            allVehicles,
            1,
            R.color.teal,
            tabs
        )
        if (UserUtil.isHidden().not()) {
            addActionableTab(
                context,
                R.string.running_text,
                4,
                moving,
                1,
                R.color.running_color,
                tabs
            )
        }

        if (UserUtil.isHidden().not()) {
            addActionableTab(
                context,
                R.string.stopped_text,
                5,
                stopped,
                1,
                R.color.stopped_color,
                tabs
            )
        }

        // The idle tab also needs UserUtil.isVehicleIdleStateEnabled, the same check that gives spanCount 4
        // instead of 3.
        if (UserUtil.isHidden().not() && UserUtil.isVehicleIdleStateEnabled) {
            addActionableTab(
                context,
                R.string.idle,
                0,
                iddle,
                1,
                R.color.dark_red,
                tabs
            )
        }

        if (UserUtil.isHidden().not()) {
            addActionableTab(
                context,
                R.string.low_gps_connectivity,
                13,
                gpsSignalLow,
                1,
                R.color.grey_02,
                tabs
            )
        }

        if (UserUtil.isHidden().not()) {
            addActionableTab(
                context,
                R.string.device_offline_text,
                10,
                deviceOffline,
                1,
                R.color.device_offline_color,
                tabs
            )
        }

        // The expired and no-device tabs are added whatever isHidden returns.
        addActionableTab(
            context,
            R.string.expired_text,
            12,
            expiredCount,
            1,
            R.color.expired_color,
            tabs
        )

        addActionableTab(
            context,
            R.string.no_device_text,
            11,
            noDeviceCount,
            1,
            R.color.no_device_color,
            tabs
        )

        // An empty list becomes null, so no state tabs are added, not even the header.
        val states: List<VehicleState>? = VehicleStateDataManager.getInstance().getVehicleStates().let {
            it.ifEmpty {
                null
            }
        }

        states?.let {
            if (UserUtil.isHidden().not()) {
                // The header tab uses type 2, color 0 and a subtitle of "0", with size set to the
                // number of states; it is added only when isHidden is false, while the per-state
                // tabs below are added either way.
                addActionableTab(
                    context,
                    R.string.state,
                    7,
                    0,
                    2,
                    0,
                    tabs
                ).size = states.size
            }
            // One tab per state; states without an id get an empty tab
            for (state in states) {
                val tab = ActionableTab()
                // Id, name and type 3 are set together, and only when the state has an id.
                state.id?.let {
                    tab.id = it
                    tab.name = state.name
                    tab.type = 3
                }

                tabs.add(tab)
            }
        }
        return tabs
    }


    /**
     * 4 when idle state was enabled at first use of the object, otherwise 3.
     */
    fun getSpanCount() = spanCount
}
