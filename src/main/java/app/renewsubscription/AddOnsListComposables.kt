package app.renewsubscription

import androidx.compose.runtime.Composable
import app.theme.LocoAppTheme
import ui.composeComponents.LocoSeparator

// Separator content for the add-ons list items: a plain separator and the same separator inside the app theme.
object AddOnsListComposables {
    /** Draws one list separator with every default parameter in effect. */
    val addOnsComposable1: @Composable () -> Unit = { LocoSeparator() }

    /** The themed variant; it reads addOnsComposable1, which is declared (and so initialised) first. */
    val addOnsComposable2: @Composable () -> Unit = { LocoAppTheme(addOnsComposable1) }
}
