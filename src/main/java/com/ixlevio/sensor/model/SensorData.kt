package com.ixlevio.sensor.model

import com.google.gson.JsonObject

/** One sensor reading of a vehicle (the key of the sensors JSON becomes sensorId); fuel cards carry the configuration still required and whether statistics are summarized. */
data class SensorData(
    var sensorId: String? = null,
    val sensorName: String? = null,
    val description: String? = null,
    val value: String? = null,
    val unit: String? = null,
    val valuePercentage: String? = null,
    val sensorStatus: String? = null,
    val uuid: Long? = null,
    val isSummarized: Boolean? = null,
    val configurationRequired: List<SensorConfiguration>? = null
) : java.io.Serializable

/** A configuration a sensor still needs; type names the fuel source (fuel.FuelSource values). */
data class SensorConfiguration(
    val type: String? = null,
    @com.google.gson.annotations.SerializedName("tankId") val fuelTankId: String? = null,
    @com.google.gson.annotations.SerializedName("name") val displayName: String? = null
) : java.io.Serializable

/** The cached sensors of one vehicle. */
data class VehicleSensorsModel(val vehicleId: Int, var data: List<SensorData>? = null) : app.cache.ExpirableData() {
    override fun getUniqueId(): String = vehicleId.toString()
}

/** current_sensor_values: the vehicle's sensors as one JSON object keyed by sensor id. */
data class SensorsDataResponseModel(val data: JsonObject? = null)

/** Current sensors of several vehicles: one entry per truck with its sensors JSON object. */
data class SensorAllVehicleResponse(val data: List<SensorAllVehicleItem>? = null)

data class SensorAllVehicleItem(val truckID: Long? = null, val data: JsonObject? = null)
