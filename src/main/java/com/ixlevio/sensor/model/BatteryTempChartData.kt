package com.ixlevio.sensor.model

/** One battery temperature sample; date is epoch millis. */
data class BatteryTempChartData(val date: Long? = null, val temp: SensorValue? = null) : java.io.Serializable
