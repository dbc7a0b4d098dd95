/*
 * Event with a message string and optional data, built on BaseEvent.
 */
package event

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent(message: String, data: Any?) : BaseEvent(message, data) {
    companion object
}
