package com.ixlevio.vehicle1.history

import app.playback.PolyLineData

/** A vehicle's track of a period, oldest point first (played back by MovementPlayer). */
data class PolylineList(val movements: ArrayList<PolyLineData>? = null)
