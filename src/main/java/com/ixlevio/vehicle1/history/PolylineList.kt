package com.ixlevio.vehicle1.history

import app.playback.PolyLineData

/**
 * A vehicle's track of a period, oldest point first (played back by MovementPlayer); success
 * tells a fetched track (even an empty one) from none.
 */
data class PolylineList(
    var success: Boolean? = null,
    var movements: ArrayList<PolyLineData>? = null
)
