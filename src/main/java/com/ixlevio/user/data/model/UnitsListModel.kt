package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

/** GET distance_units: the distance units the user can pick. */
class UnitsListModel(@SerializedName("data") val data: List<String>? = null)

/** Reply to PUT users/self. */
class UserUpdateResponse(@SerializedName("success") val success: Boolean? = null)
