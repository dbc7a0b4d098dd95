package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the order list items: a plain separator and the same separator inside the app theme.
object OrderListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val orderListComposable1: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads orderListComposable1, which is declared (and so initialised) first. */
    val orderListComposable2: @Composable () -> Unit = { LocoAppTheme(orderListComposable1) }
}
