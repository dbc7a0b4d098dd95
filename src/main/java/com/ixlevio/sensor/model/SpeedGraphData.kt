package com.ixlevio.sensor.model

/** One speed sample of the EV statistics chart. */
data class SpeedGraphData(val time: Long? = null, val speed: Double? = null) : java.io.Serializable
