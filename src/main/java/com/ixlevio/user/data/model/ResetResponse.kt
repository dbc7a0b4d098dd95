package com.ixlevio.user.data.model

import json.SerializedName

/**
 * Nullable, so callers must handle a null success value.
 */
class ResetResponse {
    @SerializedName("success")
    var success: Boolean? = false
}
