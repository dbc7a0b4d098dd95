/*
 * Holds grey separator composables for the add-device screen as @JvmField static fields, so Java
 * code can read them directly. Each themed variant wraps its plain separator in LocoAppTheme.
 */
package ui.onboard

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

internal object AddDeviceComposables {
    @JvmField
    val titleSeparator: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    @JvmField
    val themedTitleSeparator: @Composable () -> Unit = { LocoAppTheme(AddDeviceComposables.titleSeparator) }

    @JvmField
    val bottomSeparator: @Composable () -> Unit = { LocoSeparator(color = R.color.grey_05) }

    @JvmField
    val themedBottomSeparator: @Composable () -> Unit = { LocoAppTheme(AddDeviceComposables.bottomSeparator) }
}
