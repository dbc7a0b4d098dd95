/*
 * Event carrying a message and optional info, both passed to BaseEvent.
 */
package app.reports.input

import com.ixlevio.common.eventbus.BaseEvent

class InputReportEvent(
    message: String,
    associatedInfo: Any?,
) :
    BaseEvent(message, associatedInfo) {

    companion object
}
