/*
 * Gson maps a response's "success" flag and "data" array into this nullable holder of vehicle
 * models, and @Keep stops shrinking from removing it.
 */
package com.ixlevio.allvehiclemap.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ixlevio.landing.vehiclefragment.model.VehicleDataModel

@Keep
data class VehicleLiteDataModel(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val vehicleList: List<VehicleDataModel>? = null,

    )
