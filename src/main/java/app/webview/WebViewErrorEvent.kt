package app.webview

import com.ixlevio.common.eventbus.BaseEvent

/** A web page asks its web view screen to act, e.g. "CLOSE_WEB_VIEW". */
class WebViewErrorEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
