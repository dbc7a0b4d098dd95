package com.ixlevio.vehicle1.model

import mc.c_2

/**
 * Any field missing from the response stays null.
 */
data class VehicleDtcFaultsItemData(
    @c_2("fault") var faultName: String? = null,
    @c_2("description")  var faultDescription: String? = null,
    @c_2("first_detected") var faultFirstDetectedDate: Long? = null,
)
