package com.ixlevio.sensor.model

/** A charging session: its start and end (epoch millis) and the ChargeSpeed value of its type. */
data class ChargingStatus(val startTime: Long? = null, val endTime: Long? = null, val chargingType: String? = null) : java.io.Serializable
