/*
 * Pairs a nullable success flag with a nullable BillingProfileModelResponse payload, both mutable.
 */
package com.ixlevio.renewSubscription.dataModels

data class MapBillingProfileAccountResponse(
    var success: Boolean? = null,
    var data: BillingProfileModelResponse? = null
)
