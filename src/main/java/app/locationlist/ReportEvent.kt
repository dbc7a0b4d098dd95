/*
 * Event bus message carrying a text, an optional payload and an optional timestamp. Receivers
 * branch on the message and cast the payload.
 */
package app.locationlist

import com.ixlevio.common.eventbus.BaseEvent

class ReportEvent : BaseEvent {
    /**
     * This is 0 unless the three-argument constructor set it.
     */
    var timestamp: Long = 0
        private set

    constructor(message: String) : super(message) {}
    constructor(message: String, iobject: Any?) : super(message, iobject) {}
    constructor(message: String, timestamp: Long, iobject: Any?) : super(
        message,
        iobject
    ) {
        this.timestamp = timestamp
    }

    companion object
}
