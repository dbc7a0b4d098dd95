/*
 * Numeric view-type codes the list adapter uses to choose each card.
 */
package vehiclelist

enum class VehicleType(val value: Int) {
    VEHICLE_ACTIVE(1),
    VEHICLE_EXPIRED(2),
    VEHICLE_NO_DEVICE(3);
}
