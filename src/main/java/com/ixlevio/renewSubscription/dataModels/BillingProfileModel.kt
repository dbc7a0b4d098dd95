/*
 * Wraps the "billing_profiles" JSON array as a nullable list of BillingAddressModel entries.
 */
package com.ixlevio.renewSubscription.dataModels

import com.google.gson.annotations.SerializedName

data class BillingProfileModel(
        @SerializedName("billing_profiles")
        val billingProfileList: List<BillingAddressModel>? = null
)
