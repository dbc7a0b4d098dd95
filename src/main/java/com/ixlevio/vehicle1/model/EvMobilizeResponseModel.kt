package com.ixlevio.vehicle1.model

import mc.c_2

/**
 * Every field is nullable with a default, so a partial response still builds.
 */
data class EvMobilizeResponseModel(
    val type: String? = null,
    val value: Boolean? = null,
    @c_2("truck_id") val truckId: Long? = null
)
