/*
 * Event type with the same message and optional data as MessageEvent.
 */
package event

import com.ixlevio.common.eventbus.BaseEvent

class SecondaryMessageEvent(message: String, data: Any?) : BaseEvent(message, data) {
    companion object
}
