package com.ixlevio.reports.obd_fuel.model

import com.google.gson.annotations.SerializedName
import com.ixlevio.sensor.model.SensorData

/** The OBD fuel card of a vehicle: its fuel sensor reading. */
class LanriVoSensorCardResponse(
    @SerializedName("data") val data: SensorData? = null,
)
