/*
 * Message object posted on the EventBus by the picker, pairing one of the two constants with an
 * optional payload such as the selected epoch millis.
 */
package com.ixlevio.datetimepicker

class DateTimePickerEventBus {
  var message: String
    protected set
  var `object`: Any?
    protected set

  constructor(message: String) : this(message, null)

  constructor(message: String, `object`: Any?) {
    this.message = message
    this.`object` = `object`
  }

  companion object {
    const val DATE_SELECTED = "date_selected"
    const val DATE_SELECT_CANCEL = "date_selected_cancel"
  }
}
