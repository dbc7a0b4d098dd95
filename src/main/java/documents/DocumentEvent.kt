/*
 * Wraps a message string in a BaseEvent, with an empty companion object.
 */
package documents

import com.ixlevio.common.eventbus.BaseEvent

class DocumentEvent(message: String): BaseEvent(message) {

    companion object
}
