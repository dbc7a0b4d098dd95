package app.helpdesk.ui

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator
import app.theme.LocoAppTheme

/**
 * Compose content for the support rating bottom sheet.
 */
internal object SupportRatingComposables {

    val separator: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Wraps the plain separator in the app theme so it can be placed where no theme is already
     * supplied.
     */
    val themedSeparator: @Composable () -> Unit = {
        LocoAppTheme(separator)
    }
}
