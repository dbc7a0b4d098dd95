/*
 * Event carrying an on/off flag, with a message that defaults to empty.
 */
package com.ixlevio.common.eventbus

class BooleanEvent(val enabled: Boolean, message: String = "") : BaseEvent(message)
