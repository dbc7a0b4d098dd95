/*
 * Lets a timestamp callback drive the fragment's device-reset flow. It refreshes first and then
 * forwards the timestamp with the reset request.
 */
package com.ixlevio.vehicle1.location.fragment

class TimestampHandler(
  private val fragment: LocationFragment
): (Long)->Unit {
  override fun invoke(timeStamp: Long) {
    handleTimestamp(timeStamp)
  }

  fun handleTimestamp(timeStamp: Long) {
    fragment.refreshResetDevice()
    fragment.onResetDeviceRequested(timeStamp)
  }
}
