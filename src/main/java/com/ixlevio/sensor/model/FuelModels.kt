package com.ixlevio.sensor.model

import com.ixlevio.R

/** A statistics period in epoch seconds. */
data class TimeRange(val startTimeRange: Long? = null, val endTimeRange: Long? = null) : java.io.Serializable

/** fuel_graph_data request: the vehicle (sensorId holds the vehicle id), the period, the interval in minutes and the chosen tank sensors (empty = all). */
data class FuelStatisticRequestModel(
    val timeRange: TimeRange? = null,
    val sensorId: Long? = null,
    val interval: Int? = null,
    val sensorIds: List<Long>? = null
)

data class FuelStatisticResponseData(val data: FuelGraphDataModel? = null) : java.io.Serializable

/** A figure with its unit as the server formats it (valueWithFullUnit spells the unit out). */
data class StatisticValue(
    val value: Double? = null,
    val unit: String? = null,
    val valueWithUnit: String? = null,
    val valueWithFullUnit: String? = null
) : java.io.Serializable

data class FuelAlerts(
    val refuelingAlert: List<AlertsDataModel>? = null,
    val possibleFuelTheftAlert: List<AlertsDataModel>? = null
) : java.io.Serializable

/** The fuel statistics of a period: level samples, refuel/theft events, tanks and the summary figures; timestamps in epoch seconds. */
data class FuelGraphDataModel(
    val sensors: List<SensorValue>? = null,
    val alerts: FuelAlerts? = null,
    val fuelSensors: List<FuelSensor>? = null,
    val totalRefuel: StatisticValue? = null,
    val totalFuelTheft: StatisticValue? = null,
    val fuelCapacity: StatisticValue? = null,
    val fuelConsumption: StatisticValue? = null,
    val distanceTravelled: StatisticValue? = null,
    val fuelEfficiency: StatisticValue? = null,
    val averageSpeed: StatisticValue? = null,
    val installationTs: Long? = null,
    val fuelCapacityUpdatedTs: Long? = null,
    val showCanData: Boolean? = null
) : java.io.Serializable

/** A fuel tank sensor; a null sensorId stands for all tanks together. */
data class FuelSensor(
    val sensorId: Long? = null,
    val sensorName: String? = null,
    val currentSensorStatus: String? = null,
    val lastDataReceivedAt: Long? = null
) : java.io.Serializable {
    val displayName: String? get() = sensorName
}

/** A refuel or fuel-theft event: when, the litres, and where. */
data class AlertsDataModel(val timeStamp: Long? = null, val value: Double? = null, val eventLocation: EventLocation? = null) : java.io.Serializable

data class EventLocation(val address: String? = null, val lat: String? = null, val lng: String? = null) : java.io.Serializable

/** One tank's capacity in litres, as entered in the capacity dialog (tankId = the field's tag). */
data class FuelCapacity(val tankId: String, val capacity: Float)

/** fuel_tank_configuration request; uuid is the vehicle id. */
data class FuelCapacityRequest(val uuid: Long? = null, val fuelCapacity: List<FuelCapacity>? = null) {
    val vehicleId: Long? get() = uuid
}

data class FuelCapacityResponse(val data: FuelCapacityData? = null, val message: String? = null)

data class FuelCapacityData(val fuelSensorData: SensorData? = null)

/** One cause of an offline fuel sensor, shown in the offline sheet. */
data class FuelSensorOfflineBottomSheetData(val itemTitle: Int, val itemDescription: Int, val itemBody: Int, val itemIconId: Int) {
    companion object {
        val fuelSensorOfflineInfoDataList = listOf(
            FuelSensorOfflineBottomSheetData(R.string.fuel_offline_wire_title, R.string.fuel_offline_wire_description, R.string.fuel_offline_wire_body, R.drawable.ic_caution_red),
            FuelSensorOfflineBottomSheetData(R.string.fuel_offline_power_title, R.string.fuel_offline_power_description, R.string.fuel_offline_power_body, R.drawable.ic_battery)
        )
    }
}
