/*
 * An event with a message and an optional payload, plus a passbook error type that only the
 * three-argument constructor records.
 */
package app.passbook.error

import com.ixlevio.common.eventbus.BaseEvent
import com.ixlevio.vehicle1.passbook.PassbookController

class PassbookException : BaseEvent {

    /**
     * Stays null unless the three-argument constructor sets it, and only this class can change it.
     */
    var passbookError: PassbookController.PassbookType? = null
        private set

    companion object {}

    constructor(message: String) : super(message)
    constructor(message: String, payload: Any?) : super(message, payload)
    constructor(
        message: String,
        error: PassbookController.PassbookType?,
        payload: Any?
    ) : super(message, payload) {
        passbookError = error
    }
}
