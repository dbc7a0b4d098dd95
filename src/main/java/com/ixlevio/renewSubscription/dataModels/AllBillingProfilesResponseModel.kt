/*
 * Nullable response envelope holding a success flag, the billing-profile data and an error
 * message.
 */
package com.ixlevio.renewSubscription.dataModels

data class AllBillingProfilesResponseModel(
        val success: Boolean? = null,
        val data: BillingProfileModel? = null,
        val error: String? = null
)
