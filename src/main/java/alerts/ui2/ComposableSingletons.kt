/*
 * Holds separator composables as shared lambda values, the themed one passing the plain one to
 * LocoAppTheme as content.
 */
package alerts.ui2

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

object ComposableSingletons {
    val separator: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Renders separator inside LocoAppTheme.
     */
    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(separator)
    }
}
