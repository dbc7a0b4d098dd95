package com.ixlevio.sensor.model

/** One battery usage slot: the distance driven and the battery values (total, then the two stacked parts). */
data class BatteryUsageChartData(
    val date: Long? = null,
    val distance: SensorValue? = null,
    val valuesForBattery: List<Float> = emptyList()
) : java.io.Serializable
