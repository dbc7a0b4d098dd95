/*
 * Passes a message string, optionally with a payload object, to the matching constructors of
 * BaseEvent.
 */
package app.events2

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent : BaseEvent {
    constructor(message: String) : super(message)

    constructor(message: String, obj: Any?) : super(message, obj)

    companion object
}
