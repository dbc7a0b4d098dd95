package com.ixlevio.sensor.model

/** The battery usage series as the server sends it: a JSON array. */
class BatteryUsageChartResponseModel : ArrayList<BatteryUsageChartData>()
