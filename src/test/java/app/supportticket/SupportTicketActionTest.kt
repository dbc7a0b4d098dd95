/*
 * Checks SupportTicketAction.isAllowed(action, closed, actionsAllowed), where both flags may be
 * null. Reopening and feedback need a closed ticket with actions allowed, and commenting depends
 * on actions allowed regardless of an open or unknown closed flag.
 */
package app.supportticket

import app.supportticket.SupportTicketAction.ADD_FEEDBACK
import app.supportticket.SupportTicketAction.COMMENT
import app.supportticket.SupportTicketAction.REOPEN
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which ticket actions a ticket offers, from its closed flag and the server's actions_allowed. */
class SupportTicketActionTest {
    @Test
    fun reopenAndFeedbackNeedAClosedTicketWithActionsAllowed() {
        for (action in listOf(REOPEN, ADD_FEEDBACK)) {
            assertEquals(true, SupportTicketAction.isAllowed(action, true, true))
            assertEquals(false, SupportTicketAction.isAllowed(action, false, true))
            assertEquals(false, SupportTicketAction.isAllowed(action, true, false))
            // Null flags count as neither closed nor allowed.
            assertEquals(false, SupportTicketAction.isAllowed(action, null, null))
        }
    }

    @Test
    fun commentingFollowsActionsAllowedOnly() {
        // An unknown closed flag does not block commenting.
        assertEquals(true, SupportTicketAction.isAllowed(COMMENT, null, true))
        assertEquals(true, SupportTicketAction.isAllowed(COMMENT, false, true))
        // Without actions allowed, a comment is refused.
        assertEquals(false, SupportTicketAction.isAllowed(COMMENT, true, false))
    }
}
