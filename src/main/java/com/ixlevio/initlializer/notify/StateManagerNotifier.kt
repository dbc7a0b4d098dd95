package com.ixlevio.initlializer.notify

import com.ixlevio.common.eventbus.BaseEvent

/** EventBus event posted by VehicleStateDataManager when the vehicle states are initialised or refreshed. */
class StateManagerNotifier(message: String, obj: Any? = null) : BaseEvent(message, obj)
