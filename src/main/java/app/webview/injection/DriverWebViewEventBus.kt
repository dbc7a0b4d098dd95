package app.webview.injection

import com.ixlevio.common.eventbus.BaseEvent

/** Events of the driving-licence web view: "open_driver_page", or "save_driver" with an AfterScrapConfig. */
class DriverWebViewEventBus(message: String, obj: Any? = null) : BaseEvent(message, obj)
