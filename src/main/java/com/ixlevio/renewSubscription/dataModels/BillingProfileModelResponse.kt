/*
 * Wraps the JSON "billing_profile" object in one nullable field for Gson.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class BillingProfileModelResponse(@SerializedName("billing_profile") val billingProfile: BillingProfileMapModel? = null)
