/*
 * Holds a nullable success flag and a nullable billing address payload, both mutable.
 */
package com.ixlevio.renewSubscription.dataModels

data class BillingProfileZohoMappingResponseModel (
    var success: Boolean? = null,
    var data : BillingAddressModel? = null
)
