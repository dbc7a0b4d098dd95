package app.helpdesk.adapter

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object SupportTicketComposables {
    val ticketLoadingContent: @Composable () -> Unit = {
        LocoSeparator()
    }
    /**
     * Same pattern as the vehicle list: themed separator content for ticket rows.
     */
    val ticketListContent: @Composable () -> Unit = {
        LocoAppTheme(ticketLoadingContent)
    }
}
