package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the subscription list items: a plain separator and the same separator inside the app theme.
object SubscriptionListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val subscriptionListSeparator: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads subscriptionListSeparator, which is declared (and so initialised) first. */
    val themedSubscriptionListSeparator: @Composable () -> Unit = { LocoAppTheme(subscriptionListSeparator) }
}
