/*
 * Event carrying a message string and an optional payload, built through BaseEvent's constructors.
 */
package app.messages

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent : BaseEvent {

    constructor(message: String) : super(message)

    constructor(message: String, data: Any?) : super(message, data)

    companion object
}
