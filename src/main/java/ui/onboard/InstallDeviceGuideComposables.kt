/*
 * Exposes a grey separator composable and a LocoAppTheme-wrapped variant as static fields for Java
 * callers.
 */
package ui.onboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

internal object InstallDeviceGuideComposables {
    @JvmField
    val separator: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    @JvmField
    val themedSeparator: @Composable () -> Unit = { LocoAppTheme(InstallDeviceGuideComposables.separator) }
}
