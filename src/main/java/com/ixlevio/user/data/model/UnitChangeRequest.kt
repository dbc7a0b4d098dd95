package com.ixlevio.user.data.model

import json.SerializedName

/**
 * Serialized as "distance_unit"; defaults to 0 when not given.
 */
data class UnitChangeRequest(@SerializedName("distance_unit") var value: Int? = 0)
