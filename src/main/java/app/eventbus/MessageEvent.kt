/*
 * An event that passes its message string to BaseEvent and adds nothing else.
 */
package app.eventbus

import com.ixlevio.common.eventbus.BaseEvent

class MessageEvent(message: String) : BaseEvent(message) {
    companion object
}
