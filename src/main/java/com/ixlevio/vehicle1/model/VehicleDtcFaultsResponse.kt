package com.ixlevio.vehicle1.model

import mc.c_2

/**
 * Both fields default to null when absent from the response.
 */
data class VehicleDtcFaultsResponse(
    @c_2("success") var success: Boolean? = null,
    @c_2("data") var faultList: List<VehicleDtcFaultsItemData>? = null
)
