package com.ixlevio.sensor.model

/** The EV battery-level chart: level samples (bars), the charging sessions that colour them, and speed (line). */
data class BatteryLevelChartResponseModel(
    val batteryLevel: List<EvBatteryLevelGraphData?>? = null,
    val chargingStatus: List<ChargingStatus?>? = null,
    val speed: List<SpeedGraphData?>? = null
) : java.io.Serializable
