package com.ixlevio.renewSubscription.dataModels

import mc.c_2

/**
 * Every field defaults to null, so a response without "billing_profile" still deserializes.
 */
data class BillingProfileModelResponse(@c_2("billing_profile") val billingProfile: BillingProfileMapModel? = null)
