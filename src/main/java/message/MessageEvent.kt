/*
 * Event-bus event carrying a message, with null replaced by an empty string before it reaches
 * BaseEvent.
 */
package message

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent(message: String?) : BaseEvent(message ?: "") {

    companion object
}
