package app.duty

import com.ixlevio.common.eventbus.BaseEvent

/** The result of a duty request (message names it, object carries the data or error text). */
class ApiResultEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
