package com.ixlevio.sensor.model

/** The battery temperature series as the server sends it: a JSON array. */
class BatteryTempChartResponseModel : ArrayList<BatteryTempChartData>()
