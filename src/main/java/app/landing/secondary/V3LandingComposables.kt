/*
 * Provides a separator drawn in the primary_01 color with dimen_02_dp thickness, plus a variant
 * that wraps it in LocoAppTheme.
 */
package app.landing.secondary

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import com.ixlevio.R
import ui.composeComponents.LocoSeparator

internal object V3LandingComposables {
    val separator: @Composable () -> Unit = {
        LocoSeparator(
            color = R.color.primary_01,
            thickness = R.dimen.dimen_02_dp,
        )
    }

    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(separator)
    }
}
