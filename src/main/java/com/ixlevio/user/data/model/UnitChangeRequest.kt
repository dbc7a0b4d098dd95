/*
 * Request body that sends the chosen distance unit as an integer under "distance_unit".
 */
package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

data class UnitChangeRequest(@SerializedName("distance_unit") var value: Int? = 0)
