/*
 * Wraps a message string in a BaseEvent, with an empty companion object.
 */
package contacts

import com.ixlevio.common.eventbus.BaseEvent

class ContactEvent(message: String): BaseEvent(message) {

    companion object
}
