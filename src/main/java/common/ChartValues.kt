package common

import app.common.ColorHelper

/** The brand's primary colour (bars, highlighted values). */
fun getPrimaryColor(): Int = ColorHelper.getPrimaryColor()

/** A duration in seconds as hours, with the fraction kept (5400 s -> 1.5). */
fun durationToHours(seconds: Long): Double = seconds / 3600.0
