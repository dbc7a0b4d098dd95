package devices.model

/** How many of the account's devices are assigned to a vehicle and how many are not (the list's tabs). */
data class DeviceCount(val assignedCount: Int? = null, val unassignedCount: Int? = null)
