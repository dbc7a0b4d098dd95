package app.obbetix

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object MobilizeSheetComposables {

    val sheetContentLambda: @Composable () -> Unit = {
        LocoSeparator(color = R.color.grey_05)
    }

    /**
     * The preview wraps the content in the app theme so its colors resolve.
     */
    val sheetPreviewLambda: @Composable () -> Unit = {
        LocoAppTheme(sheetContentLambda)
    }
}
