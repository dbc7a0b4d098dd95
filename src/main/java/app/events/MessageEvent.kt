/*
 * Event carrying a message and an optional object, both passed to BaseEvent.
 */
package app.events

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent : BaseEvent {
    constructor(message: String) : super(message)

    constructor(message: String, objectToPass: Any?) : super(message, objectToPass)

    companion object {
    }
}
