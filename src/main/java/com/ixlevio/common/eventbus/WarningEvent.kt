/*
 * Warning event with a message and an optional attached object that is null by default.
 */
package com.ixlevio.common.eventbus

class WarningEvent(message: String, obj: Any? = null) : BaseEvent(message, obj) {
    companion object
}
