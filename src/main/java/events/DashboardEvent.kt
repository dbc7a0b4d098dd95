package events

import com.ixlevio.common.eventbus.BaseEvent

/** Dashboard news on the EventBus: cards loaded or declined, sorting/vehicle filter chosen, all cards inflated. */
class DashboardEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
