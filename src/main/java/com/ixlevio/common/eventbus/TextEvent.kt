/*
 * General text event with a message and an optional attached object.
 */
package com.ixlevio.common.eventbus

class TextEvent(message: String, obj: Any? = null) : BaseEvent(message,obj)
