package composables

import androidx.compose.runtime.Composable
import ui.composeComponents.LocoSeparator

/** The rules between the live stream's detail rows (date | speed | location). */
object LiveStreamComposables {
    @Composable
    fun dateSeparator() = LocoSeparator()

    @Composable
    fun speedSeparator() = LocoSeparator()
}
