/*
 * Robolectric tests, run under a bare BaseApplication subclass, that fix three rules. DriversCache
 * keeps drivers in order and replaces them by id. A BaseDataManager subclass keys models by
 * uniqueId, turns live once data is put, and drops everything on setData. ReminderStatusFormatter
 * maps unit and status codes to display labels.
 */
package com.ixlevio.drivers

import analytics.BaseDataManager
import analytics.DriversCache
import base.BaseApplication
import com.ixlevio.drivers.model.base.DriverModel
import com.ixlevio.maintenanceReminders.models.ReminderConditionUnitEnum
import com.ixlevio.maintenanceReminders.models.ReminderStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminders.ui.ReminderStatusFormatter

class DriverRulesTestApp : BaseApplication()

/** The drivers' cache and data manager rules, and the reminder interval/status labels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverRulesTestApp::class)
class DriverCacheRulesTest {
    /**
     * The smallest concrete data manager: it overrides only onInit, so the test exercises the base
     * class's put, find and replace logic unchanged.
     */
    private class Drivers : BaseDataManager<DriverModel>() {
        override fun onInit() = true
    }

    @Test
    fun cachedDriversAreUpdatedById() {
        val cache = DriversCache.getInstance()
        cache.saveDrivers(listOf(DriverModel("1", "Asha"), DriverModel("2", "Ravi")))
        cache.updateDriver(DriverModel("2", "Ravi K"))
        cache.updateDrivers(listOf(DriverModel("3", "Meera")))
        // The expected order follows the calls: the save gives ids 1 and 2, the update renames id
        // 2 in its own slot, and updateDrivers with the unseen id 3 appends it last.
        assertEquals(listOf("Asha", "Ravi K", "Meera"), cache.getDrivers().map { it.name })
    }

    @Test
    fun dataManagerKeysDriversByUniqueIdAndSetDataReplacesAll() {
        val drivers = Drivers()
        // A fresh manager starts outside live mode; the assert after the puts expects adding data
        // to switch it on.
        assertFalse(drivers.isLiveMode)
        drivers.putAll(listOf(DriverModel("7", "A"), DriverModel("8", "B")))
        drivers.put(DriverModel("7", "A2"))
        assertEquals("A2", drivers.findById("7")?.name)
        assertTrue(drivers.isLiveMode)
        drivers.setData(listOf(DriverModel("9", "C")))
        assertEquals(listOf("9"), drivers.allData().map { it.uniqueId })
    }

    @Test
    fun reminderIntervalUnitsAndStatusesHaveLabels() {
        assertEquals("months", ReminderStatusFormatter.unitText(ReminderConditionUnitEnum.MONTHS.enumValue))
        assertEquals("km", ReminderStatusFormatter.unitText(ReminderConditionUnitEnum.KM.enumValue))
        // The code 99 is expected to give an empty label rather than throw.
        assertEquals("", ReminderStatusFormatter.unitText(99))
        assertEquals("Overdue", ReminderStatusFormatter.statusText(ReminderStatus.OVERDUE.value))
    }
}
