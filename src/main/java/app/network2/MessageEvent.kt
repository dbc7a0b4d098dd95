/*
 * Event carrying a message and an attached object, both passed to BaseEvent.
 */
package app.network2

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent(
    private val initialMessage: String,
    private val obj: Any,
) : BaseEvent(initialMessage, obj) {

    companion object
}
