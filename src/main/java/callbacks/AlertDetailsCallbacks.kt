package callbacks

/** A tapped alert event row asks its screen to open the event's detail sheet. */
interface AlertDetailsCallbacks {
    fun openAlertDetail(eventId: String?, supportVt: Boolean?, alertClass: String?)
}
