package com.ixlevio.sensor.model

/** One battery-level sample; barColor picks the bar colour (0 idle, 1 fast charging, 2 other charging). */
data class EvBatteryLevelGraphData(val time: Long? = null, val kilowatts: Double? = null, var barColor: Int = 0) : java.io.Serializable
