package app.sensor.composables

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content shown in the fuel sensor offline rows; lambda2 wraps lambda1 in the app theme.
internal object FuelSensorOfflineComposables {
    /**
     * Compose lambda singleton, created once.
     */
    val lambda1: @Composable () -> Unit = { LocoSeparator() }

    /**
     * Outer content for the offline rows, which wraps lambda1 in the app theme.
     */
    val lambda2: @Composable () -> Unit = { LocoAppTheme(lambda1) }
}
