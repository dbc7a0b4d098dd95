/*
 * Holds a plain LocoSeparator composable and a variant that renders the same separator inside
 * LocoAppTheme.
 */
package app.report.compose

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object ReportEmailComposables {
    val separator: @Composable () -> Unit = {
        LocoSeparator()
    }

    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(content = separator)
    }
}
