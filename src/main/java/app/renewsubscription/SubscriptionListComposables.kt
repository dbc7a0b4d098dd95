package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the subscription list items: a plain separator and the same separator inside the app theme.
object SubscriptionListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val subscriptionListComposable1: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads subscriptionListComposable1, which is declared (and so initialised) first. */
    val subscriptionListComposable2: @Composable () -> Unit = { LocoAppTheme(subscriptionListComposable1) }
}
