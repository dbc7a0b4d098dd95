package com.ixlevio.solsaRel.model

/** Room access to the alerts_report table (AlertsDao_Impl): the alert kinds last fetched. */
interface AlertsDao {
    fun insertAllData(alerts: List<Alert>)

    fun deleteAllData()
}
