/*
 * Notice event made from a message, with or without a payload, both passed to BaseEvent.
 */
package app.notice

import com.ixlevio.common.eventbus.BaseEvent

class NoticeEvent : BaseEvent {

    constructor(message: String) : super(message)

    constructor(message: String, obj: Any?) : super(message, obj)

    companion object
}
