/*
 * Carries a string message over EventBus for app-update signals.
 */
package app.update

import com.ixlevio.common.eventbus.BaseEvent

class AppUpdateEvent constructor(message: String) : BaseEvent(message) {
    companion object {}
}
