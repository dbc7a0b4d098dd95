/*
 * Carries a message and an optional payload as a BaseEvent.
 */
package consent

import com.ixlevio.common.eventbus.BaseEvent

class  ConsentEventMessage(message: String, event: Any?) : BaseEvent(message, event){
    companion object
}
