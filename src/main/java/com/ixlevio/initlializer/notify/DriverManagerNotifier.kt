package com.ixlevio.initlializer.notify

import com.ixlevio.common.eventbus.BaseEvent

/** EventBus event posted by DriversDataManager to the driver screens (update_driver_ui, notify_driver_*). */
class DriverManagerNotifier(message: String, obj: Any? = null) : BaseEvent(message, obj)
