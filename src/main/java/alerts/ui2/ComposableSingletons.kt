package alerts.ui2

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Renders the separator from lambda1 inside LocoAppTheme.
     */
    val lambda2: @Composable () -> Unit = {
        LocoAppTheme(lambda1)
    }
}
