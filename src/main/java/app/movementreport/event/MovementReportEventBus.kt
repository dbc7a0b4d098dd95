package app.movementreport.event

import com.ixlevio.common.eventbus.BaseEvent

/** Events of the movement report screen; "individual_movement_selected" carries the tapped movement. */
class MovementReportEventBus(message: String, obj: Any? = null) : BaseEvent(message, obj)
