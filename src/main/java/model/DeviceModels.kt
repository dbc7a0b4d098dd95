package model

import app.base.BaseMultiSelectDataModel
import com.google.gson.annotations.SerializedName

/** A tracking device: its name, the vehicle it is installed in, whether it is portable, its assignment state (DeviceAssignStatus). */
data class DeviceItem(
    val id: Long? = null,
    val name: String? = null,
    val vehicleNumber: String? = null,
    val isPortable: Boolean? = null,
    val statusCode: String? = null,
    val location: String? = null,
    val history: List<DeviceHistoryItem>? = null
)

/** One vehicle a device was installed in, with the times (epoch millis) it was assigned and removed. */
data class DeviceHistoryItem(val vehicleNumber: String? = null, val assignedAt: Long? = null, val unassignedAt: Long? = null)

/** The assignment states of a device as the server numbers them. */
enum class DeviceAssignStatus(val enumValue: Int) {
    UNASSIGNED(0), ASSIGNED(1), ASSIGNMENT_IN_PROGRESS(2), ASSIGNMENT_FAILED(3), UNASSIGNMENT_IN_PROGRESS(4), UNASSIGNMENT_FAILED(5)
}

/** How an assignment state is shown: label, action, colours and the in-progress note. */
data class DeviceStatusStyle(val text: String?, val actionText: String?, val textColor: Int, val backgroundDrawable: Int, val progressText: String?)

/** A vehicle a portable device can be installed in (selectable in the vehicle search). */
data class DeviceVehicle(val id: Long? = null, val name: String? = null, val vehicleNumber: String? = null) : BaseMultiSelectDataModel() {
    override val uniqueId: String? get() = id?.toString()

    override fun doesSearchPresent(query: String): Boolean =
        listOfNotNull(name, vehicleNumber).any { it.contains(query, ignoreCase = true) }
}

/** One page of the device list, the total count and the assigned/unassigned counts. */
data class DevicesPage(val devices: List<DeviceItem>? = null, val total: Int? = null, val deviceCount: devices.model.DeviceCount? = null)

/** The device a scanned serial number belongs to. */
data class ScannedDevice(val id: Long? = null, @SerializedName("serial_number") val serialNumber: String? = null)

/** The outcome of assigning or unassigning a device. */
data class VehicleAssignResult(val isSuccess: Boolean? = null, val message: String? = null)
