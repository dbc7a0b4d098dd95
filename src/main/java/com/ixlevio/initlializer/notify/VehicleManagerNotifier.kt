package com.ixlevio.initlializer.notify

import com.ixlevio.common.eventbus.BaseEvent

/** EventBus event posted by the vehicle data managers to the vehicle screens (update_vehicle_ui, notify_*vehicle*). */
class VehicleManagerNotifier(message: String, obj: Any? = null) : BaseEvent(message, obj)
