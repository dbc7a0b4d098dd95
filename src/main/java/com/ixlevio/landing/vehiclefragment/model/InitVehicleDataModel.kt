package com.ixlevio.landing.vehiclefragment.model

/** The vehicle manager's in-memory summary of one vehicle: number, movement status and subscription flags. */
data class InitVehicleDataModel(
    var vehicleId: Long?,
    var vehicleNumber: String?,
    var motionsStatus: Int,
    var isExpired: Boolean?,
    var isExpiring: Boolean?,
    var hasSubscription: Boolean?,
    var hasGps: Boolean?
)
