/*
 * Event type pairing a message string with an optional payload for bus posting.
 */
package app.restriction

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent(message: String, data: Any?) : BaseEvent(message, data) {
    companion object
}
