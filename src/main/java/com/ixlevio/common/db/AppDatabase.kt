/*
 * Provides one process-wide Room database and its five DAOs, built lazily on first request.
 * getDatabase returns the cached instance without locking once it is set, and locks only to build
 * it. clearAllData empties the tables through each DAO in turn.
 */
package com.ixlevio.common.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.campaign.InAppCampaignDao
import com.ixlevio.accesscontrol.model.PermissionsDao
import com.ixlevio.solsaRel.model.AlertsDao
import com.ixlevio.landing.vehiclefragment.model.VehiclesDao
import com.ixlevio.notification.model.NotificationEventDao

abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        private val lock = Any()

        fun getDatabase(context: Context): AppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(lock) {
                // Read again under the lock because another thread may have built the database
                // between the first check and taking the lock.
                val instanceUnderLock = INSTANCE
                if (instanceUnderLock != null) {
                    return instanceUnderLock
                }
                // Only the first building call's context is used; contexts passed later are
                // ignored.
                val instance = buildDatabase(context)
                INSTANCE = instance
                return instance
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "loco_room.db"
            ).fallbackToDestructiveMigration().build()
        }
    }

    /**
     * The five deletes are separate calls with no shared transaction, so a failure partway leaves
     * earlier tables empty and later ones intact.
     */
    fun clearAllData() {
        notificationEventDao().deleteAll()
        permissionsDao().deleteAll()
        alertsDao().deleteAllData()
        settingsDao().deleteAllData()
        vehiclesDao().deleteAllData()
    }

    abstract fun permissionsDao (): PermissionsDao
    abstract fun alertsDao (): AlertsDao
    abstract fun notificationEventDao(): NotificationEventDao
    abstract fun settingsDao(): InAppCampaignDao
    abstract fun vehiclesDao(): VehiclesDao

}
