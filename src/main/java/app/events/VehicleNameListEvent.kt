package app.events

import com.ixlevio.common.eventbus.BaseEvent

/** A vehicle picked in the vehicle name list (message, vehicle id). */
class VehicleNameListEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
