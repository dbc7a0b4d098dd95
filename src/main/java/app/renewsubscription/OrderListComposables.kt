package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the order list items: a plain separator and the same separator inside the app theme.
object OrderListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val orderListSeparator: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads orderListSeparator, which is declared (and so initialised) first. */
    val themedOrderListSeparator: @Composable () -> Unit = { LocoAppTheme(orderListSeparator) }
}
