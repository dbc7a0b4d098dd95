package com.ixlevio.initlializer.notify

import com.ixlevio.common.eventbus.BaseEvent

/** EventBus event posted by the repositories when a data manager's fetch returns (message names the result, object carries the data). */
class DataManagerEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
