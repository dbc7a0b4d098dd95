package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the renew subscription list items: a plain separator and the same separator inside the app theme.
object RenewSubscriptionComposables {
    /** Draws one list separator with every default parameter in effect. */
    val renewSubscriptionComposable1: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads renewSubscriptionComposable1, which is declared (and so initialised) first. */
    val renewSubscriptionComposable2: @Composable () -> Unit = { LocoAppTheme(renewSubscriptionComposable1) }
}
