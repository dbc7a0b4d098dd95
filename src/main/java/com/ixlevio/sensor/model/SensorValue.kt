package com.ixlevio.sensor.model

/** A sensor reading: its value and unit, and when it was read (epoch millis). */
data class SensorValue(val timeStamp: Long? = null, val value: Double? = null, val unit: String? = null) : java.io.Serializable
