package app.battery

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Holds composable lambdas created once, so every recomposition reuses the same instances rather
 * than allocating new ones.
 */
internal object ComposableSingletons {
    val separator: @Composable () -> Unit = { LocoSeparator(color = com.ixlevio.R.color.grey_05) }

    /**
     * Wraps separator in LocoAppTheme, so the separator always draws inside the app theme.
     */
    val themedSeparator: @Composable () -> Unit = { LocoAppTheme(ComposableSingletons.separator) }
}
