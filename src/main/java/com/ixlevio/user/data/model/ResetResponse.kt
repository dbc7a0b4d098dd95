/*
 * Gson-mapped reset reply carrying only a nullable success flag.
 */
package com.ixlevio.user.data.model

import com.google.gson.annotations.SerializedName

class ResetResponse {
    @SerializedName("success")
    var success: Boolean? = false
}
