package com.ixlevio.common.db

import android.app.Application
import androidx.room.Room
import app.campaign.InAppCampaignDbModel
import com.ixlevio.solsaRel.model.Alert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room DAOs on Robolectric's SQLite, through AppDatabase_Impl's schema. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun count(table: String) =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun alertsAreReplacedByIdAndClearedTogether() {
        db.alertsDao().insertAllData(listOf(Alert(1, "Overspeed", alertCount = 3), Alert(2, "Idling")))
        db.alertsDao().insertAllData(listOf(Alert(1, "Overspeed", alertCount = 5)))
        assertEquals(2, count("alerts_report"))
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
        dao.insertOrUpdateData(InAppCampaignDbModel(9, 2, 1_700_000_000_000L))
        val stored = dao.getDataById(9)!!
        assertEquals(2, stored.noOfShownSession)
        assertEquals(1_700_000_000_000L, stored.lastShownAt)
        db.clearAllData()
        assertNull(dao.getDataById(9))
    }
}
