package ui.onboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

/**
 * Holds fixed composable lambdas for the add-device screen, created once and reused across
 * recompositions.
 */
internal object AddDeviceComposables {
    @JvmField
    val lambda1: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    @JvmField
    val lambda2: @Composable () -> Unit = { LocoAppTheme(AddDeviceComposables.lambda1) }

    @JvmField
    val lambda3: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    @JvmField
    val lambda4: @Composable () -> Unit = { LocoAppTheme(AddDeviceComposables.lambda3) }
}
