/*
 * Exposes a composable that draws a LocoSeparator, and a variant that wraps the same separator in
 * LocoAppTheme.
 */
package app.report.compose

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object GenerateReportComposables {
    val dateSeparator: @Composable () -> Unit = {
        LocoSeparator()
    }

    val themedDateSeparator: @Composable () -> Unit = {
        LocoAppTheme(content = dateSeparator)
    }
}
