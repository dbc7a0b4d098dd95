package renewsubscription.fragments

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Each even-numbered lambda wraps the lambda just above it in LocoAppTheme. Properties are
 * initialized in the order they are written, so each wrapped lambda must stay above the lambda that
 * reads it. Otherwise the wrapper would capture a null.
 */
object ComposableSingletons {
    /** Dotted separator (the order summary's upper rows); lambda3 is the same. */
    var lambda1: @Composable () -> Unit = { LocoSeparator(dotted = true) }
    var lambda2: @Composable () -> Unit = { LocoAppTheme(lambda1) }
    var lambda3: @Composable () -> Unit = { LocoSeparator(dotted = true) }
    // Same wrapping as lambda2, here around lambda3.
    var lambda4: @Composable () -> Unit = { LocoAppTheme(lambda3) }
    /** Plain separator with every default; lambda7 is the same. */
    var lambda5: @Composable () -> Unit = { LocoSeparator() }
    var lambda6: @Composable () -> Unit = { LocoAppTheme(lambda5) }
    var lambda7: @Composable () -> Unit = { LocoSeparator() }
    var lambda8: @Composable () -> Unit = { LocoAppTheme(lambda7) }
}
