/*
 * Request payload holding only the billing email an OTP is sent to.
 */
package com.ixlevio.renewSubscription.dataModels

data class BillingEmailSendOtpRequestModel(
    val email: String? = null
)
