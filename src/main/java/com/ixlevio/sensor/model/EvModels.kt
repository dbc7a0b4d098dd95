package com.ixlevio.sensor.model

/** A usage figure: its value and unit; for the previous period also the colour and direction of the change. */
data class UsageValue(val value: Double? = null, val unit: String? = null, val color: String? = null, val flow: String? = null) : java.io.Serializable

/** One EV usage statistic (distance, energy, efficiency...) of the period and of the previous one. */
data class EvUsageStatisticsData(
    val statisticName: String? = null,
    val currentValue: UsageValue? = null,
    val previousValue: UsageValue? = null,
    var lastItem: Boolean = false
) : java.io.Serializable

/** distance_range: a JSON array of usage statistics. */
class EvUsageStatisticsResponseModel : ArrayList<EvUsageStatisticsData>()

/** One speed band of the speed/energy table: distance driven and energy used in it. */
data class SpeedEnergyTable(val speed: String? = null, val distance: Double? = null, val energyConsumption: Double? = null) : java.io.Serializable

class SpeedEnergyTableResponseModel : ArrayList<SpeedEnergyTable>()

/** A charging session (where it took place): epoch millis, state of charge at start/end (%), and its ChargeSpeed value. */
data class ChargingHistory(
    val startTimeEpoch: Long? = null,
    val endTimeEpoch: Long? = null,
    val startSoc: Float? = null,
    val endSoc: Float? = null,
    val chargeSpeed: String? = null,
    val location: String? = null
) : java.io.Serializable

data class EvChargingSummaryResponseModel(val chargingHistory: List<ChargingHistory>? = null)

/** The current EV readings: state of charge, range left and battery temperature. */
data class EvSensorDataResponseModel(
    val soc: SensorValue? = null,
    val range: SensorValue? = null,
    val batteryTemperature: SensorValue? = null
)

/** The battery profile: capacity and nominal voltage. */
data class BmsProfileResponseModel(val batteryCapacity: SensorValue? = null, val nominalVoltage: SensorValue? = null)

/** What the landscape chart screen gets for the battery temperature chart. */
data class BatteryTempChartResponseData(val data: List<BatteryTempChartData>) : java.io.Serializable

/** What the landscape chart screen gets for the battery usage chart. */
data class BatteryUsageChartResponseData(val data: List<BatteryUsageChartData>) : java.io.Serializable
