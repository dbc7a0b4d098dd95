package renewsubscription.fragments

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Each themed lambda wraps the separator just above it in LocoAppTheme. Properties are
 * initialized in the order they are written, so each wrapped lambda must stay above the lambda that
 * reads it. Otherwise the wrapper would capture a null.
 */
object ComposableSingletons {
    /** Dotted separator (the order summary's upper rows); secondOrderSummarySeparator is the same. */
    var orderSummarySeparator: @Composable () -> Unit = { LocoSeparator(dotted = true) }
    var themedOrderSummarySeparator: @Composable () -> Unit = { LocoAppTheme(orderSummarySeparator) }
    var secondOrderSummarySeparator: @Composable () -> Unit = { LocoSeparator(dotted = true) }
    // Same wrapping as themedOrderSummarySeparator, here around secondOrderSummarySeparator.
    var themedSecondOrderSummarySeparator: @Composable () -> Unit = { LocoAppTheme(secondOrderSummarySeparator) }
    /** Plain separator with every default; expiringSeparator is the same. */
    var expiredSeparator: @Composable () -> Unit = { LocoSeparator() }
    var themedExpiredSeparator: @Composable () -> Unit = { LocoAppTheme(expiredSeparator) }
    var expiringSeparator: @Composable () -> Unit = { LocoSeparator() }
    var themedExpiringSeparator: @Composable () -> Unit = { LocoAppTheme(expiringSeparator) }
}
