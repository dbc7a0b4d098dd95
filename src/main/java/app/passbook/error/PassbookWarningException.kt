/*
 * A BaseEvent carrying a message, with a payload that defaults to null.
 */
package app.passbook.error

import com.ixlevio.common.eventbus.BaseEvent

class PassbookWarningException(message: String, payload: Any? = null) :
    BaseEvent(message, payload) {

    companion object
}
