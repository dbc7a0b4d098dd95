/*
 * Event-bus event for a fleet upload; the companion defines success and failure message constants.
 */
package fleet

import com.ixlevio.common.eventbus.BaseEvent

class FleetUploadEvent(message: String, cardType: Any) : BaseEvent(message, cardType) {

    companion object {
        val uploadSuccess = "FLEET_UPLOAD_SUCCESS"
        val uploadFailure = "FLEET_UPLOAD_FAILURE"
    }

}
