package app.landing.secondary

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

/**
 * Divider content for the More tab, each separator wrapped in the app theme.
 */
internal object MoreTabComposables {
    val moreTabLambda1: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Themed separator used for the tab divider.
     */
    val moreTabLambda2: @Composable () -> Unit = {
        LocoAppTheme(moreTabLambda1)
    }

    val moreTabLambda3: @Composable () -> Unit = {
        LocoSeparator()
    }

    /**
     * Themed separator used for the link divider.
     */
    val moreTabLambda4: @Composable () -> Unit = {
        LocoAppTheme(moreTabLambda3)
    }
}
