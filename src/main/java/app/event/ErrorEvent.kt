/*
 * Error event that passes a message and optional payload to BaseEvent.
 */
package app.event

import com.ixlevio.common.eventbus.BaseEvent

class ErrorEvent(message: String, data: Any?) : BaseEvent(message, data) {

    companion object
}
