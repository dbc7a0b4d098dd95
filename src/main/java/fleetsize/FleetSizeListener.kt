package fleetsize

/** The fleet-size screen's actions: back, and the fleet size the user picked. */
interface FleetSizeListener {
    fun onBackPressed()
    fun onFleetSizeSelected(fleetSize: Int)
}
