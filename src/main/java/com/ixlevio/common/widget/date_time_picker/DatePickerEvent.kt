package com.ixlevio.common.widget.date_time_picker

import com.ixlevio.common.eventbus.BaseEvent

/**
 * Event carrying a date picker host; host and errorCode are set only by the constructors, and
 * errorCode stays null with the two-argument one.
 */
class DatePickerEvent : BaseEvent {

    var host: DatePickerFragment.HostScreen? = null
        private set
    var errorCode: Int? = null
        private set

    companion object {}

    constructor (message: String, listener: DatePickerFragment.HostScreen?) : super(message) {
        this.host = listener
    }

    constructor (message: String, obj: Any?, listener: DatePickerFragment.HostScreen?, errorCode: Int?) : super(message, obj) {
        this.host = listener
        this.errorCode = errorCode
    }
}
