/*
 * Carries Gson-mapped on/off flags for navigation tabs, each nullable and false when its
 * constructor argument is left out.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

/**
 * The tellatorTab property is read from the JSON key vahantab, so that annotation must stay.
 */
data class NavigationTabsPermissionsModel(
    @SerializedName("reports") val reports: Boolean? = false,
    @SerializedName("vehicles") val vehicles: Boolean? = false,
    @SerializedName("dashboard") val dashboard: Boolean? = false,
    @SerializedName("vahantab") val tellatorTab: Boolean? = false,
    @SerializedName("documents") var documents: Boolean? = false,
    @SerializedName("maintenance") var maintenance: Boolean? = false,

)
