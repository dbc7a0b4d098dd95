package helpdesk.callbacks

/**
 * [TicketActionListener] - interface to listen to ticket actions.
 * @method onActionTriggered
 */
interface TicketActionListener {
    fun onActionTriggered()
}
