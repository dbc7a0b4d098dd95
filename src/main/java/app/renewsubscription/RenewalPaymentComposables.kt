package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the renewal payment line items: a separator and the same separator inside the app theme.
object RenewalPaymentComposables {
    /** Draws one dotted list separator; every other parameter keeps its default. */
    val paymentSeparator: @Composable () -> Unit = { LocoSeparator(dotted = true) }

    /** The themed variant; it reads paymentSeparator, which is declared (and so initialised) first. */
    val themedPaymentSeparator: @Composable () -> Unit = { LocoAppTheme(paymentSeparator) }
}
