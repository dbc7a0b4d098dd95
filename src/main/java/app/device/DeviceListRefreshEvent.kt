/*
 * Event-bus message holding a text and optional data, both passed unchanged to BaseEvent.
 */
package app.device

import com.ixlevio.common.eventbus.BaseEvent

class DeviceListRefreshEvent(message: String, data: Any?) : BaseEvent(message, data) {
    companion object
}
