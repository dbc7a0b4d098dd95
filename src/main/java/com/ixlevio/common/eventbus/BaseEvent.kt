/*
 * Event payload base: a message and an optional object, which only subclasses can change.
 */
package com.ixlevio.common.eventbus

abstract class BaseEvent(message: String, obj: Any? = null) {
    var message: String = message
        protected set
    var `object`: Any? = obj
        protected set
}
