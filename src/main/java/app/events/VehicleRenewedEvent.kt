package app.events

import com.ixlevio.common.eventbus.BaseEvent

/** A renewal request was sent: message "DETAIL_VEH_RENEWED", object = the vehicle id (String). */
class VehicleRenewedEvent(message: String, vehicleId: String?) : BaseEvent(message, vehicleId)
