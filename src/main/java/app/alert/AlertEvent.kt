/*
 * Alert event: a message plus an optional payload, handed straight to BaseEvent.
 */
package app.alert

import com.ixlevio.common.eventbus.BaseEvent

class AlertEvent(message: String, obj: Any?) : BaseEvent(message, obj) {

    companion object
}
