package com.ixlevio.vehicle1.history.timelineresponsemodel

import com.google.android.gms.maps.model.LatLng

/** A period's movement totals and its timeline of moves and stops. */
data class TimeLineResponse(val motion: Motion? = null, val timeline: List<Timeline>? = null)

/** Totals of the period: distance (formatted), running and stoppage time, idling (minutes). */
data class Motion(
    val totalDistance: DistanceValue? = null,
    val totalRunningTime: DurationValue? = null,
    val totalStoppageTime: DurationValue? = null,
    val idlingTime: DurationValue? = null
)

data class DistanceValue(val value: Double? = null, val valueUptoOneDecimalWithUnit: String? = null)

data class DurationValue(val value: Long? = null)

/** One timeline row: "lat,lng" in sequence, the state, start/end in epoch seconds, the address. */
data class Timeline(
    val sequence: String? = null,
    val movementStatus: String? = null,
    val stime: Int? = null,
    val etime: Int? = null,
    val address: String? = null
)

/** A stop drawn on the history map with its info window texts. */
data class StoppageHistoryDataClass(
    val latlong: LatLng?,
    val movementStatus: String?,
    val stoppageDate: String,
    val stoppageTimeDifference: String,
    val locationAddress: String?
)
