package com.ixlevio.vehicle1.model

import mc.c_2

/**
 * The vehicle details may be null even when success is present.
 */
data class VehicleIconResponseModel(
    @c_2("success")
    val success: Boolean?,
    @c_2("data")
    val data: VehicleDetails?
)
