package app.sensor.composables

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content shown in the fuel sensor offline rows; themedRowSeparator wraps rowSeparator in the app theme.
internal object FuelSensorOfflineComposables {
    /**
     * Compose lambda singleton, created once.
     */
    val rowSeparator: @Composable () -> Unit = { LocoSeparator() }

    /**
     * Outer content for the offline rows, which wraps rowSeparator in the app theme.
     */
    val themedRowSeparator: @Composable () -> Unit = { LocoAppTheme(rowSeparator) }
}
