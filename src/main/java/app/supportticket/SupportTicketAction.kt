package app.supportticket

enum class SupportTicketAction {
    COMMENT,
    REOPEN,
    ADD_FEEDBACK;

    companion object {
        fun isActionAllowed(
            supportTicketActionsEnum: SupportTicketAction,
            isActionAllowed: Boolean?,
            isTicketClosed: Boolean?
        ) = when (supportTicketActionsEnum) {
            // Commenting only needs the ticket to be closed; the per-action allowed flag is
            // ignored here.
            COMMENT -> isTicketClosed == true
            REOPEN -> isActionAllowed == true && isTicketClosed == true
            ADD_FEEDBACK -> isActionAllowed == true && isTicketClosed == true
        }
    }
}
