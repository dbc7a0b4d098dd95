package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the add-ons list items: a plain separator and the same separator inside the app theme.
object AddOnsListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val addOnsSeparator: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads addOnsSeparator, which is declared (and so initialised) first. */
    val themedAddOnsSeparator: @Composable () -> Unit = { LocoAppTheme(addOnsSeparator) }
}
