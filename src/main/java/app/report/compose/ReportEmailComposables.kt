package app.report.compose

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import ui.composeComponents.Separator

internal object ReportEmailComposables {
    /**
     * Holds the separator as a lambda value so the themed wrapper below can pass it as content.
     */
    val lambda1: @Composable () -> Unit = {
        Separator()
    }

    val lambda2: @Composable () -> Unit = {
        AppTheme(content = lambda1)
    }
}
