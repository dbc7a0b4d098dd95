/*
 * Carries a deeplink screen message and optional data for event-bus subscribers.
 */
package app.deeplink

import com.ixlevio.common.eventbus.BaseEvent

class DeeplinkEvent : BaseEvent {
    constructor(message: String) : super(message)

    constructor(message: String, data: Any?) : super(message, data)

    companion object
}
