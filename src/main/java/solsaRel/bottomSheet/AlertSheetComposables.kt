package solsaRel.bottomSheet

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

object AlertSheetComposables {
    /** A single separator in grey_05; the other parameters keep their defaults. */
    val buttonComposable: @Composable () -> Unit = {
        LocoSeparator(color = R.color.grey_05)
    }

    /** The theme with buttonComposable as its content; takes no inputs of its own. */
    val sheetComposable: @Composable () -> Unit = {
        LocoAppTheme(buttonComposable)
    }
}
