package com.ixlevio.landing.vehiclefragment.model

import com.google.gson.annotations.SerializedName

/** What the screen for vehicles without a tracking device shows. */
data class VehicleEmptyStateModel(@SerializedName("components") val components: List<Components>? = null)
