package app.events

import com.ixlevio.common.eventbus.BaseEvent

/** Asks the screen listening on the event bus to open something, e.g. "open_vehicle_report_activity" with a report card. */
class BuildAlertDialogEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
