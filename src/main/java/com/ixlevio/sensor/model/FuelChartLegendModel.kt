package com.ixlevio.sensor.model

import android.graphics.drawable.Drawable

/** One legend row under the fuel chart: its label and symbol. */
data class FuelChartLegendModel(val chartName: String, val legendDrawable: Drawable?)
