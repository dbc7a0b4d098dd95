/*
 * Carries a message string and an optional payload through EventBus for obbetix status.
 */
package app.obbetix

import com.ixlevio.common.eventbus.BaseEvent

class ObbetixStatusEvent : BaseEvent {

    constructor(message: String) : super(message)

    constructor(message: String, obj: Any?) : super(message, obj)

    companion object
}
