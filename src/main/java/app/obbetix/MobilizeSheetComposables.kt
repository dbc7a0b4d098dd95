package app.obbetix

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object MobilizeSheetComposables {

    val sheetSeparator: @Composable () -> Unit = {
        LocoSeparator(color = R.color.grey_05)
    }

    /**
     * Wraps the separator in the app theme so its colors resolve.
     */
    val themedSheetSeparator: @Composable () -> Unit = {
        LocoAppTheme(sheetSeparator)
    }
}
