/*
 * Callbacks for a selected device, a changed count and a removed device.
 */
package app.device

import model.DeviceItem

interface DeviceNavigationListener {
    fun onDeviceSelected(vehicle: DeviceItem)
    fun onCountChanged(count: Int)
    fun onDeviceRemoved(device: DeviceItem)
}
