package com.ixlevio.common.eventbus

/** Posted when a legend entry of the dashboard's vehicle pie chart is tapped; the landing opens the vehicle tab. */
class PieChartClickEvent(message: String, obj: Any? = null) : BaseEvent(message, obj)
