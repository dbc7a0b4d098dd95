/*
 * Carries a message string, with optional attached data, through the two matching BaseEvent
 * constructors.
 */
package app.event2

import com.ixlevio.common.eventbus.BaseEvent

class EventBusMessage : BaseEvent {
    constructor(message: String) : super(message)
    constructor(message: String, data: Any?) : super(message, data)
    companion object
}
