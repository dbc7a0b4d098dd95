/*
 * Callbacks for selecting a support ticket, formatting display text and submitting ratings.
 */
package helpdesk.callbacks

import com.ixlevio.helpdesk.models.SupportTicket

interface SupportTicketCallback {
    fun onTicketSelected(ticket: SupportTicket)
    fun getDisplayText(text: String): String
    fun onRatingSubmitted(rating: Float?, issueSolved: Int?)
}
