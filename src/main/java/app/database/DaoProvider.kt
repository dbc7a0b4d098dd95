/*
 * Holds one DAO each for alerts, campaigns and vehicles, fetched from AppDatabase when the object
 * is first used, and returns those same instances on every getter call.
 */
package app.database

import app.campaign.InAppCampaignDao
import com.ixlevio.solsaRel.model.AlertsDao
import base.BaseApplication
import com.ixlevio.common.db.AppDatabase
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao

/**
 * Helper class to access DAO (Data Access Object) instances related to app data.
 */
object DaoProvider {

    /**
     * Read when the object initializes, so BaseApplication.instance must already be set before any
     * getter is first called.
     */
    private val appContext = BaseApplication.instance.applicationContext

    private val alertsDao: AlertsDao = AppDatabase.getDatabase(appContext).alertsDao()

    /**
     * Obtained through settingsDao() but typed as InAppCampaignDao.
     */
    private val secondaryDao: InAppCampaignDao = AppDatabase.getDatabase(appContext).settingsDao()

    private val vehiclesDao: VehiclesDao = AppDatabase.getDatabase(appContext).vehiclesDao()

    fun getAlertsDao(): AlertsDao {
        return alertsDao
    }

    fun getSecondaryDao(): InAppCampaignDao {
        return secondaryDao
    }

    fun getVehiclesDao(): VehiclesDao {
        return vehiclesDao
    }

}
