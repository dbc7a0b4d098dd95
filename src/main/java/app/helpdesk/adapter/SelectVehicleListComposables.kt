/*
 * Holds the Compose content for a row separator, wrapped in the app theme composable.
 */
package app.helpdesk.adapter

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object SelectVehicleListComposables {
    val loadingIndicatorContent: @Composable () -> Unit = {
        LocoSeparator()
    }
    val listContent: @Composable () -> Unit = {
        LocoAppTheme(loadingIndicatorContent)
    }
}
