/*
 * Gson-mapped single manage flag, false when absent from the JSON.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

data class ManagePermissions (
    @SerializedName("manage")
    val manage: Boolean? = false
)
