package app.supportticket

enum class SupportTicketAction {
    COMMENT,
    REOPEN,
    ADD_FEEDBACK;

    companion object {
        fun isAllowed(
            supportTicketActionsEnum: SupportTicketAction,
            isTicketClosed: Boolean?,
            isActionAllowed: Boolean?
        ) = when (supportTicketActionsEnum) {
            // Commenting only needs the per-action allowed flag; the closed flag is ignored here.
            COMMENT -> isActionAllowed == true
            REOPEN -> isActionAllowed == true && isTicketClosed == true
            ADD_FEEDBACK -> isActionAllowed == true && isTicketClosed == true
        }
    }
}
