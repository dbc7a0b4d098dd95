/*
 * Request body that sends the AddOnRequestItem list under the "items" key.
 */
package com.ixlevio.renewSubscription.dataModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddOnsRequestBodyModel(
        @SerializedName("items")
        val addOnsRequestItems: List<AddOnRequestItem>
)
