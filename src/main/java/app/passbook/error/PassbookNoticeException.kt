/*
 * A BaseEvent whose message and nullable payload must both be passed.
 */
package app.passbook.error

import com.ixlevio.common.eventbus.BaseEvent

class PassbookNoticeException(message: String, payload: Any?) : BaseEvent(message,payload){
    companion object
}
