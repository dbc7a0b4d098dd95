package app.sensor.composables

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

// Separator content shown in the charging history rows; themedRowSeparator wraps rowSeparator in the app theme.
internal object EvChargingSummaryComposables {
    /**
     * Compose lambda singleton, created once.
     */
    val rowSeparator: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    /**
     * Outer content for the charging history row, which wraps rowSeparator in the app theme.
     */
    val themedRowSeparator: @Composable () -> Unit = { LocoAppTheme(rowSeparator) }
}
