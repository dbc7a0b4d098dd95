package com.ixlevio.vehicle1.model

import com.ixlevio.user.data.model.UnitModel

/** The distance a vehicle has driven since its subscription expired, with its unit. */
data class DistanceTravelledModel(
    var distance_travelled_with_unit: UnitModel? = null,
)
