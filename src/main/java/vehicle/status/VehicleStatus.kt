package vehicle.status

/**
 * Status categories of a vehicle.
 */
enum class VehicleStatus {
    /**
     * Order is the declaration order; ordinal and ordering depend on it.
     */
    RED,
    TEAL,
    IDLE,
    LOW_GPS
}
