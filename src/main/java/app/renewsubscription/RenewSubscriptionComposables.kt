package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the renew subscription list items: a plain separator and the same separator inside the app theme.
object RenewSubscriptionComposables {
    /** Draws one list separator with every default parameter in effect. */
    val renewSubscriptionSeparator: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads renewSubscriptionSeparator, which is declared (and so initialised) first. */
    val themedRenewSubscriptionSeparator: @Composable () -> Unit = { LocoAppTheme(renewSubscriptionSeparator) }
}
