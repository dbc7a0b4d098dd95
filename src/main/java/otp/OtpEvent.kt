/*
 * Event-bus message for OTP validation results: one of the two constants, plus an optional payload
 * read by EnterOtpFragment.verifyEvents.
 */
package otp

import com.ixlevio.common.eventbus.BaseEvent

class OtpEvent : BaseEvent {
    constructor(message: String) : super(message)

    constructor(message: String, `object`: Any?) : super(message, `object`)

    companion object {
        const val SUCCESS_OTP_VALIDATION = "otp_validation_success"
        const val FAILED_OTP_VALIDATION = "otp_validation_failure"
    }
}
