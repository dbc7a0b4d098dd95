/*
 * Error event that must be given both a message and an object, which may be null.
 */
package com.ixlevio.common.eventbus

class ErrorEvent(message: String, obj: Any?) : BaseEvent(message, obj) {
    companion object
}
