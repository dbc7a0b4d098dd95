/*
 * Provides a separator composable and a copy wrapped in the app theme, ready to set as Compose
 * content.
 */
package app.helpdesk.adapter

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object SupportTicketComposables {
    val ticketSeparator: @Composable () -> Unit = {
        LocoSeparator()
    }
    val themedTicketSeparator: @Composable () -> Unit = {
        LocoAppTheme(ticketSeparator)
    }
}
