package app.sensor.composables

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content shown in the energy consumption rows; themedRowSeparator wraps rowSeparator in the app theme.
internal object EnergyConsumptionComposables {
    /**
     * Compose lambda singleton; the key passed here must stay stable and unique so the runtime can
     * match this group across recompositions.
     */
    val rowSeparator: @Composable () -> Unit = { LocoSeparator() }

    /**
     * Outer content set on the ComposeView, which applies the app theme around rowSeparator.
     */
    val themedRowSeparator: @Composable () -> Unit = { LocoAppTheme(rowSeparator) }
}
