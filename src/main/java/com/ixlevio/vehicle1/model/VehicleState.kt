package com.ixlevio.vehicle1.model

import app.cache.ExpirableData
import com.google.gson.annotations.SerializedName

/** A vehicle state (label) of the account; vehicles name it by id. */
data class VehicleState(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) : ExpirableData() {
    // The state managers look states up by their id as text.
    override fun getUniqueId(): String = id.toString()
}
