/*
 * Informational event carrying only a message, so its attached object stays null.
 */
package com.ixlevio.common.eventbus

class InfoEvent(message: String) : BaseEvent(message) {
    companion object
}
