/*
 * Exercises the app's Room DAOs against an in-memory database, closed after each test. Tables are
 * checked both through the DAOs and with raw SQL on the open helper, which ties column names such
 * as alert_id and alertCount to the schema. Main-thread queries are allowed because the tests call
 * the DAOs directly on the test thread.
 */
package com.ixlevio.common.db

import android.app.Application
import androidx.room.Room
import app.campaign.InAppCampaignDbModel
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel
import com.ixlevio.landing.vehiclefragment.model.VehicleMovementStatus
import com.ixlevio.solsaRel.model.Alert
import com.ixlevio.vehicle1.duty.model.Company
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room DAOs on Robolectric's SQLite, through AppDatabase_Impl's schema. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * COUNT(*) yields one row; moveToFirst must come before reading column 0, and use closes the
     * cursor.
     */
    private fun count(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun alertsAreReplacedByIdAndClearedTogether() {
        db.alertsDao().insertAllData(listOf(Alert(1, "Overspeed", alertCount = 3), Alert(2, "Idling")))
        // A second insert with id 1 replaces that row, so the count stays 2 and alertCount becomes
        // 5 instead of 3.
        db.alertsDao().insertAllData(listOf(Alert(1, "Overspeed", alertCount = 5)))
        assertEquals(2, count("alerts_report"))
        // The bind argument 1 selects the replaced alert.
        db.openHelper.readableDatabase.query("SELECT alertCount FROM alerts_report WHERE alert_id = ?", arrayOf(1)).use {
            it.moveToFirst(); assertEquals(5, it.getInt(0))
        }
        db.alertsDao().deleteAllData()
        assertEquals(0, count("alerts_report"))
    }

    @Test
    fun campaignDisplaysAreCountedPerCampaign() {
        val dao = db.settingsDao()
        assertNull(dao.getDataById(9))
        // Stores id 9 with a shown-session count of 2 and the given lastShownAt value, and both
        // read back unchanged.
        dao.insertOrUpdateData(InAppCampaignDbModel(9, 2, 1_700_000_000_000L))
        val stored = dao.getDataById(9)!!
        assertEquals(2, stored.noOfShownSession)
        assertEquals(1_700_000_000_000L, stored.lastShownAt)
        // clearAllData empties this table as well.
        db.clearAllData()
        assertNull(dao.getDataById(9))
    }

    @Test
    fun vehiclesTakeStatusCountsAndExpiringFlags() {
        val dao = db.vehiclesDao()
        // activeDuty is stored with id 42 and read back through the vehicle. Both vehicles start
        // with movement status 1.
        dao.insertOrUpdate(VehicleDataModel(id = 7, number = "KA01", activeDuty = Company("Acme", 42), vehicleMovementStatus = VehicleMovementStatus(1)))
        dao.insertOrUpdate(VehicleDataModel(id = 8, number = "KA02", vehicleMovementStatus = VehicleMovementStatus(1)))
        assertTrue(dao.doesVehicleExists(7))
        // Only vehicle 7 moves to status 3; vehicle 8 keeps 1 and gets isExpiring set to true.
        dao.updateVehicleMovementStatus(7, 3)
        dao.updateIfVehicleIsExpiring(8)
        val seven = dao.getDataById(7)!!
        assertEquals(3, seven.vehicleMovementStatus?.movementStatus)
        assertEquals(42L, seven.activeDuty?.id)
        assertEquals(1, dao.getDataById(8)?.vehicleMovementStatus?.movementStatus)
        assertEquals(true, dao.getDataById(8)?.isExpiring)
        // The list is sorted before comparing, so the query's row order is not part of the check.
        assertEquals(listOf("KA01", "KA02"), dao.vehicleNumberList.sorted())
    }
}
