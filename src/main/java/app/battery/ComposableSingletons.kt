package app.battery

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Holds composable lambdas created once, so every recomposition reuses the same instances rather
 * than allocating new ones.
 */
internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = { LocoSeparator(color = com.ixlevio.R.color.grey_05) }

    /**
     * Wraps lambda1 in LocoAppTheme, so the separator always draws inside the app theme.
     */
    val lambda2: @Composable () -> Unit = { LocoAppTheme(ComposableSingletons.lambda1) }
}
