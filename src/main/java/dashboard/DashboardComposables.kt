/*
 * Wraps the shared separator in the app theme so it can be used as one composable.
 */
package dashboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

val themedSeparator: @Composable () -> Unit = {
    LocoAppTheme {
        LocoSeparator()
    }
}
