/*
 * Holds separator composables for the More tab: the plain ones draw a default LocoSeparator, and
 * the themed ones wrap a plain one in LocoAppTheme.
 */
package app.landing.secondary

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

internal object MoreTabComposables {
    val tabSeparator: @Composable () -> Unit = {
        LocoSeparator()
    }

    val themedTabSeparator: @Composable () -> Unit = {
        LocoAppTheme(tabSeparator)
    }

    val linkSeparator: @Composable () -> Unit = {
        LocoSeparator()
    }

    val themedLinkSeparator: @Composable () -> Unit = {
        LocoAppTheme(linkSeparator)
    }
}
