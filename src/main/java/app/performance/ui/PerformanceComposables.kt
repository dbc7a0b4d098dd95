package app.performance.ui

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

object PerformanceComposables {
    /**
     * Kept as a stored lambda so every row gets the same composable instance.
     */
    val separator: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Wraps the separator in the app theme so it picks up themed colors.
     */
    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(separator)
    }
}
